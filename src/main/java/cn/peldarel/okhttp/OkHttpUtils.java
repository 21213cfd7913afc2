/*
 * Wraps one shared OkHttpClient. initClient or getInstance creates the instance once, get and
 * genBuilder start GET request builders, and execute enqueues a built RequestCall. On a response,
 * execute validates it, reads the body as JSON and uses the errno inside its "error" object to
 * choose between onError and decodeResponse followed by onResponse. Both outcomes are posted
 * through the Platform captured at construction. cancelTag cancels queued or running calls by
 * request tag.
 */
package cn.peldarel.okhttp;

import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.base.R;
import cn.peldarel.data.ErrorData;
import cn.peldarel.okhttp.builder.GetBuilder;
import cn.peldarel.okhttp.request.RequestCall;
import cn.peldarel.utils.BdLog;
import cn.peldarel.utils.StringHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpUtils {

    /**
     * Volatile so the double-checked locking in initClient never publishes a partly built instance
     * to another thread.
     */
    private static volatile OkHttpUtils mInstance;
    private final String TAG = "OkHttpUtils————————";
    private OkHttpClient mOkHttpClient;
    public static final long DEFAULT_MILLISECONDS = 10*1000;
    private Platform mPlatform;

    /**
     * A null client is replaced by a default OkHttpClient, so mOkHttpClient is never null.
     */
    public OkHttpUtils(okhttp3.OkHttpClient okHttpClient)
    {
        if(okHttpClient == null)
        {
            mOkHttpClient = new OkHttpClient();
        }else{
            mOkHttpClient = okHttpClient;
        }

        mPlatform = Platform.get();
    }

    /**
     * Only the first call builds the instance; a client passed on any later call is ignored and
     * the existing instance is returned.
     */
    public static OkHttpUtils initClient(okhttp3.OkHttpClient okHttpClient){
        if(mInstance == null){
            synchronized (OkHttpUtils.class){
                if(mInstance == null)
                {
                    mInstance = new OkHttpUtils(okHttpClient);
                }
            }
        }
        return mInstance;
    }

    /**
     * Passes null, so if this runs before initClient the shared instance gets a default
     * OkHttpClient.
     */
    public static OkHttpUtils getInstance(){
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient()
    {
        return mOkHttpClient;
    }

    public static GetBuilder get()
    {
        return new GetBuilder();
    }

    public static GetBuilder genBuilder(String path){
       return get().url("http://api.example/"+path);
    }

    /**
     * Enqueues the call asynchronously. Cancellation, failed validation and decode exceptions are
     * only logged, so the callback hears only network failures, server errors or success.
     */
    public void execute(final RequestCall requestCall, Callback callback){
        // A null callback becomes the no-op default, so the code below can call it without null
        // checks.
        if(callback == null)
            callback = Callback.CALLBACK_DEFAULT;
        final Callback finalCallback = callback;
        final int id = requestCall.getOkHttpRequest().getId();
        requestCall.getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BdLog.e(TAG + " callback onFailure");
                // A cancelled call ends here silently; only other I/O failures reach onError with
                // errno -1 and a localized retry message.
                if(call.isCanceled())
                    return;
                ErrorData err = new ErrorData();
                err.errno = -1;
                err.errmsg = BBBaseApplication.getInst().getString(R.string.error_unkown_try_again);
                sendFailResultCallback(err, finalCallback, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if(call.isCanceled())
                    {
                        BdLog.e(TAG+"request is already Canceled");
                        return;
                    }

                    if(!StringHelper.checkString(response.body().toString()))
                    {
                        BdLog.e(TAG+"response is null!");
                        return;
                    }
                    if(!finalCallback.validateReponse(response, id)) {
                        BdLog.e(TAG +"check your network,the request may be lost!");

                        return;
                    }
                    // The body can be read only once, so this string is used for both the error
                    // parse and decodeResponse.
                    String resultString = response.body().string();
                    ErrorData err = parseServerCode(resultString);
                    // The server reports success as errno 200. For example,
                    // {"error":{"errno":200}} goes on to decodeResponse, while errno 500 goes to
                    // onError with the server's errmsg.
                    if(err.errno!=200){
                        sendFailResultCallback(err, finalCallback, id);
                        return;
                    }else{
                        Object resultObj = finalCallback.decodeResponse(resultString, id);
                        sendSuccessResultCallback(response, resultObj, finalCallback, id);
                    }
                } catch (final Exception e) {
                    BdLog.e(TAG+" exception="+e.getMessage());
                }
                finally {
                    // Closes the body on every path, including early returns and exceptions, so
                    // the connection is released.
                    if(response.body()!=null)
                        response.body().close();
                }
            }
        });
    }


    /**
     * Expects a top-level JSON object with an "error" object mapped onto ErrorData. Only errno -1
     * has its message replaced by the localized retry text.
     */
    private ErrorData parseServerCode(String resultString) {
        JSONObject object = JSON.parseObject(resultString);
        ErrorData err = JSON.parseObject(object.getJSONObject("error").toString(), ErrorData.class);
        if(err.errno==-1){
            err.errmsg= BBBaseApplication.getInst().getString(R.string.error_unkown_try_again);
        }

        return err;
    }

    /**
     * Runs onError through mPlatform instead of on the OkHttp callback thread.
     */
    public void sendFailResultCallback(final ErrorData errorData, final Callback callback,final int id)
    {
        if(callback == null) return;
            mPlatform.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(errorData,id);
                }
            });
    }

    /**
     * Hands the decoded object and the raw Response to onResponse through mPlatform.
     */
    public void sendSuccessResultCallback(final Response response, final Object object, final Callback callback, final int id)
    {
        if(callback == null) return;
        mPlatform.execute(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(object, response, id);
            }
        });
    }


    /**
     * Compares by equals against each request's tag, so tag must not be null. Calls still queued
     * and calls already running are both cancelled.
     */
    public void cancelTag(Object tag)
    {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls())
        {
            if (tag.equals(call.request().tag()))
            {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls())
        {
            if (tag.equals(call.request().tag()))
            {
                call.cancel();
            }
        }
    }
}
