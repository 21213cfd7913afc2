/*
 * Declares the GET for the spectate game list, once without a query and once with caller-supplied
 * query parameters.
 */
package cn.peldarel.avalon.request

import cn.peldarel.avalon.data.UserListData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MainService {
    @GET("g/spectategamelist")
    fun getSpectateList(): Observable<UserListData>

    @GET("g/spectategamelist")
    fun getSpectateList(@QueryMap queryMap: Map<String, String>): Observable<UserListData>
}
