/*
 * Declares the Retrofit HTTP endpoints for whispers, comments and floors, user whisper lists, card
 * feeds, following, and circle management. Each call returns an RxJava Observable of the parsed
 * response type. Methods marked FormUrlEncoded send their arguments as form fields in a POST body,
 * while GET methods put them in the query string. Paths starting with a slash resolve from the
 * host root of the base URL, while those without one are appended to the base URL's own path. The
 * two forms therefore only match when the base URL has no extra path segment.
 */
package cn.peldarel.avalon.card

import cn.peldarel.avalon.card.data.CWhisperListFlow
import cn.peldarel.avalon.card.data.CardListFlow
import cn.peldarel.avalon.card.data.CommentAdd
import cn.peldarel.avalon.card.data.CommentFlow
import cn.peldarel.avalon.card.data.CwAddData
import cn.peldarel.avalon.card.data.FloorFlow
import cn.peldarel.avalon.card.data.RecommendCWhisperListFlow
import cn.peldarel.data.CommonData

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CircleService {

    @FormUrlEncoded
    @POST("cw/del")
    fun cwDel(@Field("cWhisperId") cWhisperId: Long): Observable<CommonData>


    @FormUrlEncoded
    @POST("cw/like")
    fun cwLike(@Field("cWhisperId") cWhisperId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("cw/report")
    fun cwReport(
        @Field("cWhisperId") cWhisperId: Long,
        @Field("reportType") reportType: Int
    ): Observable<CommonData>

    /**
     * The QueryMap carries any extra query parameters. Its default is a fresh empty map per call,
     * so only cWId is sent.
     */
    @GET("/cr/list")
    fun commentList(
        @Query("cWId") cWId: Long,
        @QueryMap map: Map<String, String> = HashMap()
    ): Observable<CommentFlow>

    /**
     * rId defaults to 0, which is still sent as the field value "0". The FieldMap adds further
     * form fields and must hold no null keys or values, which Retrofit rejects.
     */
    @FormUrlEncoded
    @POST("/cr/add")
    fun crAdd(@Field("cWId") cWId: Long,
              @Field("rId") rId: Long = 0,
              @Field("text") text: String,
              @FieldMap map: Map<String, String>): Observable<CommentAdd>

    /**
     * Comment deletion, liking and unliking go through GET with query parameters, so these
     * requests carry no body.
     */
    @GET("/cr/del")
    fun del(@Query("wId") wId: Long, @Query("rId") rId: Long): Observable<CommonData>

    @GET("/cr/dellike")
    fun delLike(@Query("rId") rId: Long): Observable<CommonData>

    @GET("/cr/floorlist")
    fun floorList(@Query("rId") rId: Long, @QueryMap map: Map<String, String> = HashMap()) : Observable<FloorFlow>

    @GET("/cr/like")
    fun like(@Query("rId") rId: Long): Observable<CommonData>

    @GET("u/fallslist")
    fun uFallslist(
        @QueryMap map: Map<String, String> = HashMap()
    ): Observable<RecommendCWhisperListFlow>

    /**
     * A null yUId is left out of the form by Retrofit rather than sent empty, leaving only the
     * FieldMap entries.
     */
    @FormUrlEncoded
    @POST("u/cwlist")
    fun uWhisperlist(
        @Field("yUId") yUId: String? = null,
        @FieldMap map: Map<String, String> = emptyMap()
    ): Observable<CWhisperListFlow>

    @GET("/cw/cardlist")
    fun cwCardlist(@Query("sex") sex: Int,
                   @QueryMap map: Map<String, String> = HashMap()): Observable<CardListFlow>

    @GET("/cw/cardgloballist")
    fun cwCardgloballist(@Query("sex") sex: Int,
                         @QueryMap map: Map<String, String> = HashMap()): Observable<CardListFlow>

    @FormUrlEncoded
    @POST("/fl/add")
    fun flAdd(@Field("yUId") yUId: String): Observable<CommonData>

    /**
     * A null pic is omitted from the body. position defaults to an empty string, which is sent as
     * an empty field, and pub is sent as 0 unless given.
     */
    @FormUrlEncoded
    @POST("/cw/add")
    fun cwAdd(
        @Field("text") text: String, @Field("pic") pic: String? = null,
        @Field("pub") pub: Int = 0, @Field("position") position: String = ""
    ): Observable<CwAddData>

    @FormUrlEncoded
    @POST("/cw/cardseen")
    fun cardSeen(@Field("relateId") relateId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("cw/pub")
    fun pub(@Field("cWId") cWId: Long, @Field("pub") pub: Int): Observable<CommonData>

    /**
     * cWhisperId and banDuration default to 0 and are always sent, so the server receives 0
     * whenever the caller leaves them out.
     */
    @FormUrlEncoded
    @POST("c/ban")
    fun ban(
        @Field("cId") cId: Long, @Field("cWhisperId") cWhisperId: Long = 0,
        @Field("yUId") yUId: String, @Field("type") type: Int,
        @Field("banDuration") banDuration: Int = 0
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("c/create")
    fun createCircle(
        @Field("name") name: String, @Field("avatar") avatar: String,
        @Field("brief") brief: String, @Field("reason") reason: String, @Field("contact") contact: String
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("c/follow")
    fun circleFollow(@Field("cId") cId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("c/unfollow")
    fun circleUnFollow(@Field("cId") cId: Long): Observable<CommonData>

    /**
     * Each of avatar, name and brief that is null is dropped from the form, so a caller can send
     * only the fields it changes along with cId.
     */
    @FormUrlEncoded
    @POST("c/update")
    fun updateCircleInfo(@Field("cId") cId: Long,
                         @Field("avatar") avatar: String? = null,
                         @Field("name") name: String? = null,
                         @Field("brief") brief: String? = null): Observable<CommonData>
}
