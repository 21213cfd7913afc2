/*
 * Builds one shared OkHttpClient and two Retrofit instances on it, one for the server address from
 * Config and one for the media base URL. Every request passes an interceptor that adds the
 * User-Agent, logs the URL and turns a failed call into a synthetic JSON error reply. Both share
 * one Dispatcher, so cancelAll stops calls from either, while addInterceptor and
 * addCallAdapterFactory replace only the main retrofit.
 */
package cn.peldarel.network

import cn.peldarel.baobao.Config
import cn.peldarel.data.CommonData
import cn.peldarel.data.ErrorData
import cn.peldarel.utils.BBLog
import cn.peldarel.utils.ZXJsonUtil
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClient {
    private val TAG = "RetrofitClient"

    /**
     * Shared by every client built here, including ones rebuilt in addInterceptor, since OkHttp's
     * newBuilder carries the dispatcher over.
     */
    private val dispatcher = Dispatcher()
    init {
        // Caps asynchronous calls running at once across both Retrofit instances at 30; further
        // calls wait in the dispatcher queue.
        dispatcher.maxRequests = 30
    }

    var httpclient: OkHttpClient
        private set

    var retrofit: Retrofit
        private set

    var retrofitMedia: Retrofit
        private set

    /**
     * Kotlin runs init blocks in order, so the dispatcher limit above is already set when it is
     * attached to the builder.
     */
    init {
        val builder = OkHttpClient().newBuilder()
        builder.readTimeout(15L,TimeUnit.SECONDS);
        builder.writeTimeout(15L,TimeUnit.SECONDS);
        builder.connectTimeout(7L,TimeUnit.SECONDS);

        builder.addInterceptor(Interceptor { chain ->

            val request = chain.request().newBuilder().
                addHeader("User-Agent", NetworkConfig.UA).build()
            // form fields are appended to the URL for logging only
            var url = request.url().toString()
            // Example: a POST to a URL ending in /login with fields u=a and p=b is logged as
            // /login?u=a&p=b, with names and values kept in their encoded form.
            if (request.body() is FormBody) {
                val body = request.body() as FormBody
                var i = 0
                val size = body.size()
                while (i < size) {
                    if (url.contains("?")) {
                        url += "&"
                    } else {
                        url += "?"
                    }
                    url += body.encodedName(i) + "=" + body.encodedValue(i)
                    i++
                }
            }
            BBLog.d(url)
            var response:Response
            try {
                response = chain.proceed(request)

            }catch (t:Throwable){
                t.printStackTrace()
                // network failures are turned into a JSON error payload with HTTP 200
                var data = CommonData()
                data.error = ErrorData(500,"network error!","网络错误")
                var body = ResponseBody.create(
                    MediaType.parse("application/json"),
                    ZXJsonUtil.toJsonString(data)
                )
                // Because any Throwable is caught, including one from a call cancelled mid-flight,
                // callers get a normal success whose CommonData body carries error 500 and must
                // check that field instead of relying on an error callback.
                response = Response.Builder().body(body).request(request)
                    .protocol(Protocol.HTTP_1_1).code(200).message("error").build()
            }
            response
        })
        builder.dispatcher(dispatcher)

        httpclient = builder.build()

        retrofit = Retrofit.Builder().baseUrl(Config.getServerAddress())
            .addConverterFactory(GsonSafeConverterFactory.create())
            .addCallAdapterFactory(RxJavaThreadDealCallAdapterFactory.create())
            .client(httpclient)
            .build()

        // Scalars is registered first so String and primitive return types get the raw body; other
        // types fall through to the Gson converter.
        retrofitMedia = Retrofit.Builder().baseUrl(NetworkConfig.MEDIA)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonSafeConverterFactory.create())
            .addCallAdapterFactory(RxJavaThreadDealCallAdapterFactory.create())
            .client(httpclient)
            .build()
    }


    fun addInterceptor(interceptor:Interceptor){
        val builder = httpclient.newBuilder()
        // Index 0 places the new interceptor ahead of the User-Agent one, so it sees the request
        // before that header is added and receives the synthetic error reply on the way back.
        builder.interceptors().add(0,interceptor)
        httpclient = builder.build()
        val retrofitBuilder = retrofit.newBuilder()
        retrofitBuilder.client(httpclient)
        // retrofitMedia keeps the previous client without this interceptor, as does any Retrofit
        // reference taken before this call.
        retrofit = retrofitBuilder.build()


    }

    fun addCallAdapterFactory(factory: CallAdapter.Factory){
        var builder = retrofit.newBuilder()
        // Appended after the existing factories; Retrofit uses the first factory that returns an
        // adapter, so RxJavaThreadDealCallAdapterFactory still wins for the types it handles.
        builder.addCallAdapterFactory(factory)
        retrofit = builder.build()
    }

    fun cancelAll(){
        // Affects queued and running calls of both Retrofit instances; a running call that fails
        // inside proceed ends in the error reply above.
        dispatcher.cancelAll()
    }
}
