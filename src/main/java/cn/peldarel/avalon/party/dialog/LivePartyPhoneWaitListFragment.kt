/*
 * Shows the users waiting for a phone connection as a vertical list and lets the host accept or
 * reject each one. The hosting dialog pushes each new list in through setNewData. When a button is
 * tapped, the handler reads the room id from the activity-scoped RoomViewModel, calls the party
 * service and shows the server's reply as a toast. onCreateView must run before any click, because
 * it sets the view model the click handler reads.
 */
package cn.peldarel.avalon.party.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.LivePostionUser
import cn.peldarel.avalon.party.PartyService
import cn.peldarel.avalon.party.RoomViewModel
import cn.peldarel.base.BaseFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter

class LivePartyPhoneWaitListFragment : BaseFragment() {

    /**
     * Taken from the activity, so it sees the same party info that the hosting dialog observes.
     */
    private lateinit var mRoomViewModel: RoomViewModel
    /**
     * Created with the fragment rather than with its view, so setNewData can fill it before
     * onCreateView has run.
     */
    private val mAdapter = CommonRecyclerViewAdapter<LivePostionUser>()

    private val mService = RetrofitClient.retrofit.create(PartyService::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRoomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)

        return getRootView()
    }

    private fun getRootView(): View {
        // The list is built in code with no layout file; each row uses item_phone_wait_user_list.
        return RecyclerView(requireActivity()).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter.apply {
                multiTypeDelegate =
                    CommonMultiTypeDelegate<LivePostionUser>().apply {
                        registViewType(
                            LivePostionUser::class.java,
                            R.layout.item_phone_wait_user_list
                        )
                    }

                // Only taps on these two child ids reach the child-click listener below.
                addClickableViewId(R.id.reject)
                addClickableViewId(R.id.accept)
                setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as LivePostionUser
                    // If party info has not loaded yet, the request goes out with room id 0.
                    val roomId = mRoomViewModel.partyInfo.value?.zId ?: 0L
                    when (view.id) {
                        R.id.accept -> {
                            mService.zpartyAgree(roomId, item.user?.userBase?.uId ?: "")
                                .subscribe(
                                    {
                                        // The reply can arrive after the fragment is detached,
                                        // when requireContext and getString would throw, so the
                                        // callback stops early.
                                        if (!isAdded) return@subscribe
                                        if (it.hasError) {
                                            ToastUtils.showToast(requireContext(), it.error.usermsg)
                                        } else {
                                            ToastUtils.showToast(requireContext(), getString(R.string.live_phone_on_that))
                                        }
                                    },
                                    {
                                        // Network failures are only logged, and no toast is shown.
                                        it.printStackTrace()
                                    })
                        }
                        R.id.reject -> {
                            mService.zpartyReject(roomId, item.user?.userBase?.uId ?: "")
                                .subscribe(
                                    {
                                        // A successful reject shows nothing; only a server error
                                        // message is shown.
                                        if (it.hasError) {
                                            ToastUtils.showToast(requireContext(), it.error.usermsg)
                                        }
                                    },
                                    {
                                        it.printStackTrace()
                                    })
                        }
                    }
                })
            }
        }
    }

    /**
     * Replaces the whole list rather than merging it with the rows already shown.
     */
    fun setNewData(data: List<LivePostionUser>) {
        mAdapter.setNewData(data)
    }

}
