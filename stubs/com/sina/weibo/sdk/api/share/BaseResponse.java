// Stand-in for the legacy Weibo share API (api.share.BaseResponse): the result of a share request.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = 1;
    public static final int ERR_FAIL = 2;

    public int errCode;
    public String errMsg;
    public String transaction;

    public BaseResponse(int errCode, String errMsg, String transaction) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.transaction = transaction;
    }
}
