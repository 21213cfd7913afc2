/*
 * Shows, in a bottom-anchored dialog, the users of one party game in a room, each row with a
 * button that opens that user's gift wall. onCreate sets the style, height and gravity and reads
 * the room and game from the arguments. onCreateView then builds the list and sends a single
 * request keyed by the room's zId and the game's gId. The list is filled once when the response
 * arrives, and nothing here reloads it afterwards.
 */
package cn.peldarel.avalon.giftwall

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.Game
import cn.peldarel.avalon.card.data.Zroom
import cn.peldarel.avalon.data.GiftWallPartyItem
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.GiftwallPartyLayoutBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

class GiftwallPartyFragment : BaseDialogFragment() {

    private var mUserService: UserService? = null

    private var mRoom: Zroom? = null
    private var mGame: Game? = null

    lateinit var mBinding: GiftwallPartyLayoutBinding

    private var mAdapter: CommonRecyclerViewAdapter<GiftWallPartyItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
        mUserService = RetrofitClient.retrofit.create(UserService::class.java)
        // Both arguments are read as nullable, but init dereferences them with !!, so the caller
        // must supply a room and a game.
        mRoom = requireArguments().getSerializable("room") as Zroom?
        mGame = requireArguments().getSerializable("game") as Game?
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_750))
        setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.giftwall_party_layout, container, false)
        init()
        return mBinding.root
    }

    private fun init() {
        mBinding.recyclerview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val delegate = CommonMultiTypeDelegate<Any>().apply {
            registViewType(
                GiftWallPartyItem::class.java,
                R.layout.giftwall_party_item
            )
        }
        mAdapter = CommonRecyclerViewAdapter<GiftWallPartyItem>().apply {
            setMultiTypeDelegate(delegate)
        }
        // The btn view is registered as clickable so the child-click listener below receives its
        // taps. The row itself gets no item click handler here.
        mAdapter!!.addClickableViewId(R.id.btn)
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn -> {
                    val item = adapter.getItem(position) as GiftWallPartyItem
                    // A User is built around the item's user as its userBase. isSelf is 1 when
                    // that uId equals the logged-in account's uId and 0 otherwise, which includes
                    // the case where no account user is available.
                    val user = User().apply {
                        userBase = item.user
                        isSelf =
                            if (item.user.uId == AccountManager.getInst().user?.userBase?.uId) 1 else 0
                    }
                    // The room's zId is passed along with the built user.
                    MainRouter.gotoGiftWall(requireContext(), user, mRoom!!.zId, true)
                }
            }
        }
        mBinding.recyclerview.adapter = mAdapter
        // This runs once each time the view is created. An error response leaves the list empty,
        // and failures are only printed.
        mUserService!!.uGiftwallGamelist(mRoom!!.zId, mGame!!.gId)
            .subscribe({
                if (it.hasError) {
                    return@subscribe
                }
                mAdapter!!.setNewData(it.userList)
            }, {
                it.printStackTrace()
            })
    }

}
