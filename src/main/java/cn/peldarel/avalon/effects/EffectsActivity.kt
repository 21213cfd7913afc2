/*
 * Shows a five-page effects browser in which a ViewPager and a radio group stay in step in both
 * directions. Page order is fixed by mFragmentList. loadData fetches the list through GameService
 * using the view model's mFrom and stores a good response in mData. The mData observer then names
 * the tabs and checks the default one. initView must run before initData, because the observer and
 * the listeners use mBinding and mService.
 */
package cn.peldarel.avalon.effects

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.EffectsListActivityBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView

class EffectsActivity : BaseActivity() {

    /**
     * Makes sure the tab labels and the default tab are applied only for the first mData value in
     * this activity instance, so later values leave the current selection alone.
     */
    private var mIsInit = false

    private lateinit var mBinding: EffectsListActivityBinding
    /**
     * List order sets the page indexes 0 to 4, and onPageSelected and the radio listener both
     * depend on them; reordering pages means changing both when blocks.
     */
    private val mFragmentList = arrayListOf<BaseFragment>()
    private var mViewModel: EffectsViewModel? = null
    private var mService: GameService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        mService = RetrofitClient.retrofit.create(GameService::class.java)
        ImmersionBar.with(this).init()
        mBinding = DataBindingUtil.setContentView(this, R.layout.effects_list_activity)
        mFragmentList.add(EffectsFragment.newInstance(1))
        mFragmentList.add(EffectsFragment.newInstance(2))
        mFragmentList.add(EffectsFragment.newInstance(3))
        mFragmentList.add(EffectsFragment.newInstance(4))
        mFragmentList.add(EffectsFragment.newInstance(6))
        val adapter = EffectsPageAdapter(supportFragmentManager)
        adapter.setData(mFragmentList)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // keep the tab selection in sync with the visible page
            override fun onPageSelected(position: Int) {
                // Indexes 0 to 3 map to portrait, plate, bg and mike, and any other position
                // checks car.
                when(position) {
                    0 -> mBinding.radioPortrait.isChecked = true
                    1 -> mBinding.radioPlate.isChecked = true
                    2 -> mBinding.radioBg.isChecked = true
                    3 -> mBinding.radioMike.isChecked = true
                    else -> mBinding.radioCar.isChecked = true
                }
            }

        })
        // This is the reverse mapping. Any id not listed, car included, goes to page 4. Checking a
        // radio from code also lands here, so the observer's default check moves the pager too.
        mBinding.rbRadio.setOnCheckedChangeListener{ _, i ->
            when(i) {
                R.id.radio_portrait -> mBinding.viewPager.setCurrentItem(0, false)
                R.id.radio_bg -> mBinding.viewPager.setCurrentItem(2, false)
                R.id.radio_mike -> mBinding.viewPager.setCurrentItem(3, false)
                R.id.radio_plate -> mBinding.viewPager.setCurrentItem(1, false)
                else -> mBinding.viewPager.setCurrentItem(4, false)
            }
        }
        RxView.clicks(mBinding.back).subscribe {
            finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        mViewModel = ViewModelProvider(this).get(EffectsViewModel::class.java)
        mViewModel!!.mData.observe(this) {
            if (!mIsInit) {
                mIsInit = true
                mBinding.radioPortrait.text = it.portraitList?.labelName
                mBinding.radioPlate.text = it.plateList?.labelName
                mBinding.radioBg.text = it.hotBgList?.labelName
                mBinding.radioMike.text = it.mikeList?.labelName
                mBinding.radioCar.text = it.joinGame?.labelName
                val defaultIndex = it.defaultLabel
                // The first list whose labelType equals defaultLabel wins. For example, if only
                // hotBgList matches, radioBg is checked, and the radio listener shows page 2. If
                // nothing matches, car is checked.
                if(it.portraitList?.labelType == defaultIndex) {
                    mBinding.radioPortrait.isChecked = true
                }else if (it.plateList?.labelType == defaultIndex) {
                    mBinding.radioPlate.isChecked = true
                }else if (it.hotBgList?.labelType == defaultIndex) {
                    mBinding.radioBg.isChecked = true
                }else if (it.mikeList?.labelType == defaultIndex) {
                    mBinding.radioMike.isChecked = true
                }else  {
                    mBinding.radioCar.isChecked = true
                }
            }
        }
        loadData()
    }

    @SuppressLint("CheckResult")
    private fun loadData(){
        // A response with hasError only shows its usermsg, and a thrown error is only printed. In
        // both cases mData stays unset, so the tabs keep their layout text and no default is
        // chosen.
        mService!!.effectsMylist(mViewModel!!.mFrom)
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(this, it.error.usermsg)
                } else {
                    mViewModel!!.mData.value = it
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * With this behaviour only the visible page is resumed, while the other pages the adapter
     * holds are kept at most started.
     */
    private inner class EffectsPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var mList: List<BaseFragment> = arrayListOf()

        fun setData(data: List<BaseFragment>) {
            // Keeps the given list reference and calls notifyDataSetChanged so the pager reads the
            // new count.
            mList = data
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Fragment {
            return mList[position]
        }

        override fun getCount(): Int = mList.size
    }
}
