/*
 * Handles a whisper's more-options and attention clicks, each passed the context and that
 * whisper's data.
 */
package cn.peldarel.whisper;

import android.content.Context;

import cn.peldarel.whisper.data.WhisperData;

public interface IWhisperMoreCallback {
    void onWhisperMoreClick(Context context, WhisperData oriData);
    void onWhisperAttentionClick(Context context, WhisperData oriData);
}
