/*
 * onCreate reads the arguments, creates the GameService, and sets the dialog's height and its
 * bottom gravity. onCreateView inflates the binding, wires the help button and calls load. load
 * fetches the week and binds the page and its three level rows. Each level row gets a callback
 * that calls load again, so the whole page is fetched and bound anew after a gift goes out.
 */
package cn.peldarel.avalon.wish

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.DataBindingUserUtil
import cn.peldarel.avalon.databinding.WishWeekLayoutBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.network.RetrofitClient

/**
 * Route /main/wishweek (shown by MainRouter.wishWeekPage with the tag "WishWeekDialog"): one
 * user's weekly wish in a room, its three levels and gifts, from zg/wish/week/info with the
 * arguments gId and yUId. The help button opens the rules page the reply names.
 */
class WishWeekDialog : BaseDialogFragment() {
    lateinit var mBinding: WishWeekLayoutBinding

    private var mService: GameService? = null
    private var mGId: Int = 0
    /**
     * Falls back to empty when the yUId argument is absent, so the request is still sent.
     */
    private var mYUId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
        mService = RetrofitClient.retrofit.create(GameService::class.java)
        mGId = requireArguments().getInt("gId")
        mYUId = requireArguments().getString("yUId") ?: ""
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_750))
        setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = WishWeekLayoutBinding.inflate(inflater, container, false)
        mBinding.help.setOnClickListener {
            // Does nothing until a reply has been bound, or when the bound reply has no ruleUrl.
            mBinding.data?.ruleUrl?.let { MainRouter.openWebPage(requireContext(), it) }
        }
        // Called only after mBinding is assigned, because the reply handler writes into it.
        load()
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    private fun load() {
        mService!!.zgwishWeekInfo(mGId, mYUId)
            .subscribe({
                // A reply flagged with an error leaves the page empty; failures are only logged.
                if (!it.hasError) {
                    mBinding.data = it
                    // Each level row shows its own level, and its gifts with a way to send one
                    // (the first commit's bindWeekLevel); a gift sent loads the week again.
                    listOf(mBinding.level1 to it.level1, mBinding.level2 to it.level2, mBinding.level3 to it.level3).forEach { (row, level) ->
                        row.data = level
                        // Every load builds fresh callbacks for all three rows, and each of them
                        // leads back into this same load.
                        DataBindingUserUtil.bindWeekLevel(row.giftList, level, mYUId, mGId, ICommonCallback<Boolean> { load() })
                    }
                }
            }, {
                it.printStackTrace()
            })
    }
}
