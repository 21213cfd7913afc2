/*
 * Downloads a URL into a given local file and reports the saved file through an Observable. The
 * shared Retrofit service fetches the body on an IO thread, and RxFile.saveResponseBody then
 * writes it to disk. An error at either stage reaches the returned Observable through tryOnError.
 */
package cn.peldarel.avalon.card.util

import cn.peldarel.baobao.Config
import cn.peldarel.network.RxJavaThreadDealCallAdapterFactory
import cn.peldarel.utils.OnDownloadListener
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object BBDownload {
    /**
     * Built once, when BBDownload is first accessed, so every download shares this service and its
     * OkHttp client.
     */
    val mDownloadService = getRetrofitClient().create(DownloadService::class.java)

    private fun getRetrofitClient(): Retrofit {
        val client = OkHttpClient().newBuilder().apply {
            // A read may stall up to 30 seconds, and connecting may take up to 20, before the call
            // fails.
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(20, TimeUnit.SECONDS)
        }.build()
        val retrofit = Retrofit.Builder()
            .baseUrl(Config.getServerAddress())
            .addCallAdapterFactory(RxJavaThreadDealCallAdapterFactory.create())
            .client(client)
            .build()
        return retrofit
    }


    fun downloadFile(
            file: File, 
            url: String,
            downloadListener: OnDownloadListener? = null
    ): Observable<File> {
        return Observable.create { emitter ->
            mDownloadService.downloadFile(url).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe ({
                RxFile.saveResponseBody(file, it, downloadListener).subscribe({
                    // A null file emits nothing; otherwise the file is emitted once and the stream
                    // completes.
                    if(it != null) {
                        emitter.onNext(it)
                        emitter.onComplete()
                    }
                }, {
                    emitter.tryOnError(it)
                })
            }, {
                emitter.tryOnError(it)
            })
        }

    }

}
