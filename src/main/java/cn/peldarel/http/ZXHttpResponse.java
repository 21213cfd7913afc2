/*
 * Filled in place by ZXHttpRequest and handed to the callback; mParsed is package-private, so only
 * that package can mark a reply parsed.
 */
package cn.peldarel.http;

import cn.peldarel.data.ErrorData;

/**
 * Outcome of a request: the error block (errno 200 on success) and the parsed data.
 */
public class ZXHttpResponse<T> {
    /** Never null; the request fills its fields in place. */
    public ErrorData mError = new ErrorData();
    public T mData;
    /** HTTP status of the reply, 0 when no reply arrived. */
    public int mHttpCode;
    /** Set by the request when the reply was read and parsed. */
    boolean mParsed;

    public boolean isSuccess() {
        return mParsed && mError.errno == 200;
    }
}
