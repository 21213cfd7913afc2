/*
 * A lottery wheel view: it inflates a data-bound layout, keeps a ring spinning while idle, and
 * lets the user pick one of three draw buttons, whose draw type is saved in shared preferences.
 * Pressing start asks GameService for a draw. On success the ring spins to a target angle while a
 * gift highlight steps around nine slots, then the IWheelListener is told the result and the idle
 * spin restarts. Two progress bars show the user's seconds and value against the config maxima,
 * and each pulses past a threshold. init must run before the binding-backed setters are used, and
 * setData must run before a draw can start.
 */
package cn.peldarel.avalon.wheel

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.WheelInfo
import cn.peldarel.avalon.data.DrawBtn
import cn.peldarel.avalon.data.GiftDrawData
import cn.peldarel.avalon.data.WheelConfig
import cn.peldarel.avalon.databinding.LayoutNormalWheelBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.SharedPreferenceHelper

import com.jakewharton.rxbinding2.view.RxView
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.alpha
import com.mikhaellopez.rxanimation.scale

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class NormalWheel : ConstraintLayout {

    var mValueAnimator: ValueAnimator? = null
    var mCallback: IWheelListener? = null
    lateinit var mLiveService: GameService
    /**
     * Keeps the binding's config in step with this property; the isInitialized check lets it be
     * assigned before init has inflated the layout.
     */
    var mWheelConfig: WheelConfig? = null
        set(value) {
            field = value
            if (this::mBinding.isInitialized) {
                mBinding.config = value
            }
        }
    var mZId: Long? = null
    var mFromType: Int = 0

    /**
     * Starts from the draw type saved under "NORMAL_DRAW_TYPE"; 0 means nothing was saved, and
     * setData then falls back to the first button.
     */
    var mDrawSel: Int = SharedPreferenceHelper.getInt("NORMAL_DRAW_TYPE", 0)
    /**
     * Full laps added before the landing slot in startAnimation, both for the nine gift slots and
     * for the 360-degree ring.
     */
    private val mRepeatCount = 4
    lateinit var mBinding: LayoutNormalWheelBinding
    var animator: ValueAnimator? = null
    /**
     * The setter writes straight into mBinding, so this may only be assigned after init.
     */
    private var mDrawBtn: DrawBtn? = null
        set(value) {
            field = value
            mBinding.drawBtn = value
        }


    private var mGiftAnimator: ValueAnimator? = null

    /**
     * Slot currently highlighted, -1 before any spin; it lets updateGift skip rebinding when a
     * frame lands on the same slot.
     */
    private var mCurIndexSel = -1
    private var drawDisposable: Disposable? = null

    /**
     * Fraction of violenceMaxSecond. The left pulse runs while the value is in (0, 1/3] and stops
     * above 1/3 or at 0. The secondValue label rises by value times default_gap_520 plus
     * default_gap_4, so 0.5 lifts it half that height plus the small gap.
     */
    private var mLeftProgress = 0f
        set(value) {
            field = value
            if (value <= 1f / 3 && value > 0f && mLeftProgressAnimator?.isStarted != true) {
                mLeftProgressAnimator?.start()
            } else if (value > 1f / 3 || value == 0f) {
                if (mLeftProgressAnimator?.isStarted == true) {
                    mLeftProgressAnimator?.cancel()
                }
            }
            mBinding.leftProgress.progress = (value * 100).toInt()
            (mBinding.secondValue.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                    (value * resources.getDimensionPixelOffset(R.dimen.default_gap_520) + resources.getDimensionPixelOffset(
                            R.dimen.default_gap_4)).toInt()
            mBinding.secondValue.requestLayout()
        }

    /**
     * Fraction of violenceMaxValue. The pulse runs above 2/3 and stops at or below it. The bar
     * shows value*100 truncated, so 0.456 shows 45. The pulse animator must already exist, so
     * initCountDownAnimation has to run first.
     */
    private var mRightProgress = 0f
        set(value) {
            field = value
            if (value > 2f / 3 && !mRightProgressAnimator!!.isStarted) {
                mRightProgressAnimator!!.start()
            } else if (value <= 2f / 3 && mRightProgressAnimator!!.isStarted) {
                mRightProgressAnimator!!.cancel()

            }
            mBinding.rightProgress.progress = (value * 100).toInt()
            (mBinding.violenceValue.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                    (value * resources.getDimensionPixelOffset(R.dimen.default_gap_520) + resources.getDimensionPixelOffset(
                            R.dimen.default_gap_4)).toInt()
            mBinding.violenceValue.requestLayout()
        }

    private var mRightProgressAnimator: ValueAnimator? = null
    private var mLeftProgressAnimator: ValueAnimator? = null
    private var mLastInfo: WheelInfo? = null

    /**
     * Slot the next highlight sweep starts from; after each spin it is set to the landed index.
     */
    var mStartLuckPosition = 0
    private var animationD: Disposable? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Order matters: the binding is inflated before click handlers reference its views, and the
     * pulse animators are built before any progress setter can use them.
     */
    fun init() {
        mLiveService = RetrofitClient.retrofit.create(GameService::class.java)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_normal_wheel, this, true)


        RxView.clicks(mBinding.start).subscribe {
            doDraw()
        }

        RxView.clicks(mBinding.btn0.root).subscribe {
            onItemClicked(mBinding.btn0.data, 0)
        }
        RxView.clicks(mBinding.btn1.root).subscribe {
            onItemClicked(mBinding.btn1.data, 1)
        }
        RxView.clicks(mBinding.btn2.root).subscribe {
            onItemClicked(mBinding.btn2.data, 2)
        }

        initCountDownAnimation()

        startRoundAnimation()
    }

    /**
     * Ignores empty slots and the already-selected type. Only the clicked position is marked
     * selected in the config list, the choice is saved, and the config is rebound to refresh the
     * buttons.
     */
    private fun onItemClicked(data: DrawBtn?, position: Int) {
        if (data == null) return
        if (data.drawType == mDrawSel) return
        mWheelConfig?.drawBtn?.let {
            for (i in it.indices) {
                it[i].mIsSelected = i == position
            }
            SharedPreferenceHelper.saveInt("NORMAL_DRAW_TYPE", data.drawType)
        }
        data.mIsSelected = true
        mDrawBtn = data
        mDrawSel = data.drawType
        mBinding.config = mWheelConfig
    }

    /**
     * 奖品高光移动
     */
    private fun updateGift(index: Int) {
        // Called on every animation frame; this guard rebinds the config only when the slot
        // actually changes.
        if (mCurIndexSel == index) return
        mCurIndexSel = index
        mWheelConfig?.wheelGiftList?.forEach {
            it.bolSelected = index == it.index
        }

        mBinding.config = mWheelConfig
    }

    /**
     * Gives each button its list index and selects the one whose type matches mDrawSel, which also
     * becomes mDrawBtn.
     */
    fun setData(config: WheelConfig) {
        for (i in config.drawBtn.indices) {
            val drawBtn = config.drawBtn[i]
            drawBtn.index = i
            if (drawBtn.drawType == mDrawSel) {
                drawBtn.mIsSelected = true
            }
            drawBtn.mIsSelected = drawBtn.drawType == mDrawSel
            config.drawBtn[i] = drawBtn
            if (drawBtn.mIsSelected) {
                mDrawBtn = drawBtn
            }
        }
        // With no saved type the first button is chosen, so the list must not be empty in that
        // case.
        if (mDrawSel == 0) {
            mDrawSel = config.drawBtn[0].drawType
            val drawBtn = config.drawBtn[0]
            drawBtn.mIsSelected = true
            mDrawBtn = drawBtn
            config.drawBtn[0] = drawBtn
        }
        mBinding.config = config
        mWheelConfig = config
        // Applied after mWheelConfig is bound, because setWheelInfo reads the maxima from the
        // bound config.
        setWheelInfo(config.wheelInfo)
    }

    /**
     * 设置个人中奖数据
     */
    fun setWheelInfo(info: WheelInfo?) {
        // A null info changes nothing. The bars are only updated once a config is bound, but the
        // info itself is bound regardless.
        if (info == null) return
        val config = mBinding.config
        if (config != null) {
            mLeftProgress = info.violenceSecond / config.violenceMaxSecond.toFloat()
            // A lower or equal value jumps directly. A rise animates from the previous value, or
            // from 0 on the first call, at a speed where a full 0-to-max sweep takes 5000 ms. For
            // example, with max 1000, going from 200 to 450 lasts 5000*250/1000 = 1250 ms.
            if (mLastInfo != null && mLastInfo!!.violenceValue >= info.violenceValue) {
                mRightProgress = info.violenceValue / config.violenceMaxValue.toFloat()
            } else {
                if (mLastInfo != null && mLastInfo!!.violenceValue < info.violenceValue) {
                    mValueAnimator = ValueAnimator.ofInt(mLastInfo!!.violenceValue, info.violenceValue)
                    mValueAnimator!!.duration =
                            5000L * (info.violenceValue - mLastInfo!!.violenceValue) / config.violenceMaxValue
                } else {
                    mValueAnimator = ValueAnimator.ofInt(0, info.violenceValue)
                    mValueAnimator!!.duration = 5000 * info.violenceValue.toLong() / config.violenceMaxValue
                }
                mValueAnimator!!.addUpdateListener { animation: ValueAnimator ->
                    mRightProgress = (animation.animatedValue as Int).toFloat() / config.violenceMaxValue.toFloat()
                }
                mValueAnimator!!.interpolator = LinearInterpolator()
                mValueAnimator!!.start()
            }
            // Kept so the next update can animate from this value.
            mLastInfo = info
            mBinding.voilentGiftLayout.setInfo(info)
        }
        mBinding.info = info
    }

    /**
     * 清除动画
     */
    private fun clearAllAnimation() {
        // Stops pending view-property animations on the three start views so the press animation
        // begins from their current state.
        mBinding.startRound.animate().cancel()
        mBinding.start.animate().cancel()
        mBinding.startLight.animate().cancel()
    }


    /**
     * 开始向上抬起的动画
     */
    private fun startUpAnimation() {
        clearAllAnimation()
        // Together, over 100 ms, scales the button and ring to 1.0 and fades the light to 0;
        // animationD is cleared when they finish.
        animationD = RxAnimation.together(mBinding.start.scale(1.0f, 100), mBinding.startRound.scale(1.0f, 100), mBinding.startLight.alpha(0f, 100)).subscribe {
            animationD = null
        }
    }

    fun getDrawDisposable(): Disposable? {
        return drawDisposable
    }

    fun setDrawDisposable(drawDisposable: Disposable?) {
        this.drawDisposable = drawDisposable
    }

    /**
     * 抽奖
     */
    private fun doDraw() {
        // A press is dropped when no button is selected, a request is in flight, or a gift sweep
        // is still running.
        if (mDrawBtn == null) {
            return
        }
        if (drawDisposable != null) {
            return
        }

        if (mGiftAnimator != null && mGiftAnimator!!.isRunning) {
            return
        }

        startUpAnimation()
        // Type 1 uses the call without mZId; any other type needs mZId to be non-null.
        val s: Observable<GiftDrawData> = if (mFromType == 1) {
            mLiveService.zgWheelDraw(mDrawBtn!!.drawType,
                    mFromType)
        } else {
            mLiveService.zgWheelDraw(mZId!!,
                    mDrawBtn!!.drawType,
                    mFromType)
        }
        // drawDisposable is cleared first in both the success and error paths so the next press is
        // not blocked.
        drawDisposable = s.subscribe({ data ->
            drawDisposable = null
            if (data.hasError) {
                ToastUtils.showToast(context, data.error.usermsg)
                return@subscribe
            }
            // Panel tips are copied and the listener notified even when the draw itself is refused
            // below.
            mWheelConfig?.panelTips = data.panelTips
            mCallback?.updateGoldenWheel(mWheelConfig)

            // Result 1 shows the not-enough-coins dialog, whose confirm opens the charge screen,
            // and no spin happens.
            if (data.result == 1) {
                DialogHelper.showCustomDialog(context, context.getString(R.string.wheel_no_enough_coin), {
                    MainRouter.gotoCharge(context)
                }, null, context.getString(R.string.live_to_charge), context.getString(R.string.cancel), true)
                return@subscribe
            }

            if (!TextUtils.isEmpty(data.tips)) {
                BdUtilHelper.showToast(context, data.tips)
            }

            startAnimation(data)
        }, {
            // 忽略错误
            drawDisposable = null
        })
    }

    /**
     * Idle spin: the ring rotates from 0 to 360 every 8 s, linearly and forever. A cancel clears
     * the field, and every start notifies the listener.
     */
    private fun startRoundAnimation() {
        animator = ValueAnimator.ofFloat(0f, 360f)
        animator!!.repeatCount = ValueAnimator.INFINITE
        animator!!.interpolator = LinearInterpolator()
        animator?.duration = 8000

        animator?.addUpdateListener {
            mBinding.startRound.rotation = it.animatedValue as Float
        }
        animator?.addListener(object : Animator.AnimatorListener {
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
        animator?.start()
    }


    /**
     * The highlight counts from mStartLuckPosition to 9*4+index, and each value mod 9 picks a
     * slot. From 2 with index 5 it runs 2..41 and ends on 41%9 = 5. Both animators share the curve
     * and 2500 ms, so they finish together.
     */
    fun startAnimation(draw: GiftDrawData) {
        mGiftAnimator = ValueAnimator.ofInt(mStartLuckPosition, 9 * mRepeatCount + draw.index)
        mGiftAnimator!!.duration = 2500

        mBinding.lamp.visibility = View.VISIBLE
        // Cancel before reassigning: the old animator's cancel callback nulls the field
        // synchronously, so the new animator stored next is kept.
        animator?.cancel()
        // The target is 1440 minus index/9 of a turn. For index 3 that is 1440-120 = 1320, resting
        // at 240 degrees.
        animator = ValueAnimator.ofFloat(mBinding.startRound.rotation % 360, 360 * mRepeatCount - draw.index / 9f * 360)
        animator!!.duration = 2500

        val interpolator = PathInterpolatorCompat.create(0.44f, 0.92f, 0.62f, 1f)
        animator!!.interpolator = interpolator
        mGiftAnimator!!.interpolator = interpolator

        mGiftAnimator?.addUpdateListener {
            updateGift((it.animatedValue as Int) % 9)
        }

        mGiftAnimator?.start()
        animator!!.addUpdateListener {
            mBinding.lamp.rotation = it.animatedValue as Float
            mBinding.startRound.rotation = it.animatedValue as Float
        }
        mGiftAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The next sweep starts from the landed slot. The listener hears the result 500 ms
            // later, type 1 applies the returned wheel info, the lamp hides, and the idle spin
            // restarts from 0 degrees.
            override fun onAnimationEnd(animation: Animator) {
                // 当前开始查找的偏移量
                mStartLuckPosition = draw.index

                // 动画结束的回调
                mBinding.root.postDelayed({ mCallback?.onAnimationEnd(draw) }, 500)
                if (mFromType == 1 && draw.wheelInfo != null) {
                    setWheelInfo(draw.wheelInfo)
                }
                animator = null
                mBinding.lamp.visibility = View.GONE
                startRoundAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                animator = null
            }

            override fun onAnimationStart(animation: Animator) {
                mCallback?.onAnimationStart()
            }

        })
        animator!!.start()

    }

    /**
     * The pulse scales from 1 to 1.01 at 70% of each 1 s cycle, returns to 1, and repeats forever.
     * The same holders serve both bars, and only the progress setters start or stop them.
     */
    private fun initCountDownAnimation() {
        val scaleXP = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.7f, 1.01f),
                Keyframe.ofFloat(1f, 1f))

        val scaleYP = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.7f, 1.01f),
                Keyframe.ofFloat(1f, 1f))
        mRightProgressAnimator = ObjectAnimator.ofPropertyValuesHolder(this.mBinding.rightProgress, *arrayOf(scaleXP, scaleYP))
        mRightProgressAnimator!!.duration = 1000
        mRightProgressAnimator!!.repeatCount = ValueAnimator.INFINITE

        mLeftProgressAnimator = ObjectAnimator.ofPropertyValuesHolder(this.mBinding.leftProgress, *arrayOf(scaleXP, scaleYP))
        mLeftProgressAnimator!!.duration = 1000
        mLeftProgressAnimator!!.repeatCount = ValueAnimator.INFINITE
    }
}
