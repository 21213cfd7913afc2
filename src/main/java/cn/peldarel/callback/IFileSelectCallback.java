/*
 * Callback that receives the selected entries as a list of strings.
 */
package cn.peldarel.callback;

import java.util.List;

public interface IFileSelectCallback {
    void onFileSelect(List<String> medias);
}
