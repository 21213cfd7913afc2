/*
 * Shows the users on a party room's phone positions as a list built in code, and lets the viewer
 * hang up a user or switch that user's mic through PartyService calls. The room id comes from the
 * RoomViewModel shared with the host activity. Rows arrive only through setNewData. After each
 * successful server reply, the matching row is removed or changed in place, so the list is not
 * reloaded.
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
import cn.peldarel.base.BaseInterface
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

class LivePartyPhoneOnlineListFragment : BaseFragment() {
    /**
     * Scoped to the activity so it reads the same party info as the host. It is assigned in
     * onCreateView, which must run before any row click.
     */
    private lateinit var mRoomViewModel: RoomViewModel

    /**
     * Holds the rows. The click handlers below remove rows from it or mutate them.
     */
    val mAdapter =
        CommonRecyclerViewAdapter<LivePostionUser>()

    private val mService = RetrofitClient.retrofit
        .create(PartyService::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRoomViewModel =
            ViewModelProvider(requireActivity()).get(
                RoomViewModel::class.java
            )

        return getRootView()
    }

    private fun getRootView(): View {
        // No layout is inflated: the fragment's whole view is this RecyclerView.
        val rootView = RecyclerView(requireActivity())
        rootView.layoutManager =
            LinearLayoutManager(requireActivity())
        rootView.adapter = mAdapter
        val typeDelegate =
            CommonMultiTypeDelegate<LivePostionUser>()
        typeDelegate.registViewType(
            LivePostionUser::class.java,
            R.layout.item_phone_online_user_list
        )
        mAdapter.setMultiTypeDelegate(typeDelegate)
        // Only taps on these two child views reach the listener below.
        mAdapter.addClickableViewId(R.id.hang_up)
        mAdapter.addClickableViewId(R.id.quiet)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val adapterData = adapter.getItem(i) as LivePostionUser
            // Falls back to 0 when the room info has not arrived yet.
            val zId = mRoomViewModel.partyInfo.value?.zId ?: 0L
            when (view.id) {
                R.id.hang_up -> {
                    DialogHelper.showCheckDialog(
                        requireContext(),
                        getString(R.string.live_hang_up_user)
                    ) {
                        // Runs only after the user confirms the dialog. If the reply has no error,
                        // the row is dropped locally; if it has one, the server message is shown
                        // and the row stays.
                        mService.zpartyDown(zId, adapterData.user!!.userBase!!.uId)
                            .subscribe({
                                if (it.hasError) {
                                    ToastUtils.showToast(
                                        requireContext(),
                                        it.error.usermsg
                                    )
                                    return@subscribe
                                }
                                mAdapter.remove(adapterData)
                            }, {
                                it.printStackTrace()
                            })
                    }
                }
                // bolMic 1 means the mic is open. Closing asks for confirmation and then sends 0.
                // Any other value sends 1 at once, with no dialog. For example, a row with bolMic
                // 1 sends 0 after confirmation and ends with bolMic 0.
                R.id.quiet -> {
                    //禁麦
                    if (adapterData.bolMic == 1) {
                        //0闭麦
                        DialogHelper.showCheckDialog(requireActivity(), "是否给该用户闭麦","闭麦", {
                            mService.zpartyMic(adapterData.user?.userBase?.uId?:"",zId,0,adapterData.role,adapterData.positionIndex).subscribe( {
                                if (it.hasError){
                                    ToastUtils.showToast(BaseInterface.getInst(),it.error.usermsg)
                                    return@subscribe
                                }
                                ToastUtils.showToast(requireContext(),getString(R.string.live_phone_close_that))
                                // The local flag changes only after the server succeeds, and that
                                // one row is then redrawn.
                                adapterData.bolMic=0
                                mAdapter.notifyItemChangedWithData(adapterData)
                            },{
                                it.printStackTrace()
                            })
                        },"取消",null)
                    } else {
                        //1不闭麦
                        mService.zpartyMic(adapterData.user?.userBase?.uId?:"",zId,1,adapterData.role,adapterData.positionIndex).subscribe ( {
                            if (it.hasError){
                                ToastUtils.showToast(requireContext(),it.error.usermsg)
                                return@subscribe
                            }
                            // Same as closing: the row is updated only on an error-free reply.
                            adapterData.bolMic=1
                            mAdapter.notifyItemChangedWithData(adapterData)
                        },{
                            it.printStackTrace()
                        })
                    }
                }
            }
        }
        return rootView
    }

    /**
     * Replaces all rows with the given list.
     */
    fun setNewData(data: MutableList<LivePostionUser>) {
        mAdapter.setNewData(data)
    }
}
