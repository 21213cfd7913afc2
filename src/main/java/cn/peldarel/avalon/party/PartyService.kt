/*
 * Retrofit declaration of the party HTTP endpoints; each method returns a cold Observable, and the
 * request is made when it is subscribed. The two reads pass GET query parameters, and every other
 * call posts form-encoded fields. zId is sent by every call, and most responses are parsed as
 * CommonData.
 */
package cn.peldarel.avalon.party

import cn.peldarel.avalon.data.PartyJoin
import cn.peldarel.avalon.data.PartyMsgFlow
import cn.peldarel.avalon.data.SendMsgData
import cn.peldarel.avalon.data.UserListData
import cn.peldarel.data.CommonData

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PartyService {

    @GET("zparty/userlist")
    fun zpartyUserlist(
        @Query("zId") zId: Long
    ): Observable<UserListData>


    @FormUrlEncoded
    @POST("zparty/apply")
    fun zpartyApply(
        @Field("zId") zId: Long
    ): Observable<CommonData>


    @FormUrlEncoded
    @POST("zparty/cancel")
    fun zpartyCancel(
        @Field("zId") zId: Long
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("zparty/agree")
    fun zpartyAgree(
        @Field("zId") zId: Long,
        @Field("yUId") yUId: String
    ): Observable<CommonData>


    /**
     * banHour is sent as an int field alongside zId and yUId.
     */
    @FormUrlEncoded
    @POST("zparty/ban")
    fun zpartyBan(
        @Field("zId") zId: Long,
        @Field("yUId") yUId: String,
        @Field("banHour") banHour: Int
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("zparty/down")
    fun zpartyDown(
        @Field("zId") zId: Long,
        @Field("yUId") yUId: String
    ): Observable<CommonData>


    /**
     * rtcSdk is a plain string field, and the response is parsed as PartyJoin rather than
     * CommonData.
     */
    @FormUrlEncoded
    @POST("zparty/join")
    fun zpartyJoin(
        @Field("zId") zId: Long,
        @Field("rtcSdk") rtcSdk: String
    ): Observable<PartyJoin>

    @FormUrlEncoded
    @POST("zparty/leave")
    fun zpartyLeave(
        @Field("zId") zId: Long
    ): Observable<CommonData>


    /**
     * Both overloads post to the same zparty/mic path. This one omits positionIndex from the
     * request, and the next one sends it.
     */
    @FormUrlEncoded
    @POST("zparty/mic")
    fun zpartyMic(
        @Field("yUId") yUId: String,
        @Field("zId") zId: Long,
        @Field("status") status: Int,
        @Field("role") role: Int
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("zparty/mic")
    fun zpartyMic(
        @Field("yUId") yUId: String,
        @Field("zId") zId: Long,
        @Field("status") status: Int,
        @Field("role") role: Int,
        @Field("positionIndex") positionIndex: Int
    ): Observable<CommonData>

    /**
     * lastMId is sent as a query parameter with zId, and the body is parsed as PartyMsgFlow.
     */
    @GET("zparty/msg")
    fun zpartyMsg(
        @Query("zId") zId: Long,
        @Query("lastMId") lastMId: Int
    ): Observable<PartyMsgFlow>

    @FormUrlEncoded
    @POST("zparty/reject")
    fun zpartyReject(
        @Field("zId") zId: Long,
        @Field("yUId") yUId: String
    ): Observable<CommonData>

    /**
     * localMId is sent along with the content, and the reply is parsed as SendMsgData.
     */
    @FormUrlEncoded
    @POST("zparty/send")
    fun zpartySend(
        @Field("zId") zId: Long,
        @Field("localMId") localMId: Long,
        @Field("content") content: String
    ): Observable<SendMsgData>


    /**
     * This and the next two gift calls send identical fields and differ only in their path.
     */
    @FormUrlEncoded
    @POST("zparty/sexpgift")
    fun zpartySexpgift(
        @Field("yUId") yUId: String,
        @Field("zId") zId: Long,
        @Field("localMId") localMId: Long,
        @Field("giftId") giftId: Int,
        @Field("giftNum") giftNum: Int
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("zparty/spackexpgift")
    fun zpartySpackexpgift(
        @Field("yUId") yUId: String,
        @Field("zId") zId: Long,
        @Field("localMId") localMId: Long,
        @Field("giftId") giftId: Int,
        @Field("giftNum") giftNum: Int
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("zparty/spackgift")
    fun zpartySpackgift(
        @Field("yUId") yUId: String,
        @Field("zId") zId: Long,
        @Field("localMId") localMId: Long,
        @Field("giftId") giftId: Int,
        @Field("giftNum") giftNum: Int
    ): Observable<CommonData>

}
