/*
 * Shows one online user's game and room status in one of two data-bound layouts and opens that
 * user's profile when the portrait is tapped. The constructor inflates one binding, and init takes
 * the grade, room-state and join views from whichever binding exists. init also subscribes
 * portrait clicks that read the current user when tapped. setData then fills the views, and
 * setOnClickListener hands the join button's listener to the caller. Portrait taps before any
 * setData pass a null user to ProfileModule.
 */
package cn.peldarel.avalon.main.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.OnlineItemViewLayoutInfoBinding
import cn.peldarel.avalon.databinding.OnlineItemViewLayoutMainBinding
import cn.peldarel.avalon.modules.ProfileModule

import com.jakewharton.rxbinding2.view.RxView

class OnlineItemView(private val mContext: Context, type: Int) {
    private var rootView: View? = null

    fun setRootView(mRootView: View?) {
        this.rootView = mRootView
    }

    /**
     * Returns the root of whichever binding was inflated, checking the info binding first; the
     * rootView field is not read here.
     */
    fun getRootView(): View {
        if (mBindingInfo != null) {
            return mBindingInfo!!.root
        }
        return mBindingMain!!.root
    }

    private var mJoinBtn: TextView? = null
    private var mGrade: TextView? = null
    private var mRoomState: TextView? = null
    private var mData: User? = null
    private var mBindingMain: OnlineItemViewLayoutMainBinding? = null
    private var mBindingInfo: OnlineItemViewLayoutInfoBinding? = null

    init {
        // Type 0 picks the main layout and any other value picks the info layout, so exactly one
        // binding is non-null, which the `!!` in init and getRootView rely on.
        if (type == 0) {
            mBindingMain = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.online_item_view_layout_main, null, false)
        } else {
            mBindingInfo = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.online_item_view_layout_info, null, false)
        }
        init()
    }

    private fun init() {
        // The Elvis operator falls back to the main binding only when the info binding is null.
        mGrade = mBindingInfo?.grade ?: mBindingMain!!.grade
        mRoomState = mBindingInfo?.roomState ?: mBindingMain!!.roomState
        mJoinBtn = mBindingInfo?.join ?: mBindingMain!!.join


        // The click lambdas read mData when tapped, not when subscribed, so they always open the
        // user most recently passed to setData.
        mBindingMain?.let {
            RxView.clicks(mBindingMain!!.portrait)
                .subscribe {
                    ProfileModule.get().startProfile(mContext, mData)
                }

            RxView.clicks(mBindingMain!!.portraitBg)
                .subscribe {
                    ProfileModule.get().startProfile(mContext, mData)
                }
        }

        mBindingInfo?.let {
            RxView.clicks(mBindingInfo!!.portrait)
                .subscribe {
                    ProfileModule.get().startProfile(mContext, mData)
                }

            RxView.clicks(mBindingInfo!!.portraitBg)
                .subscribe {
                    ProfileModule.get().startProfile(mContext, mData)
                }
        }
    }

    fun setOnClickListener(onClickListener: View.OnClickListener?) {
        // Only the join button gets this listener; portrait clicks stay routed to the profile.
        mJoinBtn!!.setOnClickListener(onClickListener)
    }

    fun setData(user: User) {
        mData = user
        if (user == null) {
            return
        }

        // Force the grade color to be fully opaque
        val argb = -0x1000000 or mData!!.userOutcome!!.bgColor
        // For example, a bgColor of 0x3366CC becomes 0xFF3366CC; userOutcome must be non-null or
        // this throws.
        mGrade!!.setTextColor(argb)

        // A started game takes precedence over an open room; with neither, the views keep whatever
        // text and background an earlier setData left.
        if (mData!!.userGame != null && mData!!.userGame!!.isStarted == 1) {
            mJoinBtn!!.text = mContext.getString(R.string.game_spectate)
            mJoinBtn!!.setBackgroundResource(R.drawable.but_home_friend_look)
            mData!!.userRoom?.let {
                mRoomState!!.text = String.format(mContext.getString(R.string.room_state), mData!!.userRoom!!.zCode, mContext.getString(R.string.room_started))
            }
        } else if (mData!!.userRoom != null) {
            mJoinBtn!!.text = mContext.getString(R.string.join)
            // Room mode 1 picks the voice drawable; any other mode picks the video one.
            mJoinBtn!!.setBackgroundResource(
                if (mData!!.userRoom?.mode == 1) R.drawable.but_home_friend_voice else R.drawable.but_home_friend_video
            )
            // The room_state format gets the room's zCode and a full or not-full label, where
            // isFull 1 means full.
            mRoomState!!.text = String.format(mContext.getString(R.string.room_state), mData!!.userRoom!!.zCode
                , if (mData!!.userRoom?.isFull == 1) mContext.getString(R.string.room_full) else mContext.getString(R.string.room_unfull))
        }

    }
}
