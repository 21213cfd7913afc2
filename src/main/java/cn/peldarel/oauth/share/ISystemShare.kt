/*
 * Optional callbacks for a system share; both methods do nothing unless overridden.
 */
package cn.peldarel.oauth.share

interface ISystemShare {

    /**
     * 调用分享后没有回调
     */
    fun onRequest() {}

    /**
     * 分享失败
     */
    fun onFail() {}
}
