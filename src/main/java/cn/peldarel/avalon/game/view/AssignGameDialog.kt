/*
 * Shows a modal offer to join an assigned game, with a countdown that dismisses the offer by
 * itself. The offer message and its game are read from the fragment arguments. The view setup
 * starts a one-second Timer whose ticks update the label and dismiss at the end, and onDismiss
 * stops that timer. Cancel and close report the refusal to the server. Confirm looks up the room
 * and, if it hasn't started, posts an event with the game id before closing.
 */
package cn.peldarel.avalon.game.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.Game
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.data.SearchRes
import cn.peldarel.avalon.databinding.AssignGameDialogBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.data.CommonData
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import com.jakewharton.rxbinding2.view.RxView
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

class AssignGameDialog() : BaseDialogFragment() {
    /**
     * The offer and its game travel in the arguments, so the system can rebuild the dialog with
     * them after a rotation or a process restore.
     */
    constructor(msg: MsgData, game: Game) : this() {
        arguments = Bundle().apply {
            putSerializable("msg", msg)
            putSerializable("game", game)
        }
    }

    lateinit var mBinding: AssignGameDialogBinding
    /**
     * Read on first use; requireArguments throws if the dialog was made with the no-argument
     * constructor and no arguments were set.
     */
    val mData: MsgData by lazy { requireArguments().getSerializable("msg") as MsgData }
    private val mGame: Game by lazy { requireArguments().getSerializable("game") as Game }
    private var mTimer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.assign_game_dialog, container, false)
        setWidth(resources.getDimensionPixelOffset(R.dimen.default_gap_550))
        setWindowAnimationStyle(R.style.dialog_center_style)
        setCancel(false)
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        RxView.clicks(mBinding.cancelBtn).subscribe {
            cancelAssignGame()
        }
        RxView.clicks(mBinding.close).subscribe {
            cancelAssignGame()
        }
        RxView.clicks(mBinding.confirmBtn).subscribe {
            onJumpRoom()
        }
        // With showTime 10 the label first reads 10S. The tick at 0 ms turns it to 9S, and the
        // tenth tick, 9 s later, dismisses the dialog.
        mBinding.countDown.text = "${mData.showTime}S自动取消"
        // Changed only inside the timer task's run, which always executes on the single timer
        // thread.
        var count = 0
        mTimer = Timer()
        // Starts immediately and fires every second on the timer thread; the text update and the
        // dismiss are posted to the UI thread.
        mTimer!!.schedule(object : TimerTask() {
            override fun run() {
                count++
                if (count >= mData.showTime) {
                    // The countdown may end while the app is in the background and its state is
                    // saved, so the dismiss allows the state loss.
                    mBinding.root.post { dismissAllowingStateLoss() }
                    return
                }
                mBinding.root.post {
                    mBinding.countDown.text = "${mData.showTime - count}S自动取消"
                }
            }
        }, 0, 1000)
        return mBinding.root
    }

    /**
     * Cancelling the timer here stops further ticks from posting to a view that is going away,
     * whichever path closed the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mTimer?.run {
            this.cancel()
        }
    }

    /**
     * Reports the refusal for this game with type 2. The dialog closes only when the server
     * accepts; otherwise it stays open and shows the server's user message.
     */
    private fun cancelAssignGame() {
        val request = RequestFactory.createRequest(
            AvalonApplication.inst,
            CommonData::class.java,
        )
        request.addParam("gId", mGame.gId)
        request.addParam("type", 2)
        request.setUrl(Config.getServerAddress() + "g/assigngame")
        request.send {
            if (it.isSuccess()) {
                dismiss()
                return@send
            }
            BdUtilHelper.showToast(requireContext(), it.mError.usermsg)
        }

    }

    /**
     * Searches the room by mData.zId for the current user. The dialog closes only when the room
     * has not started (isStart == 0); any other successful answer leaves it open with no feedback.
     */
    private fun onJumpRoom() {
        val request = CommonHttpRequest(SearchRes::class.java)
        request.method = ZXHttpConfig.HTTP_METHOD.HTTP_GET
        request.setUrl(Config.getServerAddress() + "z/search")
        request.addParam("zCode", mData.zId)
        request.addParam("uId", AccountManager.getInst().uId)
        request.send {
            if (it.isSuccess()) {
                if (mData != null) {
                    if (it.mData.isStart == 0) {
                        // Event 2011 carries the game id in int1 and 0 in int2 for its
                        // subscribers.
                        val msg = EventBusMessage(2011)
                        msg.int1 = mData.gId
                        msg.int2 = 0
                        EventBus.getDefault().post(msg)
                        dismiss()
                    }
                }
                return@send
            }
            // The toast uses the application context, so it does not need the fragment to still be
            // attached.
            BdUtilHelper.showToast(BBBaseApplication.getInst(), it.mError.usermsg)
        }
    }
}
