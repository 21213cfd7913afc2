/*
 * An Android lucky-wheel view: it inflates its data-bound layout, lists the draw-type buttons,
 * sends a draw request when "go" is clicked and spins the inner wheel to the angle the server
 * returns. setData stores the config, passes its wheel info to setWheelInfo and fills the button
 * list. A draw runs doDraw, then the response callback, then startAnimation; when the spin ends, a
 * win opens a WheelDrawDialog and calls the callback's onUpdate. setWheelInfo runs a per-second
 * countdown on the left turntable and animates the right turntable's value, and both progress
 * setters start or cancel the pulse animators built in initCountDownAnimation.
 */
package cn.peldarel.avalon.wheel

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.WheelInfo
import cn.peldarel.avalon.data.DrawBtn
import cn.peldarel.avalon.data.GiftDrawData
import cn.peldarel.avalon.data.WheelConfig
import cn.peldarel.avalon.databinding.LayoutLuckyWheelBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseActivity
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.SharedPreferenceHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class LuckyWheel : ConstraintLayout {

    /**
     * Restored from the value saved on each button click; 0 counts as no choice yet, and setData
     * then picks the first button.
     */
    private var mDrawSel = SharedPreferenceHelper.getInt("DRAW_TYPE", 0)
    /**
     * Info from the previous setWheelInfo call, so the right value animates up from the old value
     * instead of from zero.
     */
    private var mLastInfo: WheelInfo? = null
    private var mValueAnimator: ValueAnimator? = null
    private lateinit var mButtonAdapter: CommonRecyclerViewAdapter<DrawBtn>
    lateinit var mBinding: LayoutLuckyWheelBinding

    internal var mCallback: IWheelCallback? = null

    /**
     * The current spin animator; doDraw ignores clicks while it is running.
     */
    var animator: ValueAnimator? = null

    /**
     * Countdown timer; each setWheelInfo call replaces it, and detaching from the window cancels
     * it.
     */
    internal var mTimer: Timer? = null

    private var mLeftProgress = 0f
    private var mRightProgress = 0f

    /**
     * Reads always go to the binding's smelt view, whatever was assigned.
     */
    var mSmeltEntrance: View? = null
        get() = mBinding.smelt

    /**
     * The selected draw button, mirrored into the binding; doDraw does nothing while it is null.
     */
    private var mDrawBtn: DrawBtn? = null
        set(value) {
            field = value
            mBinding.drawBtn = value
        }

    /**
     * The binding check is needed because assignments can happen before init() has inflated the
     * layout.
     */
    private var mWheelConfig: WheelConfig? = null
        set(value) {
            field = value
            if (this::mBinding.isInitialized) {
                mBinding.config = field
            }
        }

    private var mLeftProgressAnimator: ValueAnimator? = null

    private var mRightProgressAnimator: ValueAnimator? = null

    /**
     * The only constructor takes a callback, so the view is built in code; init() runs here, so
     * every other member can rely on mBinding being set.
     */
    constructor(
        context: Context,
        callback: IWheelCallback,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        mCallback = callback
        init()
    }

    /**
     * Mirrored into the binding; doDraw also sends it and leaves out zId when it is 1.
     */
    var mFromType = 0
        set(value) {
            field = value
            mBinding.fromType = value
        }

    // The left turntable pulses while the remaining time is within the last third.
    private fun setMLeftProgress(progress: Float) {
        mLeftProgress = progress
        // Starting and cancelling are posted to the UI thread.
        mBinding.root.post {
            // Example: 10 seconds left of a 60-second maximum gives about 0.167, which starts the
            // pulse; 0 or anything above one third cancels it. A negative value matches neither
            // branch and leaves the animator as it is.
            if (progress <= 0.33333334f && progress > 0) {
                if (mLeftProgressAnimator != null && mLeftProgressAnimator?.isStarted != true) {
                    mLeftProgressAnimator?.start()
                }
            } else if (progress > 0.33333334f || progress == 0f) {
                if (mLeftProgressAnimator != null && mLeftProgressAnimator?.isStarted == true) {
                    mLeftProgressAnimator?.cancel()
                }
            }
        }
        // Set at once, not posted, so the turntable reads the new value before the posted start or
        // cancel runs.
        mBinding.leftTurntable.mLeftProcess = progress
    }

    var mZId: Int? = null

    // The right turntable pulses once the value passes two thirds of the maximum.
    private fun setMRightProgress(progress: Float) {
        mRightProgress = progress
        // Example: a value of 700 with a maximum of 1000 gives 0.7 and starts the pulse; unlike
        // the left setter, this runs inline without posting.
        if (progress > 0.6666667f
            && mRightProgressAnimator != null
            && mRightProgressAnimator?.isStarted != true
        ) {
            mRightProgressAnimator?.start()
        } else if (progress <= 0.6666667f && mRightProgressAnimator != null && mRightProgressAnimator?.isStarted == true) {
            mRightProgressAnimator?.cancel()
        }
        if (this::mBinding.isInitialized) {
            mBinding.rightTurntable.mRightProcess = progress
        }
    }


    /**
     * The order matters: the layout must be inflated before initCountDownAnimation, because the
     * pulse animators target the bound turntable views.
     */
    fun init() {
        mBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.layout_lucky_wheel,
                this,
                true
            ) as LayoutLuckyWheelBinding
        mBinding.light.setImageResource(R.drawable.wheel_light_anim)
        val drawable = mBinding.light.drawable
        (drawable as AnimationDrawable).start()

        initCountDownAnimation()

        // Every click calls doDraw, which itself drops clicks while a request or a spin is in
        // progress.
        RxView.clicks(mBinding.go).subscribe {
            doDraw()
        }
        RxView.clicks(mBinding.debrise).subscribe {
            // This click only posts an event with code 2012 for any EventBus subscriber.
            EventBus.getDefault().post(EventBusMessage(2012))
        }
        // Starts empty; setData supplies the buttons.
        mButtonAdapter = CommonRecyclerViewAdapter(emptyList())

        mBinding.recylerview.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        mBinding.recylerview.setAdapter(mButtonAdapter)
        val type = CommonMultiTypeDelegate<DrawBtn>()
        type.registViewType(DrawBtn::class.java, R.layout.layout_draw_btn)
        mButtonAdapter.multiTypeDelegate = type
        // A click on the type already selected does nothing. Otherwise the old row is cleared and
        // redrawn, the new row is marked, and the type is saved so the next instance restores it
        // through mDrawSel.
        mButtonAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DrawBtn
            if (item.drawType == mDrawSel) {
                return@setOnItemClickListener
            }

            mDrawBtn?.mIsSelected = false
            mDrawBtn?.let {
                mButtonAdapter.notifyItemChangedWithData(it)
            }
            item.mIsSelected = true
            mButtonAdapter.notifyItemChangedWithData(item)
            SharedPreferenceHelper.saveInt("DRAW_TYPE", item.drawType)
            mDrawBtn = item
            mDrawSel = item.drawType
        }
    }

    private fun initCountDownAnimation() {
        // Scale goes from 1.0 up to 1.01 at 70% of each second-long cycle and back to 1.0, a
        // slight pulse; the same holders serve both turntables.
        val scaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0.0f, 1.0f),
            Keyframe.ofFloat(0.7f, 1.01f),
            Keyframe.ofFloat(1.0f, 1.0f)
        )
        val scaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0.0f, 1.0f),
            Keyframe.ofFloat(0.7f, 1.01f),
            Keyframe.ofFloat(1.0f, 1.0f)
        )

        mRightProgressAnimator =
            ObjectAnimator.ofPropertyValuesHolder(mBinding.rightTurntable, scaleX, scaleY)
                .apply {
                    duration = 1000L
                    repeatCount = ValueAnimator.INFINITE
                }
        mLeftProgressAnimator =
            ObjectAnimator.ofPropertyValuesHolder(mBinding.leftTurntable, scaleX, scaleY)
                .apply {
                    duration = 1000L
                    repeatCount = ValueAnimator.INFINITE
                }

    }

    /**
     * mWheelConfig is set first so the binding has the config that setWheelInfo reads. Buttons are
     * marked by matching mDrawSel. If nothing matches a nonzero mDrawSel, no button is marked and
     * mDrawBtn keeps its old value. With mDrawSel at 0, list[0] is taken, which throws if drawBtn
     * is empty.
     */
    fun setData(config: WheelConfig) {
        mWheelConfig = config
        setWheelInfo(config.wheelInfo)
        val list = mutableListOf<DrawBtn>()
        config.drawBtn.forEach {
            if (it.drawType == mDrawSel) {
                it.mIsSelected = true
            }
            it.mIsSelected = it.drawType == mDrawSel
            list.add(it)
            if (it.mIsSelected) {
                mDrawBtn = it
            }
        }

        if (mDrawSel == 0) {
            mDrawSel = list[0].drawType
            val first = list[0]
            first.mIsSelected = true
            mDrawBtn = first
            list[0] = first
        }

        mButtonAdapter.setNewData(list)
    }

    private var drawDisposable: Disposable? = null

    /**
     * Three guards: a button must be selected, no request may be in flight, and no spin may be
     * running.
     */
    private fun doDraw() {
        if (mDrawBtn == null) {
            return
        }
        if (drawDisposable != null) {
            return
        }
        val animator = this.animator
        if (animator != null && animator.isRunning) {
            return
        }
        val request = CommonHttpRequest<GiftDrawData>(GiftDrawData::class.java).apply {
            method = ZXHttpConfig.HTTP_METHOD.HTTP_GET
            url = Config.getServerAddress() + "zg/wheel/draw"
            if (mFromType != 1) {
                addParam("zId", mZId)
            }
            addParam("fromType", mFromType)
            addParam("uId", AccountManager.getInst().uId)
            addParam("drawType", mDrawBtn!!.drawType)
        }
        // The empty disposable works only as an in-flight marker; the response callback clears it
        // before doing anything else.
        drawDisposable = Disposables.empty()
        request.send {
            drawDisposable = null
            // A failure shows the server's message; result 1 opens the charge screen and skips the
            // spin; any tips show as a toast before spinning.
            if (!it.isSuccess) {
                BdUtilHelper.showToast(context, it.mError.usermsg)
                return@send
            }
            if (it.mData.result == 1) {
                MainRouter.gotoCharge(context as BaseActivity)
                return@send
            }
            if (!it.mData.tips.isNullOrEmpty()) {
                BdUtilHelper.showToast(context, it.mData.tips)
            }
            startAnimation(it.mData.rotateRadian, it.mData)
        }
    }

    /**
     * The target turns the server's radians into degrees (with 3.14 for pi) and subtracts them
     * from five full turns. Example: 3.14 rad gives 1800 − 180 = 1620°, which lands at 180°. The
     * start is the current angle mod 360, the same visual position, so the wheel does not jump.
     */
    fun startAnimation(rotation: Float, draw: GiftDrawData) {
        animator = ValueAnimator.ofFloat(
            mBinding.inner.rotation % 360,
            1800f - rotation * 180 / 3.14f
        ).apply {
            duration = 1500
            // An ease curve: fast at first, then slowing toward the target over 1.5 seconds.
            interpolator = PathInterpolatorCompat.create(.28f, 0.0f, .21f, 1f)
            addUpdateListener {
                mBinding.inner.rotation = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // With no hit gifts only a toast shows. A finishing or destroyed Activity gets
                // neither the dialog nor the callback; the callback is non-null because the
                // constructor sets it.
                override fun onAnimationEnd(animation: Animator) {
                    if (draw.hitGifts.isEmpty()) {
                        BdUtilHelper.showToast(context, "您未中奖")
                        return
                    }

                    if (context is Activity) {
                        if ((context as Activity).isFinishing) {
                            return
                        }
                        if ((context as Activity).isDestroyed) {
                            return
                        }
                    }
                    WheelDrawDialog(context, draw)
                    mCallback!!.onUpdate()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
        }
        animator?.start()
    }

    /**
     * Returns early without info or a bound config. The Timer thread only decrements and posts, so
     * the views change on the UI thread. Example: violenceSecond 3 shows 3s, then 2s about 1 ms
     * later, 1s at one second and 0s at two seconds; the run at three seconds sees −1 and cancels.
     */
    fun setWheelInfo(info: WheelInfo?) {
        info ?: return
        val config = mBinding.config ?: return
        mTimer?.cancel()
        var nowCount = info.violenceSecond
        setMLeftProgress(nowCount.toFloat() / config.violenceMaxSecond)
        mBinding.leftTurntable.mLeftText = "${nowCount}s"
        mTimer = Timer()
        mTimer!!.schedule(object : TimerTask() {
            override fun run() {
                nowCount--
                val count = nowCount
                if (count >= 0) {
                    mBinding.root.post {
                        setMLeftProgress(count.toFloat() / config.violenceMaxSecond)
                        mBinding.leftTurntable.mLeftText = "${count}s"
                    }
                } else {
                    mTimer?.cancel()
                }
            }

        }, 1, 1000)

        mBinding.rightTurntable.mRightEclude = info.violenceGiftId > 0
        mBinding.rightTurntable.mRightText = info.violenceValue.toString()

        val va: ValueAnimator
        // If the value did not grow, the bar jumps straight to it. Otherwise it animates linearly,
        // taking 5 seconds per full maximum: a maximum of 1000 with last 200 and new 700 takes
        // 5000·500/1000 = 2500 ms. The first call animates from 0.
        if (mLastInfo != null && mLastInfo!!.violenceValue >= info.violenceValue) {
            setMRightProgress(info.violenceValue.toFloat() / config.violenceMaxValue)
        } else {
            if (mLastInfo != null && mLastInfo!!.violenceValue < info.violenceValue) {
                va = ValueAnimator.ofInt(mLastInfo!!.violenceValue, info.violenceValue)
                mValueAnimator = va
                va.duration = (5000L * (info.violenceValue - mLastInfo!!.violenceValue) / config.violenceMaxValue)
            } else {
                va = ValueAnimator.ofInt(0, info.violenceValue)
                mValueAnimator = va
                va.duration = (5000L * info.violenceValue / config.violenceMaxValue)
            }
            va.addUpdateListener {
                setMRightProgress(it.animatedValue as Int / config.violenceMaxValue.toFloat())
            }
            va.interpolator = LinearInterpolator()
            va.start()
        }
        // Stored only after the comparison above, which needs the previous value.
        mLastInfo = info

        // The gift layout is refreshed only when there is a gift id.
        if (info.violenceGiftId > 0) {
            mBinding.voilentGiftLayout.setInfo(info)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The light frame animation is started again each time the view is attached.
        mBinding.light.setImageResource(R.drawable.wheel_light_anim)
        val drawable = mBinding.light.drawable
        (drawable as AnimationDrawable).start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the countdown stops here; the next setWheelInfo call creates a new timer.
        mTimer?.cancel()
    }

}
