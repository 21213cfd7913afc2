/*
 * Opens screens of the card module through ARouter path strings, passing arguments as postcard
 * extras under fixed keys that the target screens must read back. Methods that expect an answer
 * create a ResultObservable from the activity and launch the route with its requestCode. They
 * return that same observable bound to the activity's lifecycle, so the caller subscribes to the
 * result of this very launch. The other methods fire and forget.
 */
package cn.peldarel.avalon.card

import android.content.Context

import androidx.lifecycle.Lifecycle

import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.data.Pic
import cn.peldarel.avalon.card.post.data.InputData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.WhoCanSee
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.ResultObservable

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable

import kotlin.jvm.JvmStatic

object CardRouter {

    @JvmStatic
    fun circleItemDetails(
        context: Context,
        cWId: Long? = null,
        cWhisper: CWhisper? = null,
        from: String? = null
    ) {
        // Either an id or a whole CWhisper, or both, may be sent. Each is added only when
        // non-null, so the detail screen has to cope with whichever one is missing.
        ARouter.getInstance().build("/card/itemDetail").let { postcard ->
            cWId?.let {
                postcard.withLong("cWId",cWId)
            }
            cWhisper?.let {
                postcard.withObject("cWhisper",it)
            }
            // Unlike the two extras above, from is always put, even when null.
            postcard.withString("from",from)
            postcard.navigation(context)
        }

    }

    fun startPost(activity: BaseActivity): Observable<BBResult<CWhisper>> {
        val resultS = ResultObservable<CWhisper>(activity)
        ARouter.getInstance().build("/card/post")
            .navigation(activity, resultS.requestCode)
        // Binding to ON_DESTROY ends the stream when the launching activity is destroyed, so a
        // subscriber is not held beyond that activity.
        return resultS.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun gotoChat(context: Context, user: User?) {
        // A null user skips navigation entirely rather than opening chat with no user data.
        user ?: return
        ARouter.getInstance().build("/main/chatmsg")
            .withSerializable("user_data", user)
            .navigation(context)
    }

    /**
     * The current choice, possibly null, is passed under "who" and the result arrives as
     * BBResult<WhoCanSee>.
     */
    fun startWhoCanSee(activity: BaseActivity, whoCanSee: WhoCanSee?): Observable<BBResult<WhoCanSee>> {
        val resultS = ResultObservable<WhoCanSee>(activity)
        ARouter.getInstance().build("/card/whoCanSee")
            .withSerializable("who", whoCanSee)
            .navigation(activity,resultS.requestCode)
        return resultS.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    @JvmStatic
    fun goPhotoListPreview(context: Context,picList: List<Pic>,position: Int){
        // position is passed through without being checked against picList's size. The enter
        // animation is share_dialog_center_enter with no exit animation (0).
        ARouter.getInstance().build("/card/photoList")
            .withObject("picList",picList)
            .withTransition(R.anim.share_dialog_center_enter,0)
            .withInt("position",position)
            .navigation(context)
    }

    /**
     * withTransition(0,0) opens the input screen with no enter or exit animation, and its result
     * arrives as BBResult<InputData> on the returned observable.
     */
    @JvmStatic
    fun showCircleInput(activity: BaseActivity, data: InputData): Observable<BBResult<InputData>>{
        var resultS = ResultObservable<InputData>(activity)
        ARouter.getInstance().build("/card/input")
            .withSerializable("input",data)
            .withTransition(0,0)
            .navigation(activity,resultS.requestCode)
        return resultS.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun gotoWhisperInfo(context: Context, whisper: CWhisper){
        ARouter.getInstance().build("/whisper/whisperinfo")
            .withObject("whisper", whisper)
            .navigation(context)
    }

}
