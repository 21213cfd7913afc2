/*
 * Declares the Retrofit HTTP endpoints for game gifts, game status and recommendations, group
 * matching, skill and noble purchases, effects, room creation, smelting, wheel draws, CP lists,
 * settings and wish data. Retrofit generates the implementation, and every method returns an
 * RxJava Observable that emits the parsed response type. Methods marked FormUrlEncoded send their
 * Field values in a form-encoded request body. GET methods send their Query and QueryMap values in
 * the URL.
 */
package cn.peldarel.avalon.game

import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.card.data.PartyList
import cn.peldarel.avalon.data.CpListData
import cn.peldarel.avalon.data.EffectsMyList
import cn.peldarel.avalon.data.GameReclist
import cn.peldarel.avalon.data.GiftDrawData
import cn.peldarel.avalon.data.ResultData
import cn.peldarel.avalon.data.SearchRes
import cn.peldarel.avalon.data.SkillConfig
import cn.peldarel.avalon.data.SmeltCheckData
import cn.peldarel.avalon.data.SmeltExchangeData
import cn.peldarel.avalon.data.SmeltInfo
import cn.peldarel.avalon.data.WheelLogData
import cn.peldarel.avalon.data.WishWeekInfo
import cn.peldarel.avalon.university.data.GroupSearch
import cn.peldarel.data.CommonData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GameService {
    /**
     * All five fields are non-null parameters, so each one is always present in the form body.
     */
    @FormUrlEncoded
    @POST("g/sgift")
    fun gSendGift(
            @Field("yUId") yUId: String,
            @Field("gId") gId: Int,
            @Field("localMId") localMId: Long,
            @Field("giftId") giftId: Int,
            @Field("giftNum") giftNum: Int
    ): Observable<CommonData>


    /**
     * Retrofit leaves a null uId out of the query string. Every entry of map is appended as a
     * further query parameter, so callers can add keys without a new method.
     */
    @GET("g/status2")
    fun gStatus2(@Query("uId") uId: String?, @QueryMap map: Map<String, Int>): Observable<GameStatus>


    @GET("g/reclist")
    fun gReclist(): Observable<GameReclist>


    @FormUrlEncoded
    @POST("g/freegrab")
    fun gFreegrab(@Field("gId") gId: Int): Observable<GameStatus>


    @GET("group/match")
    fun groupMatch(): Observable<GroupSearch>


    @GET("zg/skill/nobleinfo")
    fun zgSkillNoble(@Query("zId") zId: Long): Observable<SkillConfig>


    /**
     * skillId and nobleId default to null, and Retrofit drops null Query values. Callers can
     * therefore send either id alone alongside zId.
     */
    @GET("zg/skill/buy")
    fun zgSkillBuy(@Query("zId") zId: Long, @Query("skillId") skillId: Long? = null, @Query("nobleId") nobleId: Long? = null): Observable<CommonData>


    @FormUrlEncoded
    @POST("effects/mylist")
    fun effectsMylist(@Field("from") from: Int): Observable<EffectsMyList>


    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path, and the same holds for the other slash-prefixed paths here. giftNum
     * defaults to 1 for Kotlin callers.
     */
    @FormUrlEncoded
    @POST("/u/swallgift")
    fun uSwallgift(
            @Field("yUId") yUId: String,
            @Field("localMId") localMId: Long,
            @Field("giftId") giftId: Int,
            @Field("giftType") giftType: Int,
            @Field("giftNum") giftNum: Int = 1
    ): Observable<ResultData>


    @FormUrlEncoded
    @POST("effects/setstatus")
    fun effectsSetstatus(@Field("status") status: Int, @Field("effectId") effectId: Long): Observable<EffectsMyList>


    /**
     * password defaults to null, and Retrofit leaves a null Field out of the form body. Calls made
     * without a password therefore post only mode and zType.
     */
    @FormUrlEncoded
    @POST("/z/create")
    fun zCreate(
            @Field("mode") mode: Int,
            @Field("zType") zType: Int,
            @Field("password") password: String? = null
    ): Observable<SearchRes>


    @GET("/zg/smelt/info")
    fun zgSmeltInfo(@Query("zId") zId: Long): Observable<SmeltInfo>


    /**
     * Posts the same three fields as zgSmeltExchange below, but to the check path, and returns
     * SmeltCheckData.
     */
    @FormUrlEncoded
    @POST("/zg/smelt/check")
    fun zgSmeltCheck(
            @Field("smeltId") smeltId: Int,
            @Field("num") num: Int,
            @Field("zId") zId: Long
    ): Observable<SmeltCheckData>


    @FormUrlEncoded
    @POST("/zg/smelt/exchange")
    fun zgSmeltExchange(
            @Field("smeltId") smeltId: Int,
            @Field("num") num: Int,
            @Field("zId") zId: Long
    ): Observable<SmeltExchangeData>


    /**
     * This method is overloaded below with a leading zId field. Both forms post to the same path,
     * so the body carries zId only when the three-argument form is used.
     */
    @FormUrlEncoded
    @POST("/zg/wheel/draw")
    fun zgWheelDraw(@Field("drawType") drawType: Int, @Field("fromType") fromType: Int): Observable<GiftDrawData>


    @GET("zg/wheel/mydrawlog")
    fun zgWheelMydrawlog(): Observable<WheelLogData>


    /**
     * Uses the same path as the no-argument overload. Each map entry becomes a query parameter.
     */
    @GET("zg/wheel/mydrawlog")
    fun zgWheelMydrawlog(@QueryMap map: Map<String, String>): Observable<WheelLogData>


    @GET("zg/cpcabin/cplist")
    fun zgCpCabinCplist(@Query("yUId") yUId: String): Observable<CpListData>


    @GET("zg/cpcabin/cplist")
    fun zgCpCabinCplist(@Query("yUId") yUId: String, @QueryMap map: Map<String, String>): Observable<CpListData>


    @FormUrlEncoded
    @POST("/zg/wheel/draw")
    fun zgWheelDraw(@Field("zId") zId: Long, @Field("drawType") drawType: Int, @Field("fromType") fromType: Int): Observable<GiftDrawData>


    /**
     * Mirrors the two zgWheelDraw overloads on the golddraw path, with and without zId.
     */
    @FormUrlEncoded
    @POST("/zg/wheel/golddraw")
    fun zgWheelGolddraw(@Field("drawType") drawType: Int, @Field("fromType") fromType: Int): Observable<GiftDrawData>


    @FormUrlEncoded
    @POST("/zg/wheel/golddraw")
    fun zgWheelGolddraw(@Field("zId") zId: Long, @Field("drawType") drawType: Int, @Field("fromType") fromType: Int): Observable<GiftDrawData>


    @FormUrlEncoded
    @POST("/u/settings")
    fun uSettings(@Field("wheelAmuseMode") wheelAmuseMode: Int): Observable<CommonData>


    @FormUrlEncoded
    @POST("zg/wish/gamelist")
    fun zgWishGamelist(@Field("zId") zId: Long, @Field("gId") gId: Int): Observable<PartyList>


    @FormUrlEncoded
    @POST("zg/wish/week/info")
    fun zgwishWeekInfo(@Field("zId") zId: Int, @Field("yUId") yUId: String): Observable<WishWeekInfo>
}
