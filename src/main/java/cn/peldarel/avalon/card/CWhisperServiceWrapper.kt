/*
 * Likes, unlikes and follows a CWhisper by changing its fields locally first and then sending the
 * matching request, without waiting for the reply. Each action runs the caller's callback right
 * away, so the UI shows the local change while the request is still in flight. The stat methods
 * put one id or a list of ids into a "cwIds" JSON array.
 */
package cn.peldarel.avalon.card

import android.view.View
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.base.BaseInterface
import cn.peldarel.data.CommonData
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BBAnimationUtil
import cn.peldarel.utils.BdUtilHelper
import io.reactivex.functions.Consumer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CWhisperServiceWrapper {
    private val cWhisperService = RetrofitClient.retrofit.create(CircleService::class.java)

    @JvmStatic
    fun onLike(view: View, data: CWhisper, showAnim: Boolean = true, callback: () -> Unit) {
        // A hasLiked value of 0 means not liked, and any other value counts as liked and is reset
        // to 0. For example, hasLiked 0 with likeNum 5 becomes 1 and 6, and calling again gives 0
        // and 5.
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum += 1
            if (showAnim) {
                BBAnimationUtil.showAnimation(view, R.anim.zan)
            }
        } else {
            data.hasLiked = 0
            data.likeNum -= 1
        }
        // The same cwLike call is made for both like and unlike, only after the local counts are
        // changed.
        cWhisperService.cwLike(data.cWhisperId)
                .subscribe({

                }, {

                })
        // Runs before the request completes.
        callback()
    }

    @JvmStatic
    fun onFollow(data: CWhisper,callback: () -> Unit) {
        data.user?.userFollow?.hasFollow = 1
        BdUtilHelper.showToast(BaseInterface.getInst(), R.string.follow_success)
        // data.user and its userBase must be non-null here, because the !! throws otherwise,
        // whereas the flag update above skips nulls silently.
        cWhisperService.flAdd(data.user!!.userBase!!.uId)
                .subscribe({

                }, {

                })
        callback()
    }

    @JvmStatic
    public var tab="";

    @Throws(JSONException::class)
    @JvmStatic
    fun statCw(cWhisper: CWhisper) {
        val obj = JSONObject()
        val array = JSONArray()
        array.put(cWhisper.cWhisperId)
        obj.put("cwIds", array)
    }

    @Throws(JSONException::class)
    @JvmStatic
    fun statCwScan(cWhisperIds: List<Long>, consumer: Consumer<CommonData>) {
        val obj = JSONObject()
        val array = JSONArray()
        cWhisperIds.forEach {
            array.put(it)
        }
        obj.put("cwIds", array)
    }
}
