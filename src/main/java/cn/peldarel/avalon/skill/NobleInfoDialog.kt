/*
 * Loads the noble tiers for `mZid`, shows them in a horizontal carousel that scales items by
 * distance from the centre, and lets the user buy the centred tier. `initView` builds the binding,
 * the carousel and the click handlers, and `initData` calls `getNobleInfo`. `mBinding.noble` is
 * the shared current selection: the carousel's selection listener writes it, the buy handler reads
 * it, and `getNobleInfo` restores it after each reload. A successful purchase triggers a fresh
 * fetch.
 */
package cn.peldarel.avalon.skill

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater

import androidx.lifecycle.MutableLiveData

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.Noble
import cn.peldarel.avalon.data.SkillConfig
import cn.peldarel.avalon.databinding.GiftNobleBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.wheel.WheelBaseDialog
import cn.peldarel.data.CommonData
import cn.peldarel.data.WebViewData
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView
import com.mengpeng.recyclerviewgallery.CarouselLayoutManager
import com.mengpeng.recyclerviewgallery.CarouselZoomPostLayoutListener
import com.mengpeng.recyclerviewgallery.CenterScrollListener
import com.mengpeng.recyclerviewgallery.ItemTransformation

import kotlin.math.abs

/**
 * When `mZid` is null, `getNobleInfo` returns without fetching and the buy button does nothing.
 */
class NobleInfoDialog(context: Context, var mZid: Long?) : WheelBaseDialog(context) {

    lateinit var mBinding: GiftNobleBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<Noble>
    lateinit var mLiveService: GameService
    var mHandler = Handler()
    override fun initView() {
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_860)
        mLiveService = RetrofitClient.retrofit.create(GameService::class.java)
        mBinding = GiftNobleBinding.inflate(LayoutInflater.from(context), null, false)
        mRoot = mBinding.root
        val layoutManager = CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL)
        mBinding.recyclerview.layoutManager = layoutManager
        layoutManager.setPostLayoutListener(CarouselZoomPostLayoutListener())
        // `shrinkAmount` is 1 at the centre and falls with distance. For a diff of 0, atan(1) =
        // π/4, so 1 − 0.5 = 0.5, doubled gives 1.0. For a diff of 1, atan(2) ≈ 1.107, so 1 − 0.705
        // = 0.295, doubled gives ≈ 0.59.
        layoutManager.setPostLayoutListener { child, itemPositionToCenterDiff, orientation ->
            val shrinkAmount: Float = (1 - 2 * Math.atan((1 + abs(itemPositionToCenterDiff)).toDouble())
                .toDouble() / Math.PI).toFloat() * 2

            val alpha: Float
            val extraTranslationY: Float
            val extraTranslationX: Float
            if (CarouselLayoutManager.VERTICAL == orientation) {
                extraTranslationX = 0f
                extraTranslationY = (1 - shrinkAmount) * child.measuredHeight / 2f *
                        Math.signum(itemPositionToCenterDiff)
                alpha = shrinkAmount
            } else {
                // Side items are pushed further out horizontally and shifted down, giving a layered look
                extraTranslationX = 2.5f * (1 - shrinkAmount) * child.measuredWidth / 2f *
                        Math.signum(itemPositionToCenterDiff)
                // With shrink 0.59 and a width of 200, X = 2.5·0.41·100 ≈ 102.5 (signed by side)
                // and Y = 0.7·0.41·100 ≈ 28.7, so neighbours sit outward and lower.
                alpha = 0.7f
                extraTranslationY = alpha * (1 - shrinkAmount) * child.measuredWidth / 2f
            }
            // The same factor scales both axes, so items shrink without distortion.
            ItemTransformation(
                shrinkAmount, shrinkAmount, extraTranslationX, extraTranslationY
            )
        }
        mBinding.recyclerview.setHasFixedSize(true)
        val multiTypeDelegate = CommonMultiTypeDelegate<Noble>()
        multiTypeDelegate.registViewType(Noble::class.java, R.layout.item_skill_noble)
        mAdapter = CommonRecyclerViewAdapter()
        mAdapter.setMultiTypeDelegate(multiTypeDelegate)
        // The old item is cleared before the new one is set, so at most one tier's `isSelect` is
        // true. The listener's argument is used as an adapter position.
        layoutManager.addOnItemSelectionListener { it ->
            mBinding.noble?.isSelect?.value = false
            mBinding.noble = mAdapter.getItemData(it) as Noble
            mBinding.noble?.isSelect?.value = true
        }
        mBinding.recyclerview.adapter = mAdapter
        mBinding.recyclerview.addOnScrollListener(CenterScrollListener())
        RxView.clicks(mBinding.back).subscribe {
            dismiss()
        }
        RxView.clicks(mBinding.guide).subscribe {
            // Nothing opens until a fetch has filled `data` with a rule URL.
            mBinding.data?.ruleUrl?.let {
                MainRouter.halfWebview(context,
                    WebViewData(url = it),
                    context.resources.getDimensionPixelOffset(R.dimen.default_gap_992)
                )
            }
        }
        RxView.clicks(mBinding.buy).subscribe {
            // A purchase needs both a selected tier and an id. `skillId` is passed even when
            // `data` has not loaded yet.
            if(mBinding.noble != null && mZid != null){
                mLiveService.zgSkillBuy(mZid!!, mBinding.data?.skillId, mBinding.noble!!.nobleId)
                    .subscribe({
                        it as CommonData
                        if (it.hasError) {
                            BdUtilHelper.showToast(context, it.error.usermsg)
                            return@subscribe
                        }
                        // Reloading keeps the bought tier selected, because `mBinding.noble` is
                        // non-null and `getNobleInfo` matches on `nobleId`.
                        getNobleInfo()
                        BdUtilHelper.showToast(context, "成功")
                    }, { it.printStackTrace() })
            }
        }
    }

    override fun initData() {
        getNobleInfo()
    }

    private fun getNobleInfo(){
        if(mZid == null){
            return
        }
        mZid!!.toLong()
        mLiveService.zgSkillNoble(mZid!!).subscribe({
            it as SkillConfig
            if (it.hasError) {
                BdUtilHelper.showToast(context, it.error.usermsg)
                return@subscribe
            }
            // Each fetch gives every tier a fresh `MutableLiveData` set to false before any
            // selection is applied.
            it.nobleList.forEach {
                it.isSelect = MutableLiveData(false)
            }
            // Tiers in the new list are distinct objects, so the previous choice is found by
            // comparing `nobleId`, not by reference. If no id matches, `mBinding.noble` keeps the
            // old object.
            val select = mBinding.noble
            if(select == null){
                // On the first load, the first tier is preselected. An empty list leaves
                // `mBinding.noble` null, which disables buying.
                it.nobleList.firstOrNull()?.isSelect?.value = true
                it.nobleList.firstOrNull()?.let {
                    mBinding.noble = it
                }
            }else{
                it.nobleList.forEach {
                    it.isSelect.value = select.nobleId == it.nobleId
                    if(it.isSelect.value == true){
                        mBinding.noble = it
                    }
                }
            }
            // The binding data and adapter are updated only after the selection flags are set, so
            // the list shows the right selection.
            mBinding.data = it
            mAdapter.setNewData(it.nobleList)
        }, { it.printStackTrace() })
    }
}
