/*
 * Retrofit GET endpoints that take the full address on each call; @Streaming lets the body be read
 * as it arrives instead of being buffered whole.
 */
package cn.peldarel.avalon.card.util

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    @Streaming
    @GET
    suspend fun downloadImage(@Url url: String): ResponseBody
}
