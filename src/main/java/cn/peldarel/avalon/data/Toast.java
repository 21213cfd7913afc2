/*
 * A serializable wrapper around a single toast string. It is a plain class, not
 * android.widget.Toast.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class Toast implements Serializable{
    public String toast;
}
