/*
 * A lucky-wheel widget built on ConstraintLayout: it inflates its layout with data binding, keeps
 * an idle spin on the start ring, and turns a press-and-release on the start view into a draw
 * request to GameService. Pressing runs a wind-up animation. Releasing calls doDraw, which resets
 * the animations, sends the request, and on success spins a highlight across seven gift slots
 * while the ring and lamp rotate to match. Two side progress bars show WheelInfo values, and each
 * bar pulses once its value passes a threshold. The paths share the mIsDrawing flag,
 * drawDisposable and the animator fields, and setWheelInfo only moves the bars after a config has
 * reached the binding.
 */
package cn.peldarel.avalon.wheel

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.WheelInfo
import cn.peldarel.avalon.data.DrawBtn
import cn.peldarel.avalon.data.GiftDrawData
import cn.peldarel.avalon.data.WheelConfig
import cn.peldarel.avalon.databinding.LayoutGoldenWheelBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.SharedPreferenceHelper
import cn.peldarel.utils.ViewHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.alpha
import com.mikhaellopez.rxanimation.rotation
import com.mikhaellopez.rxanimation.scale
import io.reactivex.disposables.Disposable

class GoldenWheel : ConstraintLayout {

    /**
     * Every constructor ends in init(), so the binding, the service, the adapter and the pulse
     * animators exist before any public method can run.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        init()
    }

    lateinit var mBinding: LayoutGoldenWheelBinding
    private lateinit var mLiveService: GameService
    private var mGiftAnimator: ValueAnimator? = null
    private var mValueAnimator: ValueAnimator? = null
    private lateinit var mButtonAdapter: CommonRecyclerViewAdapter<DrawBtn>
    /**
     * Holds whichever rotation animator is current: the idle ring spin or the result spin for the
     * ring and lamp. It is nulled on cancel so onAttachedToWindow can tell whether to start a new
     * idle spin.
     */
    var animator: ValueAnimator? = null
    /**
     * Slot index where the next gift highlight run starts. It is set to the landing index when a
     * spin ends, so the next run continues from where the last one stopped.
     */
    var mStartLuckPosition = 0
    var mCallback: IWheelListener? = null
    /**
     * Must be non-null whenever mFromType is not 1, because doDraw dereferences it with !! in that
     * branch.
     */
    var mZId: Long? = null
    var mWheelConfig: WheelConfig? = null
        set(value) {
            field = value
            if(::mBinding.isInitialized) {
                mBinding.config = mWheelConfig
            }
        }

    private var mLeftProgress = 0f
    private var mLeftProgressAnimator: ValueAnimator? = null

    private var mRightProgress = 0f
    private var mRightProgressAnimator: ValueAnimator? = null

    private var mLastInfo: WheelInfo? = null
    private var mDrawBtn: DrawBtn? = null
    /**
     * The draw type is persisted under this key. The value 0 means nothing has been saved, and
     * setData then selects the first button.
     */
    private var mDrawSel: Int = SharedPreferenceHelper.getInt("GODLEN_DRAW_TYPE", 0)


