/*
 * Header view for the pull-to-refresh layout, with an arrow, a progress bar and a status text. The
 * refresh layout drives it through the IRefreshStatus callbacks, and each callback shows or hides
 * these views and sets the text. The layout is inflated and attached to this view during
 * construction, so mBinding is ready before any callback arrives.
 */
package cn.peldarel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.base.R
import cn.peldarel.base.databinding.RefreshViewBinding

import com.dinuscxj.refresh.IRefreshStatus

class RefreshView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IRefreshStatus {

    /**
     * Set in initView during construction, so it is never read before it is initialised.
     */
    lateinit var mBinding: RefreshViewBinding
    var rotateUp: Animation? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.refresh_view, this, true)
        // The rotate_up animation is loaded here but never started; this class only clears the
        // arrow's animation.
        rotateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up)
    }

    /**
     * Hides both indicators but leaves the status text as the last callback set it.
     */
    override fun reset() {
        mBinding.arrow.clearAnimation()
        mBinding.arrow.visibility = View.GONE
        mBinding.progressbar.visibility = View.GONE
    }

    override fun refreshing() {
        mBinding.arrow.visibility = View.GONE
        mBinding.progressbar.visibility = View.VISIBLE
        mBinding.refreshStatus.text = resources.getString(R.string.adp_loading)

    }

    /**
     * Left empty, so the header does not change while the finger moves, only on state changes.
     */
    override fun pullProgress(pullDistance: Float, pullProgress: Float) {

    }

    /**
     * Progress bar visibility is left as it is here; reset hides it.
     */
    override fun refreshComplete() {
        mBinding.arrow.visibility = View.GONE
        mBinding.arrow.clearAnimation()
        mBinding.refreshStatus.text = resources.getString(R.string.adp_pull_to_refresh)
    }

    override fun pullToRefresh() {
        mBinding.arrow.visibility = View.VISIBLE
        mBinding.progressbar.visibility = View.GONE
        mBinding.refreshStatus.text = resources.getString(R.string.adp_release_to_refresh)
    }

    override fun releaseToRefresh() {
        mBinding.arrow.visibility = View.VISIBLE
        mBinding.progressbar.visibility = View.GONE
        mBinding.refreshStatus.text = resources.getString(R.string.adp_pull_to_refresh)
    }

}
