/*
 * Each instance is one request: set URL, parameters, method and tag, then call send; buildRequest
 * turns the parameters into an OkHttp request, the shared static client runs it, and both outcomes
 * fill one ZXHttpResponse that deliver posts to the main thread. Static state shared by all
 * requests includes the parser, the handler, the replaceable client and sTagged, the map from
 * non-zero tags to in-flight requests, which send registers into and delivery or cancel removes
 * from.
 */
package cn.peldarel.http;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.peldarel.data.ErrorData;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A form request to the server through OkHttp. Parameters go into the query string for GET and
 * into a form body for POST (the default), a multipart one when a value is a picture's bytes. The reply body is handed to
 * {@link #dealResponse(String, ZXHttpResponse)}, which parses it with Gson into the class or type
 * given to the constructor; the callback then runs on the main thread.
 * A request tagged with {@link #setTag(int)} can be dropped with {@link #cancelByTag(int)}, for
 * example when the screen that sent it closes.
 */
public class ZXHttpRequest<T> {

    private static final Gson sGson = new Gson();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built at class load with the ZXHttpConfig timeouts; setClient replaces it only for calls
     * made afterwards.
     */
    private static OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(ZXHttpConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(ZXHttpConfig.READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(ZXHttpConfig.READ_TIMEOUT, TimeUnit.SECONDS)
            .build();
    /**
     * Guarded by synchronized (sTagged), since send and cancel may run on any thread while deliver
     * unregisters on the main thread; tag 0 never gets an entry.
     */
    private static final SparseArray<List<ZXHttpRequest<?>>> sTagged = new SparseArray<>();

    private final Type mType;
    /**
     * Insertion order is kept, so fields go out in the order added; adding a key again replaces
     * its value but keeps its first position.
     */
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private String mUrl;
    private ZXHttpConfig.HTTP_METHOD mMethod = ZXHttpConfig.HTTP_METHOD.HTTP_POST;
    private int mTag;
    /**
     * volatile because cancelByTag may set it on another thread while deliver reads it on the main
     * thread.
     */
    private volatile boolean mCanceled;
    /**
     * Null until send creates it; cancelling earlier only sets the flag, so a later send still
     * goes out but its callback is dropped.
     */
    private Call mCall;

    public ZXHttpRequest(Class<T> clazz) {
        mType = clazz;
    }

    public ZXHttpRequest(Type type) {
        mType = type;
    }

    /** The client every request goes through; tests and the app may put their own in. */
    public static void setClient(OkHttpClient client) {
        sClient = client;
    }

    public static OkHttpClient getClient() {
        return sClient;
    }

    public void addParam(String key, Object value) {
        // Null keys or values are ignored, leaving any earlier value for that key unchanged.
        if (key == null || value == null) {
            return;
        }
        mParams.put(key, value);
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public ZXHttpConfig.HTTP_METHOD getMethod() {
        return mMethod;
    }

    public void setMethod(ZXHttpConfig.HTTP_METHOD method) {
        if (method != null) {
            mMethod = method;
        }
    }

    public int getTag() {
        return mTag;
    }

    public void setTag(int tag) {
        mTag = tag;
    }

    public Type getType() {
        return mType;
    }

    /**
     * Sends the request; the callback (may be null) runs on the main thread unless the request
     * was cancelled first.
     */
    public void send(final ZXHttpCallback<T> callback) {
        final ZXHttpResponse<T> response = new ZXHttpResponse<>();
        Request request;
        try {
            // A URL that HttpUrl.get cannot parse throws here; the error is delivered with errno
            // -1 and no call is made or registered.
            request = buildRequest();
        } catch (RuntimeException e) {
            response.mError.errno = -1;
            response.mError.errmsg = "bad request: " + e.getMessage();
            deliver(callback, response);
            return;
        }
        // Registered before mCall is assigned; a cancelByTag landing in between only sets
        // mCanceled, so the call still runs but its callback is dropped.
        register();
        mCall = sClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached when the call is cancelled; mHttpCode stays 0 here, and cancelled
                // requests never see this result.
                response.mError.errno = 500;
                response.mError.errmsg = "network error!";
                response.mError.usermsg = "网络错误";
                deliver(callback, response);
            }

            @Override
            public void onResponse(Call call, Response httpResponse) {
                response.mHttpCode = httpResponse.code();
                try (ResponseBody body = httpResponse.body()) {
                    // A non-2xx status becomes errno with the HTTP reason as errmsg, and mParsed
                    // stays false, so isSuccess is false.
                    if (!httpResponse.isSuccessful()) {
                        response.mError.errno = httpResponse.code();
                        response.mError.errmsg = httpResponse.message();
                    } else {
                        String str = body == null ? "" : body.string();
                        response.mParsed = dealResponse(str, response);
                    }
                } catch (Exception e) {
                    response.mParsed = false;
                    // An errno a subclass set from the reply is kept, but 0 or 200 would read as
                    // success, so they become -1.
                    if (response.mError.errno == 0 || response.mError.errno == 200) {
                        response.mError.errno = -1;
                    }
                    response.mError.errmsg = String.valueOf(e.getMessage());
                }
                deliver(callback, response);
            }
        });
    }

    /**
     * Parses the reply body into T. Returns whether it succeeded; on success errno is 200 unless
     * a subclass already set it from the reply.
     */
    protected boolean dealResponse(String body, ZXHttpResponse<T> rsp) {
        try {
            rsp.mData = parse(body);
        } catch (RuntimeException e) {
            // Gson syntax errors are RuntimeExceptions, so a malformed body ends here with errno
            // -1 and no data.
            rsp.mError.errno = -1;
            rsp.mError.errmsg = "parse error: " + e.getMessage();
            return false;
        }
        // 0 means nothing set errno; a subclass value such as 403 is kept, and then isSuccess is
        // false even though the parse worked.
        if (rsp.mError.errno == 0) {
            rsp.mError.errno = 200;
        }
        rsp.mParsed = true;
        return true;
    }

    @SuppressWarnings("unchecked")
    private T parse(String body) {
        // Null or Void types yield null data, String gets the raw body, and other types get null
        // for an empty body; all count as parsed.
        if (mType == null || mType == Void.class || mType == void.class) {
            return null;
        }
        if (mType == String.class) {
            return (T) body;
        }
        if (body == null || body.isEmpty()) {
            return null;
        }
        // Taking a Type lets callers ask for generic results, e.g. a list type from a Gson
        // TypeToken.
        return (T) sGson.fromJson(body, mType);
    }

    public void cancel() {
        // The flag is set first so a result already posted to the main thread is dropped by
        // deliver.
        mCanceled = true;
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
        unregister();
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /** Cancels every request carrying the tag. */
    public static void cancelByTag(int tag) {
        List<ZXHttpRequest<?>> list;
        // The whole list is taken and removed under the lock and the calls are cancelled outside
        // it; the requests' later unregister calls find no entry and do nothing.
        synchronized (sTagged) {
            list = sTagged.get(tag);
            sTagged.remove(tag);
        }
        if (list != null) {
            for (ZXHttpRequest<?> request : list) {
                request.mCanceled = true;
                Call call = request.mCall;
                if (call != null) {
                    call.cancel();
                }
            }
        }
    }

    private Request buildRequest() {
        HttpUrl url = HttpUrl.get(mUrl);
        Request.Builder builder = new Request.Builder();
        // GET puts each parameter in the query via String.valueOf, e.g. page 2 appends ?page=2.
        if (mMethod == ZXHttpConfig.HTTP_METHOD.HTTP_GET) {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.url(urlBuilder.build()).get();
        } else if (mParams.values().stream().anyMatch(v -> v instanceof byte[])) {
            // A picture (byte[], as the uploads add it) goes as a file part of a multipart form.
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Chosen when any value is a byte[]; then every parameter goes into one multipart
            // form.
            for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                if (entry.getValue() instanceof byte[]) {
                    // Each byte[] becomes a JPEG file part named after its key, e.g. key avatar
                    // gives file name avatar.jpg; other values become text parts.
                    form.addFormDataPart(entry.getKey(), entry.getKey() + ".jpg",
                            RequestBody.create(MediaType.get("image/jpeg"), (byte[]) entry.getValue()));
                } else {
                    form.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            builder.url(url).post(form.build());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.url(url).post(form.build());
        }
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    private void deliver(final ZXHttpCallback<?> callback, final ZXHttpResponse<T> response) {
        // Always posted, even for a build error on the caller's thread, so the callback never runs
        // inside send.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Unregistering before the checks removes finished requests from sTagged even when
                // cancelled or without a callback.
                unregister();
                if (mCanceled || callback == null) {
                    return;
                }
                ((ZXHttpCallback<T>) callback).onResponse(response);
            }
        });
    }

    private void register() {
        if (mTag == 0) {
            return;
        }
        synchronized (sTagged) {
            List<ZXHttpRequest<?>> list = sTagged.get(mTag);
            if (list == null) {
                list = new ArrayList<>();
                sTagged.put(mTag, list);
            }
            list.add(this);
        }
    }

    private void unregister() {
        if (mTag == 0) {
            return;
        }
        synchronized (sTagged) {
            List<ZXHttpRequest<?>> list = sTagged.get(mTag);
            if (list != null) {
                list.remove(this);
                if (list.isEmpty()) {
                    sTagged.remove(mTag);
                }
            }
        }
    }
}
