/*
 * Shows Android toasts from plain text, from a string resource, or from text placed at a chosen
 * gravity.
 */
package cn.peldarel.oauth.util

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showToast(context: Context, text: String?) {
        // Null, empty or whitespace-only text returns here without showing anything.
        if (text.isNullOrBlank()) {
            return
        }

        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    /** 自定义显示Toast的Gravity  */
    fun showToast(context: Context, content: String, gravity: Int): Toast {
        val toast = Toast.makeText(context, content, Toast.LENGTH_SHORT)
        // Zero offsets place the toast exactly at the gravity edge; the caller can use the
        // returned Toast to cancel it.
        toast.setGravity(gravity, 0, 0)
        toast.show()
        return toast
    }

    fun showToast(context: Context, resource: Int) {
        Toast.makeText(context, context.getString(resource), Toast.LENGTH_LONG).show()
    }
}
