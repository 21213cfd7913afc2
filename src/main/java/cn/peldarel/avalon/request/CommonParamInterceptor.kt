/*
 * Signs outgoing requests. It collects the parameters from the form body for FormBody posts, or
 * from the URL query otherwise. It then adds the API version, network status and user id, computes
 * a signature over the map with SignUtil and rebuilds the request so it carries the result as
 * "sig". If proceeding down the chain throws, a synthetic response is returned instead of the
 * exception.
 */
package cn.peldarel.avalon.request

import cn.peldarel.avalon.PackageInfoMananger
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.data.CommonData
import cn.peldarel.data.ErrorData
import cn.peldarel.utils.BBNetUtil
import cn.peldarel.utils.SignUtil
import cn.peldarel.utils.ZXJsonUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.UnsupportedEncodingException

class CommonParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val versionInfo = PackageInfoMananger.getInst().versionInfo
        val map = HashMap<String, String>()
        if (request.body() is FormBody) {
            val body = request.body() as FormBody?
            //添加参数
            for (i in 0 until body!!.size()) {
                // Fields whose encoded name is empty are dropped. A repeated name keeps only its
                // last value, because each one overwrites the previous entry in the map.
                if (body.encodedName(i) != null && body.encodedName(i)!!.isNotEmpty()) {
                    map[body.name(i)] = body.value(i)
                }
            }
        } else {
            val url = request.url()
            for (key in url.queryParameterNames()) {
                map[key] = url.queryParameter(key)!!
            }
        }

        map["apiVersion"] = versionInfo.innerVersionName!!
        map["netType"] = BBNetUtil.getStatusInfoString()
        var uId = map["uId"]
        // A uId the caller already sent wins; the account's id is used only when none or a blank
        // one was sent.
        if (uId.isNullOrBlank() && AccountManager.getInst().uId != null) {
            uId = AccountManager.getInst().uId
            map["uId"] = uId
        }
        try {
            val sign = SignUtil.getRequestSign(map)
            if (request.body() is FormBody) {
                // Form posts get a fresh body built from the whole map, so the original fields
                // travel together with apiVersion, netType, uId and sig.
                val builder = FormBody.Builder()
                for (entry in map.entries) {
                    builder.add(entry.key, entry.value)
                }
                builder.add("sig", sign)
                request = request.newBuilder()
                    .post(builder.build())
                    .build()
            } else {
                // For non-form requests the existing query is left as it is and only these four
                // values are appended to it.
                val url = request.url().newBuilder().addQueryParameter("sig", sign)
                    .addQueryParameter("apiVersion", versionInfo.innerVersionName)
                    .addQueryParameter("netType", BBNetUtil.getStatusInfoString())
                    .addQueryParameter("uId", uId)
                    .build()

                request = request.newBuilder()
                    .url(url)
                    .build()
            }

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return try {
            chain.proceed(request)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            val commonData = CommonData()
            commonData.error = ErrorData(-1, "network error!", "网络错误")
            val body = ResponseBody.create(
                MediaType.parse("application/json"),
                ZXJsonUtil.toJsonString(commonData)
            )

            // The failure becomes an ordinary 200 reply whose JSON body is a CommonData with error
            // -1, so subscribers parse an error instead of receiving the thrown exception.
            Response.Builder()
                .body(body)
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("error")
                .build()

        }
    }
}
