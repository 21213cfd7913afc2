/*
 * Shows the details of one gift-wall entry and lets the user light it for a target user by sending
 * that gift. onCreate reads the arguments for the gift, the target user and the dialog flag, and
 * onCreateView binds them into the layout before wiring the close and light buttons. Pressing
 * light builds a confirmation message. If the user confirms, a request goes through GameService,
 * and its result leads to one of three outcomes: an error toast, the charge screen, or a success
 * toast followed by an event and dismissal.
 */
package cn.peldarel.avalon.gift

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.GiftWall
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.GiftDetailDialogBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.NewBaseDialogFragment
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper

import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.EventBus

class GiftWallDetailDialog : NewBaseDialogFragment() {
    private var mGift: GiftWall? = null
    private var mUserToLight: User? = null
    private lateinit var mService: GameService

    private var mIsDialog = false;

    lateinit var mBinding: GiftDetailDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog)
        // requireArguments throws if the fragment was created without arguments. isDialog, gift
        // and user are all read here, before onCreateView binds them.
        mIsDialog = requireArguments().getBoolean("isDialog")
        mGift = requireArguments().getSerializable("gift") as GiftWall?
        mUserToLight = requireArguments().getSerializable("user") as User?
        setWidth(resources.getDimensionPixelOffset(R.dimen.default_gap_550))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ImmersionBar keyboard handling is set up only when the fragment is not shown in dialog
        // mode.
        if (!mIsDialog) {
            ImmersionBar.with(this).keyboardEnable(true).init()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<GiftDetailDialogBinding>(
                inflater,
                R.layout.gift_detail_dialog,
                container,
                false
        )
        mBinding = binding
        init()
        return mBinding.root
    }

    /**
     * Called from onCreateView, so mService exists before either button can trigger onLight.
     */
    private fun init() {
        mService = RetrofitClient.retrofit.create(GameService::class.java)
        setGravity(Gravity.CENTER)

        mBinding.isDialog = mIsDialog
        mBinding.data = mGift
        // Shown as lit only when a gift exists and its lightUp flag equals 1; a missing gift shows
        // as unlit.
        mBinding.bolLighted = mGift != null && mGift!!.lightUp == 1
        RxView.clicks(mBinding.close)
                .subscribe {
                    dismiss()
                }
        RxView.clicks(mBinding.btnLight)
                .subscribe { onLight() }
    }

    private fun onLight() {
        // giftType 2 uses the pack-gift message, which names only the target and the gift; any
        // other type also inserts the gift price. The target reads as the self string when isSelf
        // is 1, and otherwise as the other string formatted with the user's nickname. The !! reads
        // throw if the gift, the user, its userBase or the gift's inner gift is missing.
        val content = if (mGift!!.giftType == 2) {
            String.format(
                    getString(R.string.gift_wall_send_pack_gift),
                    if (mUserToLight!!.isSelf == 1) getString(R.string.gift_wall_send_self)
                    else String.format(
                            getString(R.string.gift_wall_send_other),
                            mUserToLight!!.userBase!!.nickName
                    ),
                    mGift!!.gift!!.name)
        } else {
            String.format(
                    getString(R.string.gift_wall_send_gift),
                    if (mUserToLight!!.isSelf == 1) getString(R.string.gift_wall_send_self)
                    else String.format(
                            getString(R.string.gift_wall_send_other),
                            mUserToLight!!.userBase!!.nickName
                    ),
                    mGift!!.gift!!.name,
                    mGift!!.gift!!.price
            )
        }
        DialogHelper.showCustomDialog(
                requireContext(),
                content,
                {
                    // Runs only when the confirmation dialog is accepted. The request carries the
                    // target uId, the current time in milliseconds, and the gift's id and type.
                    mService
                            .uSwallgift(
                                    mUserToLight!!.userBase!!.uId,
                                    System.currentTimeMillis(),
                                    mGift!!.giftId,
                                    mGift!!.giftType
                            )
                            .subscribe({ data ->
                                if (data.hasError) {
                                    // A server error shows its user message and leaves this dialog
                                    // open.
                                    BdUtilHelper.showToast(requireContext(), data.error.usermsg)
                                } else if (data.result != 0) {
                                    // A nonzero result with no error sends the user to the charge
                                    // screen instead of lighting the gift, and this dialog stays
                                    // open.
                                    MainRouter.gotoCharge(requireContext())
                                } else {
                                    val str = String.format(
                                            getString(R.string.gift_wall_gift_lighted),
                                            mGift!!.gift!!.name
                                    )
                                    BdUtilHelper.showToast(requireContext(), str)
                                    // announce that a gift on the wall has been lit
                                    EventBus.getDefault().post(EventBusMessage(3003))
                                    // Dismissal happens only on success, after the toast and the
                                    // event have been issued.
                                    dismiss()
                                }
                            }, {

                            })
                },
                null,
                true
        )
    }
}
