/*
 * Declares, as a Retrofit interface, the HTTP calls for profiles, fan and follow lists, login and
 * accounts, gift walls, reminders, phone binding and the mall exchange. Each method maps to one
 * request and returns an Observable of its parsed response. POST methods send form-encoded bodies
 * built from @Field and @FieldMap arguments, and GET methods send query parameters. Kotlin default
 * values apply only to Kotlin callers.
 */
package cn.peldarel.avalon.request

import cn.peldarel.avalon.data.AccountList
import cn.peldarel.avalon.data.CharmExchangeInfo
import cn.peldarel.avalon.data.GiftWallDcinfo
import cn.peldarel.avalon.data.GiftWallListData
import cn.peldarel.avalon.data.GiftwallPartyList
import cn.peldarel.avalon.data.HeadLineNews
import cn.peldarel.avalon.data.LoginData
import cn.peldarel.avalon.data.RemindLikeListData
import cn.peldarel.avalon.data.RemindReplyListData
import cn.peldarel.avalon.data.SyncStatusData
import cn.peldarel.avalon.data.SysInitData
import cn.peldarel.avalon.data.UserProfile
import cn.peldarel.data.CommonData
import cn.peldarel.tiaoyin.common.bean.GiftWallInfo
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {

  /**
   * With the default null, the form body carries no yUId field at all.
   */
  @POST("/u/profile")
  @FormUrlEncoded
  fun userProfile(@Field("yUId") yUId: String? = null): Observable<UserProfile>

  @POST("/fl/fanslist")
  @FormUrlEncoded
  fun flFanslist(@Field("yUId") yUId: String): Observable<CharmExchangeInfo>

  /**
   * Map entries are sent next to yUId. A "yUId" key in the map adds a second field of that name
   * rather than replacing the first.
   */
  @POST("/fl/fanslist")
  @FormUrlEncoded
  fun flFanslist(@Field("yUId") yUId: String,
                 @FieldMap map: Map<String, String>): Observable<CharmExchangeInfo>

  @POST("/fl/followlist")
  @FormUrlEncoded
  fun flFollowlist(@Field("yUId") yUId: String): Observable<CharmExchangeInfo>

  /**
   * Same shape as the fan list overload above, sent to the follow list path.
   */
  @POST("/fl/followlist")
  @FormUrlEncoded
  fun flFollowlist(@Field("yUId") yUId: String,
                   @FieldMap map: Map<String, String>): Observable<CharmExchangeInfo>

  /**
   * The whole login form comes from queryMap, so the caller supplies every field name.
   */
  @POST("/sys/login")
  @FormUrlEncoded
  fun sysLogin(@FieldMap queryMap: Map<String, String>): Observable<LoginData>

  @GET("/u/giftwall/dcinfo")
  fun uGiftwallDcinfo(@Query("dcId") dcId: Int,
                      @Query("yUId") yUId: String? = null): Observable<GiftWallDcinfo>

  @GET("/u/giftwall/gamelist")
  fun uGiftwallGamelist(@Query("zId") zId: Long,
                        @Query("gId") gId: Int): Observable<GiftwallPartyList>

  @GET("/u/giftwall/giftwalllist")
  fun uGiftwallListNew(@Query("type") type: Int,
                       @Query("yUId") yUId: String? = null): Observable<GiftWallListData>

  /**
   * zId has no default and follows the defaulted yUId, so a Kotlin caller can only skip yUId by
   * passing zId as a named argument.
   */
  @GET("/u/giftwall/giftwalllist")
  fun uGiftwallListNew(@Query("type") type: Int,
                       @Query("yUId") yUId: String? = null,
                       @Query("zId") zId: Long): Observable<GiftWallListData>

  @POST("/u/update")
  @FormUrlEncoded
  fun userUpdate(@FieldMap queryMap: Map<String, String>): Observable<UserProfile>

  @GET("/u/hightmoment")
  fun uHightmoment(@Query("yUId") yUId: String,
                   @Query("type") type: Int = 1): Observable<HeadLineNews>

  @GET("/u/headlinenews")
  fun uHeadlinenews(@Query("type") type: Int = 1): Observable<HeadLineNews>

  @GET("/u/giftwallinfo")
  fun uGiftwallList(@Query("yUId") yUId: String? = null): Observable<GiftWallInfo>

  /**
   * This call sends the field as uId, not yUId.
   */
  @POST("/sys/accountlist")
  @FormUrlEncoded
  fun sysAccountlist(@Field("uId") uId: String): Observable<AccountList>

  // 切换回老的匿名id
  @POST("/sys/accountlogin")
  @FormUrlEncoded
  fun sysAccountlogin(@Field("yUId") yUId: String): Observable<LoginData>

  // 手机登录
  @POST("/sys/phonelogin")
  @FormUrlEncoded
  fun sysPhonelogin(@FieldMap queryMap: Map<String, String>): Observable<LoginData>

  // 获取验证码
  @POST("/sys/vcode")
  @FormUrlEncoded
  fun sysVCode(@Field("areaCode") areaCode: String = "+86",
               @Field("telNum") telNum: String): Observable<CommonData>

  // 注销
  @GET("/sys/logout")
  fun sysLogout(): Observable<CommonData>


  /**
   * Without a leading slash this path resolves against the base URL's path, while the /-prefixed
   * paths resolve from the host root. The empty-map default sends a form with no fields.
   */
  @POST("u/remindlike")
  @FormUrlEncoded
  fun remindlike(@FieldMap other: Map<String, String> = hashMapOf()): Observable<RemindLikeListData>

  @POST("u/remindreply")
  @FormUrlEncoded
  fun remindReplylist(@FieldMap other: Map<String, String> = hashMapOf()): Observable<RemindReplyListData>


  /**
   * A null areaCode is left out, but telNum and verifyCode default to empty strings and are still
   * sent as empty fields.
   */
  @POST("u/bindtel")
  @FormUrlEncoded
  fun userBindTel(@Field("areaCode") areaCode: String? = null,
                  @Field("telNum") telNum: String = "",
                  @Field("verifyCode") verifyCode: String = ""): Observable<CommonData>

  /**
   * areaCode comes before the required telNum, so a caller who keeps the +86 default must name
   * telNum.
   */
  @POST("/u/bindtelcode")
  @FormUrlEncoded
  fun uBindtelcode(@Field("areaCode") areaCode: String = "+86",
                   @Field("telNum") telNum: String): Observable<CommonData>

  @GET("/u/teldisbind")
  fun uTeldisbind(): Observable<CommonData>

  @POST("/sys/init")
  @FormUrlEncoded
  fun sysInit(@FieldMap map: Map<String, String>): Observable<SysInitData>
  @GET("/sync/status")
  fun syncStatus(@Query("deviceId") deviceId : String): Observable<SyncStatusData>

  /**
   * Sends only pageNum. The overload below lets the caller send any fields, and sends none by
   * default.
   */
  @POST("/mall/exchangeinfo")
  @FormUrlEncoded
  fun mallExchangeinfo(@Field("pageNum") pageNum: Int): Observable<CharmExchangeInfo>

  @POST("/mall/exchangeinfo")
  @FormUrlEncoded
  fun mallExchangeinfo(@FieldMap params: Map<String, String> = hashMapOf()): Observable<CharmExchangeInfo>

  @POST("/mall/exchangecoin")
  @FormUrlEncoded
  fun mallExchangecoin(@Field("exchangeId") exchangeId: Long): Observable<CommonData>
}
