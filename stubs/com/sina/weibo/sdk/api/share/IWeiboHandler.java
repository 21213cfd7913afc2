// Stand-in for the legacy Weibo share API (api.share.IWeiboHandler): receives share results.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse response);
    }
}
