/*
 * Bottom-aligned dialog listing the party items fetched for a room and game; tapping an entry
 * opens that user's wish week page and closes the dialog. onCreate reads the "game" and "zId"
 * arguments and creates the service before onCreateView calls init. init builds the list and
 * starts the request. A response without an error replaces the adapter data with its user list,
 * and failures are only printed.
 */
package cn.peldarel.avalon.wish

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.Game
import cn.peldarel.avalon.card.data.PartyItem
import cn.peldarel.avalon.databinding.WishPartyDialogBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WishPartyListFragment : BaseDialogFragment() {
    lateinit var mBinding: WishPartyDialogBinding

    private var mAdapter: CommonRecyclerViewAdapter<PartyItem>? = null
    private var mLiveService: GameService? = null
    private var mGame: Game? = null
    /**
     * Filled from the "zId" argument; Bundle.getLong yields 0 if the key is absent.
     */
    private var mZId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
        mLiveService = RetrofitClient.retrofit.create(GameService::class.java)
        // requireArguments throws when the fragment was created without an arguments bundle.
        mGame = requireArguments().getSerializable("game") as Game?
        mZId = requireArguments().getLong("zId")

        // Fixed height plus bottom gravity make the dialog sit along the bottom edge of the
        // screen.
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_750))
        gravity = Gravity.BOTTOM
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.wish_party_dialog, container, false)
        init()
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    private fun init() {
        mBinding.recyclerview.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val multiTypeDelegate = CommonMultiTypeDelegate<PartyItem>()
        // Every PartyItem is drawn with the party_item layout.
        multiTypeDelegate.registViewType(PartyItem::class.java, R.layout.party_item)

        mAdapter = CommonRecyclerViewAdapter<PartyItem>()
        mAdapter!!.multiTypeDelegate = multiTypeDelegate
        mAdapter!!.setOnItemClickListener { baseAdapter, _, position ->
            val data = baseAdapter.getItem(position) as PartyItem
            // Without a game, a tap neither navigates nor dismisses the dialog.
            if (mGame == null) {
                return@setOnItemClickListener
            }
            MainRouter.wishWeekPage(requireContext(), mGame!!.gId, data.user!!.uId)
            dismiss()
        }
        mBinding.recyclerview.adapter = mAdapter
        // The request runs each time the view is created, using the room id and the game's gId.
        mLiveService!!.zgWishGamelist(mZId, mGame!!.gId)
            .subscribe({

                // When hasError is set, the list keeps whatever it showed before, which is empty
                // on first load.
                if (!it.hasError) {
                    mAdapter!!.setNewData(it.userList)
                }
            }, {
                it.printStackTrace()
            })
    }
}
