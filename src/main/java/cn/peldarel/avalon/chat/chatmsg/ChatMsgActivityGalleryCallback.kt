/*
 * Function object called with the picked URIs. It resolves the first URI to a file path through
 * FileUtil.getPath and hands that path to the activity's updateImage; a null or empty list does
 * nothing.
 */
package cn.peldarel.avalon.chat.chatmsg

import android.net.Uri

import cn.peldarel.avalon.card.util.FileUtil

import kotlin.jvm.internal.Lambda

/**
 * Gallery-picker callback: only the first URI is used, and it is passed to updateImage if its path
 * is not blank.
 */
internal class ChatMsgActivityGalleryCallback(private val activity: ChatMsgActivity) : Lambda<Unit>(1), Function1<List<Uri>?, Unit> {
    public override fun invoke(uris: List<Uri>?) {
        if (!uris.isNullOrEmpty()) {
            // FileUtil.getPath may return null for the first URI; the check below skips it.
            val realPaths = arrayListOf(FileUtil.getPath(activity, uris[0]))

            val path = realPaths.firstOrNull()
            // Null and blank paths are dropped, so updateImage only ever receives a non-blank
            // string.
            if (!path.isNullOrBlank()) {
                activity.updateImage(path)
            }
        }
    }
}
