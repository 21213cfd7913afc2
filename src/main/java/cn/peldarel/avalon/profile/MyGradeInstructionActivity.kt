/*
 * Fetches the current user's grade information from the server and shows each section it returns
 * as a tab in a swipeable pager. onCreate pads the layout below the status bar, wires the back
 * button and starts the request. A successful response with data goes to bindData2View, which
 * rebuilds two parallel lists of tab titles and fragments. The inner adapter reads those lists to
 * supply pages and titles. The mTab field, filled from the launching intent, chooses which tab is
 * selected once the tabs are bound.
 */
package cn.peldarel.avalon.profile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.GradeInstruction
import cn.peldarel.avalon.databinding.ActivityGradeInstructionBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.ViewUtil

class MyGradeInstructionActivity : BaseActivity(){

    /**
     * Kept as a plain public field so the injector class can assign it directly from the "tab"
     * intent extra; it defaults to the first tab.
     */
    @JvmField
    var mTab : Int = 0

    private lateinit var mBinding : ActivityGradeInstructionBinding
    private var mAdapter : GradeFragmentAdapter? = null
    /**
     * Parallel to mTabTitles: the fragment at index i belongs to the title at index i, and the
     * adapter reads both lists by the same position.
     */
    private val fragments = ArrayList<BaseFragment>()
    private val mTabTitles = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grade_instruction)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_grade_instruction)
        val statusBarHeight = ViewUtil.getStatusBarHeight(this)
        // The status bar height goes into the top padding so the content starts below the status
        // bar.
        mBinding.container.setPadding(0, statusBarHeight,0, 0)

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        requestData()
    }

    private fun bindData2View(mData: GradeInstruction) {
        // Both lists are cleared first so a repeated bind cannot append a second set of tabs.
        mTabTitles.clear()
        fragments.clear()

        // A section becomes a tab only when its data is present, so there can be zero to three
        // tabs and the indices shift: with no noble info, the charm tab is at index 0.
        if(mData.nobleGradeInfo !=null){
            mTabTitles.add(getString(R.string.title_nobel))
            fragments.add(NobleGradeFragment.getInstance(mData.nobleGradeInfo!!))
        }

        if(mData.charmGradeInfo !=null){
            mTabTitles.add(getString(R.string.title_charm))
            fragments.add(CharmGradeFragment.getInstance(mData.charmGradeInfo!!))
        }

        if(mData.userGradeInfo !=null){
            mTabTitles.add(getString(R.string.fight))
            fragments.add(UserGradeFragment.getInstance(mData.userGradeInfo!!))
        }

        mAdapter = GradeFragmentAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = mAdapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTabTitles.toTypedArray());
        // This is applied after the titles are set; for example, mTab = 1 with all three sections
        // present selects the charm tab.
        mBinding.tabLayout.currentTab = mTab

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The background is chosen from the page position; positions outside 0 to 2 leave
                // the current background unchanged.
                when(position){
                    0 ->{
                        mBinding.container.setBackgroundResource(R.drawable.bg_grade_nobel)
                    }

                    1 ->{
                        mBinding.container.setBackgroundResource(R.drawable.bg_grade_charm)
                    }

                    2 ->{
                        mBinding.container.setBackgroundResource(R.drawable.bg_grade_user)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun requestData() {
        val request = getRequest(GradeInstruction::class.java).apply {
            setUrl(Config.getServerAddress() + "u/gradeinfo")
            // The request is a GET built by getRequest and carries the signed-in account's uId.
            addParam("uId", AccountManager.getInst().uId)

        }
        // The progress bar is hidden at the start of the callback, so it is cleared on both
        // failure and success.
        showProgressBar()
        request.send { response ->
            hideProgressBar()

            // On failure, the server's user message is shown as a toast through the application
            // context.
            if(!response.isSuccess()){
                BdUtilHelper.showToast(BBBaseApplication.getInst(), response.mError.usermsg)
                showEmptyView()
                return@send
            }
            if(response.mData ==null){
                showEmptyView()
            }else{
                bindData2View(response.mData)
            }
        }
    }

    /**
     * Builds a GET request for the given response type and tags it with this activity's uniqueId.
     */
    fun <T> getRequest(mClass: Class<T>): CommonHttpRequest<T> {
        var request = CommonHttpRequest<T>(mClass).apply {
            setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET);
            setTag(uniqueId)
        }
        return request
    }

    private fun showEmptyView() {

    }

    /**
     * Inner class so it can read the activity's fragments and mTabTitles lists; getCount, getItem
     * and getPageTitle all index them by the same position, so the two lists must stay the same
     * length.
     */
    private inner class GradeFragmentAdapter(fm: androidx.fragment.app.FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): BaseFragment {
            return fragments.get(position)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTabTitles[position]
        }


    }
}
