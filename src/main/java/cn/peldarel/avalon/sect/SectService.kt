/*
 * Declares the Retrofit HTTP endpoints for the sect screens: creating, viewing, joining, quitting
 * and updating sects, handling join requests and kicking members. Form-encoded POSTs return an
 * Observable of CommonData, the GET detail and join-list calls return Observables of their models,
 * and the index and effects-list calls are suspend functions returning their parsed bodies.
 */
package cn.peldarel.avalon.sect

import cn.peldarel.avalon.data.EffectsMyList
import cn.peldarel.avalon.data.UserListData
import cn.peldarel.avalon.sect.data.SectDetail
import cn.peldarel.avalon.sect.data.SectIndex
import cn.peldarel.data.CommonData

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SectService {

    /**
     * With an RxJava call adapter, each returned Observable sends its request only when
     * subscribed, and again on every new subscription.
     */
    @FormUrlEncoded
    @POST("sect/create")
    fun sectCreate(
        @Field("name") name: String,
        @Field("intro") intro: String,
        @Field("picKey") picKey: String,
    ): Observable<CommonData>

    /**
     * Must be called from a coroutine; Retrofit throws on a failed or non-2xx response instead of
     * emitting an error.
     */
    @GET("sect/index")
    suspend fun sectIndex(): SectIndex

    @GET("effects/mylist")
    suspend fun effectsMylist(
        @Query("from") from: Int
    ): EffectsMyList

    @GET("sect/detail")
    fun sectDetail(@Query("sectId") sectId: Int): Observable<SectDetail>

    /**
     * Same path as the overload above, but the request has no sectId query parameter at all.
     */
    @GET("sect/detail")
    fun sectDetail(): Observable<SectDetail>

    @FormUrlEncoded
    @POST("sect/join")
    fun sectJoin(@Field("sectId") sectId: Int): Observable<CommonData>

    @GET("sect/joinlist")
    fun sectJoinlist(@Query("sectId") sectId: Int): Observable<UserListData>

    @FormUrlEncoded
    @POST("sect/dealjoin")
    fun sectDealjoin(
        @Field("yUId") yUId: String,
        @Field("dealType") dealType: Int
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("sect/kickout")
    fun sectKickout(
        @Field("yUId") yUId: String,
        @Field("sectId") sectId: Int
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("sect/quit")
    fun sectQuit(@Field("sectId") sectId: Int): Observable<CommonData>



    @FormUrlEncoded
    @POST("sect/update")
    fun sectUpdate(
        @Field("sectId") sectId: Int,
        @Field("name") name: String,
        @Field("intro") intro: String,
        @Field("picKey") picKey: String
    ): Observable<CommonData>

    /**
     * Same path as the four-field overload, but only the map's entries are sent, each key becoming
     * a form field name, so callers can send a subset of fields.
     */
    @FormUrlEncoded
    @POST("sect/update")
    fun sectUpdate(
        @FieldMap map:Map<String,String>
    ): Observable<CommonData>
}
