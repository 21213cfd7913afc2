/*
 * Full-screen pager showing the pictures passed in picList, one per page, with a "current of
 * total" indicator and a download button. picList and position must be filled before onCreate
 * checks them, and an empty or missing list closes the screen at once. CWhisperPhotoListAdapter
 * reads picList and the screen size stored here to build each page.
 */
package cn.peldarel.avalon.card.list

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.peldarel.avalon.card.data.Pic
import cn.peldarel.avalon.card.databinding.ActivityCwhisperPhotoListBinding
import cn.peldarel.avalon.card.util.FileUtil
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.R
import cn.peldarel.utils.BdUtilHelper
import com.gyf.immersionbar.ImmersionBar

class CWhisperPhotoListActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    @JvmField
    var picList: List<Pic>? = null

    @JvmField
    var position = 0

    private lateinit var mBinding: ActivityCwhisperPhotoListBinding

    private val adapter = CWhisperPhotoListAdapter(this)

    internal var mPhotoViewWidth: Int = 0
    internal var mPhotoViewHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()


        mBinding = DataBindingUtil.setContentView(this, cn.peldarel.avalon.card.R.layout.activity_cwhisper_photo_list)
        // The adapter's getCount dereferences picList, so the pager must not get the adapter until
        // this check has passed.
        if (picList.isNullOrEmpty()) {
            finish()
            return
        }
        // The screen size is stored before the adapter is attached because the adapter sizes every
        // picture with it as pages are created.
        mPhotoViewHeight = BdUtilHelper.getEquipmentHeight(this)
        mPhotoViewWidth = BdUtilHelper.getEquipmentWidth(this)

        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(this)
        mBinding.viewPager.currentItem = position
        // With the limit equal to the list size, every page stays within range of the current one,
        // so no page is destroyed while swiping.
        mBinding.viewPager.offscreenPageLimit = picList?.size ?: 3
        setIndicatorText(position)

        mBinding.download.setOnClickListener {
            FileUtil.saveFileTODCIM(picList!![mBinding.viewPager.currentItem].picUrl)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        setIndicatorText(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    private fun setIndicatorText(position: Int) {
        // For position 0 in a list of 5 pictures, the format receives 1 and 5.
        mBinding.indicator.text = getString(cn.peldarel.avalon.card.R.string.photo_indicator, position + 1, picList!!.size)
    }

    fun saveToGallery(url: String?) {
        url?.let {
            FileUtil.saveFileTODCIM(it)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The save asked for on a long press waits for this answer (PermissionsDispatcher)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, including the early exit in onCreate and the tap on a page.
        overridePendingTransition(0, cn.peldarel.avalon.card.R.anim.share_dialog_center_exit)
    }
}
