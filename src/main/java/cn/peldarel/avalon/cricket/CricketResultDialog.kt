/*
 * Shows a cricket game's result from an ExtraInfo kept in the fragment arguments and bound to the
 * layout through data binding. onCreateView inflates the binding, and onViewCreated then fills it
 * and wires the clicks. Close dismisses the dialog. The rematch and replay buttons open their URL
 * in a half-height web view, then dismiss. Tapping either player builds a User from that side's
 * fields and posts it on the default EventBus.
 */
package cn.peldarel.avalon.cricket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.ExtraInfo
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.CricketResultDialogBinding
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.data.WebViewData
import cn.peldarel.eventbus.EventBusMessage
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus

class CricketResultDialog() : BaseDialogFragment() {
    /**
     * The content travels in the arguments, so the system can rebuild the dialog with it after a
     * rotation or a process restore.
     */
    constructor(content: ExtraInfo) : this() {
        arguments = Bundle().apply { putSerializable("content", content) }
    }

    lateinit var mBinding: CricketResultDialogBinding
    /**
     * Read lazily on first use in onViewCreated; null if the dialog was built without arguments.
     */
    private val mContent: ExtraInfo? by lazy { arguments?.getSerializable("content") as ExtraInfo? }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here, before onViewCreated reads the lateinit binding.
        mBinding = CricketResultDialogBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_936))
        mBinding.lifecycleOwner = this
        // The layout reads the result fields from this variable, which may be null.
        mBinding.data = mContent
        RxView.clicks(mBinding.close).subscribe {
            dismiss()
        }
        RxView.clicks(mBinding.btnRevenge).subscribe {
            // Opens revengeUrl in a web view sized by the cricket_height dimension, then closes
            // this dialog.
            MainRouter.halfWebview(
                requireContext(),
                WebViewData(url = mContent?.revengeUrl),
                requireContext().resources.getDimensionPixelOffset(R.dimen.cricket_height)
            )
            dismiss()
        }
        RxView.clicks(mBinding.btnAgain).subscribe {
            // Same flow as the rematch button, using gameUrl.
            MainRouter.halfWebview(
                requireContext(),
                WebViewData(url = mContent?.gameUrl),
                requireContext().resources.getDimensionPixelOffset(R.dimen.cricket_height)
            )
            dismiss()
        }
        RxView.clicks(mBinding.leftUser).subscribe {
            // Copies the left player's portrait, id and nickname into a new User's userBase.
            showUser(
                User().apply {
                    this.userBase!!.portraitUrl = mContent!!.leftPortrait
                    this.userBase!!.uId = mContent!!.leftUId
                    this.userBase!!.nickName = mContent!!.leftNickName
                },
            )
        }
        RxView.clicks(mBinding.rightUser).subscribe {
            // Mirrors the left player handler with the right side's fields.
            showUser(
                User().apply {
                    this.userBase!!.portraitUrl = mContent!!.rightPortrait
                    this.userBase!!.uId = mContent!!.rightUId
                    this.userBase!!.nickName = mContent!!.rightNickName
                },
            )
        }
    }

    /**
     * Posts event code 2013 on the default EventBus, with the user as arg1 and its isHost flag as
     * arg2.
     */
    private fun showUser(user: User) {
        val eventBusMessage = EventBusMessage(2013)
        eventBusMessage.arg1 = user
        eventBusMessage.arg2 = user.isHost
        EventBus.getDefault().post(eventBusMessage)
    }
}
