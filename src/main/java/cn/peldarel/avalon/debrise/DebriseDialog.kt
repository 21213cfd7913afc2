/*
 * Shows ranking pages in a pager, one DebrisePageView per entry in the data's list, with tabs
 * named by each entry's labelName. The binding is inflated in initView, and initData then reads it
 * to build the pages. Each page reports back through ITreasureCallback to hide, show or refresh
 * the dialog. New data assigned to mConfig reaches the binding and every page.
 */
package cn.peldarel.avalon.debrise

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.DebriseData
import cn.peldarel.avalon.databinding.DebriseLayoutBinding
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.wheel.WheelBaseDialog
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import java.util.LinkedList

class DebriseDialog(context: Context, data: DebriseData, height: Int = -1) :
    WheelBaseDialog(context, height), ITreasureCallback {
    lateinit var mBinding: DebriseLayoutBinding
    /**
     * Filled once in initData; update walks it to push new data to each page.
     */
    private var mPageList = LinkedList<View>()
    lateinit var mViewPagerAdapter: CommonViewAdapter
    var animator: ValueAnimator? = null
    var callback: ICommonCallback<Boolean>? = null

    var mConfig = data
        set(value) {
            field = value
            // mConfig may be set before initView inflates the binding; then only the field
            // changes, and initData builds pages from it later.
            if (this::mBinding.isInitialized) {
                mBinding.data = value
                update(value)
            }
        }

    override fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.debrise_layout,
            null,
            false
        )
        mRoot = mBinding.root
        RxView.clicks(mBinding.guide).subscribe {
            MainRouter.openWebPage(context, mConfig.gameRuleUrl)
        }
        RxView.clicks(mBinding.back).subscribe {
            dismiss()
        }

    }

    override fun initData() {
        // With the default height of -1, isDialog is false; any other height, such as 600, makes
        // it true.
        val isDialog = height != -1
        mBinding.isDialog = isDialog
        mBinding.data = mConfig
        mViewPagerAdapter = CommonViewAdapter()
        val labelName = ArrayList<String>()
        mConfig.list?.forEach{
            mPageList.add(DebrisePageView(context, mConfig, it).also {
                it.setCallback(this)
            })
            labelName.add(it.labelName)
        }

        // With no entries, the tabs are hidden and the pager gets an adapter with no views.
        if (mConfig.list.isNullOrEmpty()){
            mBinding.tabLayout.visibility = View.GONE
            mBinding.viewpager.adapter = mViewPagerAdapter
        }else {
            mViewPagerAdapter.setViews(mPageList)
            mBinding.viewpager.adapter = mViewPagerAdapter
            mBinding.tabLayout.visibility = View.VISIBLE
            // Titles line up with pages because both are appended in the same loop.
            mBinding.tabLayout.setViewPager(mBinding.viewpager, labelName.toTypedArray())
            mBinding.viewpager.currentItem = 0
        }
    }

    override fun hideDialog() {
        // Dialog.hide keeps the dialog and its pages, unlike the back button's dismiss.
        hide()
    }

    override fun showDialog() {
        show()
    }

    override fun update(data: DebriseData) {
        mPageList.forEach {
            (it as DebrisePageView).mConfig = data
        }
    }

}
