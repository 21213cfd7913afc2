/*
 * Shows a three-column grid of one category of effects, picked by the "labelType" argument, and
 * lets the user select an item and switch its status. The data comes from the activity-scoped
 * EffectsViewModel: the observer in init picks the matching list, marks the selected item and
 * refills the adapter. Tapping an item changes mItemSelected, and the set button sends a status
 * change through GameService. On success loadData puts a fresh response into the shared LiveData,
 * which runs the observer again. mItemSelected persists across these runs, so a selection survives
 * reloads.
 */
package cn.peldarel.avalon.effects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.EffectsItem
import cn.peldarel.avalon.data.EffectsList
import cn.peldarel.avalon.databinding.EffectsFragmentLayoutBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.base.BaseFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.widget.recyclerview2.RecycleViewDivider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

class EffectsFragment : BaseFragment() {
    private var mBinding: EffectsFragmentLayoutBinding? = null
    private var mService: GameService? = null
    private var mList: EffectsList? = null
        set(mList) {
            field = mList
            mBinding!!.list = mList
        }
    private var mAdapter: CommonRecyclerViewAdapter<EffectsItem>? = null
    private var mType: Int = 1

    private var mItemSelected: EffectsItem? = null
        set(mItemSelected) {
            mItemSelected?.let {
                it.labelType = mType
            }
            field = mItemSelected
            mBinding?.let {
                it.itemSelected = mItemSelected
            }
        }
    private var mViewModel: EffectsViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and no attach; the fragment manager attaches the returned root.
        mBinding = DataBindingUtil.inflate<EffectsFragmentLayoutBinding>(
            inflater,
            R.layout.effects_fragment_layout,
            null,
            false
        )
        init()
        return mBinding!!.root
    }

    private fun init() {
        mService = RetrofitClient.retrofit.create(GameService::class.java)
        // getInt already returns 0 when the key is absent, so the fallback of 1 applies only when
        // there are no arguments at all.
        mType = arguments?.getInt("labelType") ?: 1
        // Scoped to the activity, so every EffectsFragment in it shares one mData, and a reload
        // from any of them refreshes all.
        mViewModel = ViewModelProvider(requireActivity()).get(EffectsViewModel::class.java)
        mAdapter = CommonRecyclerViewAdapter<EffectsItem>()
        mBinding!!.recylerview.addItemDecoration(
            RecycleViewDivider(
                context,
                RecyclerView.HORIZONTAL,
                R.drawable.image_divider
            )
        )
        mBinding!!.recylerview.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        mAdapter!!.bindToRecyclerView(mBinding!!.recylerview)


        val delegate = CommonMultiTypeDelegate<EffectsItem>();

        // label types: 1 portrait, 2 plate, 3 hot background, 4 mike, 5 portrait outside a game
        when (mType) {
            // Types 1 and 5 share the portrait layout; 3, 4 and any other value use the background
            // layout.
            2 -> {
                delegate.registViewType(
                    EffectsItem::class.java,
                    R.layout.effects_plate_item
                )
            }
            1 -> {
                delegate.registViewType(
                    EffectsItem::class.java,
                    R.layout.effects_portrait_item
                )
            }
            5 -> {
                delegate.registViewType(
                    EffectsItem::class.java,
                    R.layout.effects_portrait_item
                )
            }
            else -> {
                delegate.registViewType(
                    EffectsItem::class.java,
                    R.layout.effects_bg_item
                )
            }
        }
        mAdapter!!.setMultiTypeDelegate(delegate)

        mAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Selection is matched by name, so every item sharing the tapped name is marked; the
            // adapter is then refilled to redraw.
            mItemSelected = (item as EffectsItem)
            mList?.list?.let {
                it.forEach {
                    it.bolSelected = mItemSelected?.name == it.name
                }
            }

            mAdapter!!.setNewData(mList?.list)
        })

        RxView.clicks(mBinding!!.setBtn).subscribe {
            // Each click on the set button runs onSet.
            onSet()
        }

        val mData = mViewModel!!.mData
        mData.observe(viewLifecycleOwner) {
            mBinding!!.setData(it)
            // For example, mType 5 takes sectPortraitList; values outside 1 to 5 fall to joinGame.
            mList = when (mType) {
                1->{
                    it?.portraitList
                }
                5->{
                    it?.sectPortraitList
                }
                2->{
                    it?.plateList
                }
                3->{
                    it?.hotBgList
                }
                4->{
                    it?.mikeList
                }
                else -> {
                    it.joinGame
                }
            }

            mList?.list?.let {
                it.forEach {
                    // status 1 is the effect currently in use
                    if (it.status == 1 && mItemSelected == null) {
                        it.bolSelected = true
                        mItemSelected = it
                    }else{
                        it.bolSelected = mItemSelected?.name == it.name
                    }
                }
            }

            mAdapter!!.setNewData(mList?.list)
        }
        mBinding!!.user = AccountManager.getInst().user
        mBinding!!.portraitPreview.setUser(AccountManager.getInst().user)
    }

    /**
     * Does nothing when no item is selected.
     */
    private fun onSet() {
        if (mItemSelected == null) return
        // toggles between status 1 (in use) and 2
        mService!!.effectsSetstatus(
            if (mItemSelected?.status == 1) 2 else 1,
            mItemSelected!!.effectId
        )
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(requireContext(), it.error.usermsg)
                } else {
                    // loadData refreshes the shared LiveData, while the lines below apply the same
                    // toggle to the held item and rebind it so the detail view changes at once.
                    loadData()
                    mItemSelected!!.status =
                        if (mItemSelected?.status == 1) 2 else 1
                    mBinding!!.itemSelected = mItemSelected;
                }
            }) { it.printStackTrace() }
    }

    private fun loadData() {
        // mFrom from the view model is sent with the request.
        mService!!.effectsMylist(mViewModel!!.mFrom).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(requireContext(), it.error.usermsg)
            } else {
                // Setting the value reruns the observer registered in init.
                mViewModel!!.mData.value = it
            }
        }) { t -> t.printStackTrace() }
    }

    companion object {
        @JvmStatic
        fun newInstance(labelType: Int): EffectsFragment {
            val fragment = EffectsFragment()
            // Stored under the same "labelType" key that init reads.
            var bundle = Bundle().apply {
                putInt("labelType", labelType)
            }
            fragment.arguments = bundle;
            return fragment;
        }
    }

}
