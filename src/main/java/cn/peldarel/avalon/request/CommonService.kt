/*
 * Declares the Retrofit endpoints for feedback, blocking, reporting and media uploads, each
 * returning an RxJava Observable of the parsed reply. The two multipart uploads send a
 * "urlname:media" header and fill uId, and for pictures apiVersion, from defaults when the caller
 * leaves them out.
 */
package cn.peldarel.avalon.request

import cn.peldarel.avalon.PackageInfoMananger
import cn.peldarel.avalon.data.UpPicData
import cn.peldarel.avalon.data.UpVideoData
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.data.CommonData
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Evaluated on each access, so uploads use the current account; with no user or profile it yields
 * 0.
 */
private val defaultUId get() = AccountManager.getInst().user?.userBase?.avalonId ?: 0

interface CommonService {

    @FormUrlEncoded
    @POST("/feedback/add")
    fun feedbackAdd(@FieldMap map: Map<String, String>): Observable<CommonData>

    @FormUrlEncoded
    @POST("/anti/black")
    fun antiblack(@Field("yUId") yUId: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("/anti/report")
    fun report(@Field("yUId") yUId: String, @Field("cWhisperId") wId: Long, @Field("rType") rType: Int): Observable<CommonData>

    /**
     * Same endpoint as the field-based report above, for callers that assemble the form fields
     * themselves.
     */
    @FormUrlEncoded
    @POST("/anti/report")
    fun report(@FieldMap map: Map<String, String>): Observable<CommonData>

    @Multipart
    @Headers("urlname:media")
    @POST("/s/uppic")
    fun uploadPic(
        @Part file: MultipartBody.Part,
        @Part("type") type: Int,
        @Part("uId") uId: Int = defaultUId,
        @Part("apiVersion") apiVersion: String = PackageInfoMananger.getInst().apiVersion
    ): Observable<UpPicData>

    /**
     * Sends one chunk of a video. md5 and fileTotalSize describe the whole file, and currBlockNum
     * says which of the blockCount chunks this part is.
     */
    @Multipart
    @Headers("urlname:media")
    @POST("/s/upvideo")
    fun uploadVideo(
        @Part file: MultipartBody.Part,
        @Part("md5") md5: String,
        @Part("fileTotalSize") fileTotalSize: Long,
        @Part("blockCount") blockCount: Int,
        @Part("currBlockNum") currBlockNum: Int,
        @Part("type") type: Int = 1,
        @Part("uId") uId: Int = defaultUId
    ): Observable<UpVideoData>

    /**
     * These two paths have no leading slash, so Retrofit resolves them relative to the base URL's
     * own path.
     */
    @FormUrlEncoded
    @POST("cw/report")
    fun cwReport(@Field("cWhisperId") cWhisperId: Long, @Field("reportType") reportType: Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("cr/report")
    fun crReport(@Field("rType") rType: Int, @Field("cWId") cWId: Long, @Field("cWRId") cWRId: Long): Observable<CommonData>
}