    @SuppressLint("CheckResult")
    fun init() {
        mLiveService = RetrofitClient.retrofit.create(GameService::class.java)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context)
            , R.layout.layout_golden_wheel
            , this
            , true
        )
        // Down starts the wind-up and up or cancel fires the draw. Move and other actions are
        // ignored, so dragging off the view still draws on release.
        RxView.touches(mBinding.start).subscribe {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    //摇幅动画
                    startDownAnimation()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    doDraw()
                }
            }
        }
        // The adapter starts with no items; setData supplies the buttons later.
        mButtonAdapter = CommonRecyclerViewAdapter(emptyList())
        mBinding.recylerview.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mButtonAdapter
        }
        val delegate = CommonMultiTypeDelegate<DrawBtn>()
        mButtonAdapter.setMultiTypeDelegate(delegate)
        delegate.registViewType(DrawBtn::class.java, R.layout.layout_gold_draw_btn)
        // Tapping the type that is already selected does nothing. Otherwise the old button is
        // deselected, the new one is selected, persisted and pushed to the binding, so the next
        // doDraw uses its drawType.
        mButtonAdapter.setOnItemClickListener { adapter, view, position ->
            val newBtn = adapter.getItem(position) as DrawBtn
            if (newBtn.drawType == mDrawSel) {
                return@setOnItemClickListener
            }
            mDrawBtn?.let {
                it.mIsSelected = false
                mButtonAdapter.notifyItemChangedWithData(it)
            }
            newBtn.mIsSelected = true
            mButtonAdapter.notifyItemChangedWithData(newBtn)
            SharedPreferenceHelper.saveInt("GODLEN_DRAW_TYPE", newBtn.drawType)
            mDrawBtn = newBtn
            mDrawSel = newBtn.drawType
            mBinding.drawBtn = newBtn
        }

        // This must run before any setWheelInfo call, because setMRightProgress dereferences
        // mRightProgressAnimator with !!.
        initCountDownAnimation()


        startRoundAnimation()
    }

    //开始时的点击动画
    private var animationD: Disposable? = null

    //清除所有动画
    private fun clearAllAnimation() {
        // runOnUiThread runs the block at once on the main thread and posts it otherwise. Both the
        // ViewPropertyAnimator and any view Animation are stopped on all three views.
        ViewHelper.getActivityFromView(mBinding.root).runOnUiThread {
            mBinding.startRound.animate().cancel()
            mBinding.start.animate().cancel()
            mBinding.startLight.animate().cancel()

            mBinding.startRound.clearAnimation()
            mBinding.start.clearAnimation()
            mBinding.startLight.clearAnimation()
        }
    }

    @SuppressLint("CheckResult")
    private fun startDownAnimation() {
        // Blocked while a draw request or its spin is in progress, so a new press cannot disturb
        // the result animation.
        if (mIsDrawing) {
            return
        }
        clearAllAnimation()
        // Wind-up: the button and ring shrink to 0.8 over 1 s, the ring and light accelerate
        // through 40 turns over 15 s, and the light fades in over 3 s. The field is cleared when
        // the combined animation completes.
        animationD = RxAnimation.together(
            mBinding.start.scale(0.8f, 1000L),
            mBinding.startRound.scale(0.8f, 1000L),
            mBinding.startRound.rotation(360f * 40, 15000,
                AccelerateInterpolator()),
            mBinding.startLight.rotation(360f * 40, 15000,
                AccelerateInterpolator()),
            mBinding.startLight.alpha(1f, 3000)
        ).subscribe {
            animationD = null
        }
    }

    /**
     * Stops the idle spin and any running wind-up, then restores scale 1 and hides the light
     * within 100 ms. doDraw calls it as soon as a draw begins.
     */
    private fun startUpAnimation() {
        animator?.let {
            it.cancel()
        }
        animator = null
        animationD?.let {
            it.dispose()
        }
        clearAllAnimation()

        animationD = RxAnimation.together(
            mBinding.start.scale(1f, 100),
            mBinding.startRound.scale(1f, 100),
            mBinding.startLight.alpha(0f, 100)
        ).subscribe {
            animationD = null
        }
    }

    private var mCurIndexSel = -1
    /**
     * Marks only the gift whose index equals the given slot. A repeated index returns early, so
     * the binding is not refreshed on every animator frame that lands in the same slot.
     */
    private fun updateGift(index: Int) {
        if (mCurIndexSel == index) {
            return
        }
        mCurIndexSel = index
        mWheelConfig?.let {
            it.goldWheelGiftList?.apply {
                forEach {
                    it.bolSelected = index == it.index
                }
            }
        }
        // Reassigning the config to the binding re-renders the gift list with the new selection
        // flags.
        mBinding.config = mWheelConfig
    }

    /**
     * mWheelConfig is assigned first so its setter puts the config on the binding before
     * setWheelInfo reads mBinding.config. Buttons are numbered by position, and the one whose
     * drawType matches the saved type becomes selected.
     */
    fun setData(config: WheelConfig) {
        mWheelConfig = config
        setWheelInfo(config.goldWheelInfo)

        val drawBtn = arrayListOf<DrawBtn>()
        config.goldDrawBtn.forEachIndexed { index, btn ->
            btn.index = index
            if (btn.drawType == mDrawSel) {
                btn.mIsSelected = true
            }
            btn.mIsSelected = btn.drawType == mDrawSel
            drawBtn.add(btn)

            if (btn.mIsSelected) {
                mDrawBtn = btn
                mBinding.drawBtn = mDrawBtn
            }
        }

        // If no type was saved, the first button is selected and its type persisted. For example,
        // with buttons of types [1, 10] and nothing saved, mDrawSel becomes 1.
        if (mDrawSel == 0) {
            mDrawSel = drawBtn[0].drawType
            SharedPreferenceHelper.saveInt("GODLEN_DRAW_TYPE", mDrawSel)
            val btn = drawBtn[0]
            btn.mIsSelected = true
            mDrawBtn = btn
            mBinding.drawBtn = mDrawBtn
            drawBtn[0] = btn
        }

        mButtonAdapter.setNewData(drawBtn)

        mWheelConfig = config

    }

    /**
     * The value is a fraction of the maximum. The pulse runs while the value is in (0, 1/3] and
     * stops above 1/3 or at exactly 0. For example, 10 of 60 seconds gives 0.167: the bar shows 16
     * and pulses.
     */
    private fun setMLeftProgress(value: Float) {
        mLeftProgress = value
        if (value <= 1f / 3 && value > 0 && mLeftProgressAnimator?.isStarted != true) {
            mLeftProgressAnimator?.start()
        } else if (value > 1f / 3 || value == 0f) {
            if (mLeftProgressAnimator?.isStarted == true) {
                mLeftProgressAnimator?.cancel()
            }
        }
        mBinding.leftProgress.progress = (value * 100).toInt()
        val layoutParams = mBinding.secondValue.layoutParams as LayoutParams
        // The label's bottom margin is default_gap_520 scaled by the fraction plus default_gap_4,
        // so the label rides at the top of the bar's filled part.
        layoutParams.bottomMargin =
            (resources.getDimensionPixelOffset(R.dimen.default_gap_520) * value +
                    resources.getDimensionPixelOffset(R.dimen.default_gap_4)).toInt()
        mBinding.secondValue.requestLayout()
    }

    /**
     * A null info is ignored. The bars and mLastInfo are only updated when the binding already
     * holds a config, but the info is bound and passed on to voilentGiftLayout either way.
     */
    fun setWheelInfo(info: WheelInfo?) {
        if (info == null) {
            return
        }
        val config = mBinding.config
        if (config != null) {
            setMLeftProgress(info.violenceSecond / config.violenceMaxSecond.toFloat())

            // When the value has not grown, the right bar jumps straight to it. Only an increase
            // is animated.
            if (mLastInfo != null && mLastInfo!!.violenceValue >= info.violenceValue) {
                setMRightProgress(info.violenceValue / config.goldViolenceMaxValue.toFloat())
            } else {
                if (mLastInfo != null && mLastInfo!!.violenceValue < info.violenceValue) {
                    // An increase animates from the old value to the new one at 5000 ms per full
                    // maximum. For example, with a maximum of 1000, going from 200 to 450 takes
                    // 250 * 5000 / 1000 = 1250 ms.
                    mValueAnimator = ValueAnimator.ofInt(mLastInfo!!.violenceValue, info.violenceValue)
                    mValueAnimator!!.duration =
                        (info.violenceValue - mLastInfo!!.violenceValue) * 5000L / config.goldViolenceMaxValue
                } else {
                    // With no earlier info, the bar animates up from 0 at the same rate.
                    mValueAnimator =
                        ValueAnimator.ofInt(0, info.violenceValue)
                    mValueAnimator!!.duration =
                        info.violenceValue * 5000L / config.goldViolenceMaxValue
                }

                mValueAnimator!!.addUpdateListener {
                    val value = it.animatedValue as Int
                    setMRightProgress(value / config.goldViolenceMaxValue.toFloat())
                }
                mValueAnimator!!.interpolator = LinearInterpolator()
                mValueAnimator!!.start()
            }
            mLastInfo = info
        }
        mBinding.info = info
        mBinding.voilentGiftLayout.setInfo(info)
    }

    /**
     * This is the right-hand counterpart of setMLeftProgress, but its pulse runs in the opposite
     * range: above 2/3 rather than below 1/3.
     */
    private fun setMRightProgress(value: Float) {
        mRightProgress = value
        if (value > 2f / 3 && mRightProgressAnimator!!.isStarted == false) {
            mRightProgressAnimator!!.start()
        } else if (value <= 2f / 3) {
            if (mRightProgressAnimator!!.isStarted) {
                mRightProgressAnimator!!.cancel()
            }
        }
        mBinding.rightProgress.progress = (value * 100).toInt()
        val layoutParams = mBinding.violenceValue.layoutParams as LayoutParams
        layoutParams.bottomMargin =
            (resources.getDimensionPixelOffset(R.dimen.default_gap_520) * value +
                    resources.getDimensionPixelOffset(R.dimen.default_gap_4)).toInt()
        // Assigning layoutParams back also requests a new layout, so the label moves.
        mBinding.violenceValue.layoutParams = layoutParams
    }

    /**
     * Type 1 uses the service call without mZId. After the spin it also applies the goldWheelInfo
     * returned by the draw.
     */
    var mFromType = 0
    private var drawDisposable: Disposable? = null
    private var mIsDrawing = false
    private fun doDraw() {
        // A draw is refused while a gift spin is running, while no button is selected, or while a
        // request is still pending.
        if (mGiftAnimator?.isRunning == true || mDrawBtn == null) {
            return
        }
        if (drawDisposable != null) {
            return
        }
        // The flag is set before the request so that a new press during the network call cannot
        // start the wind-up.
        mIsDrawing = true
        startUpAnimation()

        val l = if (mFromType == 1) {
            mLiveService.zgWheelGolddraw(
                mDrawBtn!!.drawType, mFromType
            )
        } else {
            mLiveService.zgWheelGolddraw(
                mZId!!, mDrawBtn!!.drawType
                , mFromType
            )
        }
        // Each outcome clears drawDisposable first, so a later press can start a new request.
        drawDisposable = l.subscribe({
            drawDisposable = null
            // A server-reported error shows the user message and returns to idle without spinning.
            if (it.hasError) {
                ToastUtils.showToast(context, it.error.usermsg)
                endDraw()
                return@subscribe
            }
            // The panel tips are copied and the listener notified before the result is checked, so
            // this also happens for the not-enough-coins case.
            mWheelConfig?.panelTips = it.panelTips
            mCallback?.updateLuckyWheel(mWheelConfig)
            // A result of 1 means not enough coins. A dialog offers a route to the charge screen,
            // and no spin is played.
            if (it.result == 1) {
                val msg = context.getString(
                    R.string.wheel_no_enough_coin
                )

                DialogHelper.showCustomDialog(
                    context
                    , msg
                    , { MainRouter.gotoCharge(context) }
                    , null
                    , context.getString(R.string.live_to_charge)
                    , context.getString(R.string.cancel)
                    , true
                )
                endDraw()
                return@subscribe
            }
            if (!TextUtils.isEmpty(it.tips)) {
                BdUtilHelper.showToast(context, it.tips)
            }
            startAnimation(it)
        }) {
            drawDisposable = null
            endDraw()
        }
    }

    /**
     * The idle spin restarts only while attached. Otherwise onAttachedToWindow starts it later,
     * since mIsDrawing is now false.
     */
    private fun endDraw() {
        mIsDrawing = false
        if (isAttachedToWindow) {
            startRoundAnimation()
        }
    }

    /**
     * Number of full extra laps the highlight and ring make before they land.
     */
    private val mRepeatCount = 4

    /**
     * The ring turns 360° every 8 s, repeating forever. The cancel listener nulls the field, which
     * onAttachedToWindow uses to decide whether to restart the spin.
     */
    private fun startRoundAnimation() {
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        animator?.let {
            it.duration = 8000
            it.addUpdateListener {
                val value = it.animatedValue as Float
                mBinding.startRound.rotation = value
            }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    animator = null
                }

                override fun onAnimationStart(animation: Animator) {
                    mCallback?.onAnimationStart()
                }
            })
            it.start()
        }
    }

    /**
     * The highlight animates integers from mStartLuckPosition to index + 7 * 4, and each value
     * modulo 7 selects a slot. For example, starting at 2 with index 5 it counts 2 to 33 and stops
     * on 33 % 7 = 5.
     */
    fun startAnimation(draw: GiftDrawData) {
        mGiftAnimator =
            ValueAnimator.ofInt(mStartLuckPosition, draw.index + 7 * mRepeatCount)
        mGiftAnimator?.let {
            it.duration = 2500
            mBinding.lamp.visibility = View.VISIBLE
            // The ring moves from its current angle mod 360 to four turns minus index/7 of a turn.
            // For index 5 that is 1440 - 257.14 = 1182.86°.
            animator = ValueAnimator.ofFloat(mBinding.startRound.rotation % 360f, mRepeatCount *
                    360 - draw.index / 7f * 360)
            // The highlight and the ring share one cubic-bezier curve and a 2500 ms duration, so
            // they slow down together and stop at the same moment.
            val interpolator = PathInterpolatorCompat.create(0.44f, 0.92f, 0.62f, 1f)
            animator?.let {
                it.interpolator = interpolator
            }
            it.interpolator = interpolator
            it.addUpdateListener {
                updateGift(((it.animatedValue) as Int) % 7)
            }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // The landing slot is saved for the next run, and the listener gets the result 500
                // ms later so the final highlight stays visible first.
                override fun onAnimationEnd(animation: Animator) {
                    mStartLuckPosition = draw.index
                    mBinding.root.postDelayed({
                        mCallback?.onAnimationEnd(draw)
                    }, 500)
                    animator = null
                    if (mFromType == 1) {
                        draw.goldWheelInfo?.apply {
                            setWheelInfo(this)
                        }
                    }
                    mBinding.lamp.visibility = View.GONE
                    // The flag is cleared when the gift animation ends or when a draw ends without
                    // a spin, so ACTION_DOWN animations stay blocked for the whole draw plus spin.
                    mIsDrawing = false
                    if (isAttachedToWindow) {
                        startRoundAnimation()
                    }
                }

                // Clearing mGiftAnimator lets doDraw's isRunning check pass again after a
                // cancelled spin.
                override fun onAnimationCancel(animation: Animator) {
                    animator = null
                    mGiftAnimator = null
                }

                override fun onAnimationStart(animation: Animator) {
                    mCallback?.onAnimationStart()
                }
            })
            it.start()
            // The ring animator starts just after the highlight one, and each frame sets the lamp
            // and the ring to the same angle.
            animator?.let {
                it.duration = 2500
                it.addUpdateListener {
                    val value = it.animatedValue as Float
                    mBinding.lamp.rotation = value
                    mBinding.startRound.rotation = value
                }
                it.start()
            }
        }
    }

    /**
     * Builds the pulse for both bars: the scale goes 1 to 1.01 at 70% and back to 1 each second,
     * repeating. The same holders are used for both bars. Nothing is started here; the progress
     * setters start and cancel the pulse by threshold.
     */
    private fun initCountDownAnimation() {

        val propertyValuesHolderX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.01f),
            Keyframe.ofFloat(1f, 1f)
        )

        val propertyValuesHolderY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.01f),
            Keyframe.ofFloat(1f, 1f)
        )

        mRightProgressAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mBinding.rightProgress,
            propertyValuesHolderX, propertyValuesHolderY
        ).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        }

        mLeftProgressAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mBinding.leftProgress,
            propertyValuesHolderX, propertyValuesHolderY
        ).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        }
    }


    /**
     * A new idle spin starts only when none exists and no draw is underway, so a result spin is
     * not interrupted.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animator == null && !mIsDrawing) {
            startRoundAnimation()
        }
    }

    /**
     * The current rotation animator is cancelled on detach. For the idle spin, the cancel listener
     * nulls the field, so reattaching starts a new spin.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
