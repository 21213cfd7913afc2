/*
 * Callback contract for a download: download reports progress as an Int, and onFail or onSuccess
 * reports the outcome.
 */
package cn.peldarel.utils

interface OnDownloadListener {
    fun onFail()
    fun onSuccess()
    fun download(progress:Int)
}
