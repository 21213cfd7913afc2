/*
 * A ConstraintLayout that shows a gold prize wheel with a countdown gauge on the left and a value
 * gauge on the right, all bound through LayoutFightWheelBinding. setData stores the config, fills
 * the gauges through setWheelInfo and builds the row of draw-type buttons. The chosen draw type is
 * kept in SharedPreferences under "DRAW_TYPE". Tapping start or startLight runs doDraw, which
 * sends a GET request and, on success, spins the inner wheel in startAnimation; when the spin ends
 * it opens WheelDrawDialog and calls mCallback.onUpdate. Setting either progress field starts or
 * cancels an endless pulse on its turntable, and detaching stops the timer and gauge animators.
 */
package cn.peldarel.avalon.wheel

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import cn.peldarel.avalon.databinding.LayoutFightWheelBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseActivity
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

/**
 * mCallback is only called after a spin that wins at least one gift. Inflation happens in init, so
 * the binding exists as soon as the constructor returns.
 */
class FightWheel constructor(context: Context, var mCallback: IWheelCallback, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A Timer runs its task on its own background thread, so UI writes from it are posted to the
     * root view; setWheelInfo replaces it on each call.
     */
    internal var mTimer: Timer? = null
    fun getGiftGzht(): View {
        return mBinding.debrise
    }
    private var mSmeltEntrance:View?=null

    /**
     * Besides feeding the binding, doDraw reads this: when it is 1, the request omits zId.
     */
    var mFromType = 0
        set(value) {
            field = value
            mBinding.fromType = value
        }

    var mZId: Int? = null

    lateinit var mBinding: LayoutFightWheelBinding

    /**
     * The wheel spin. doDraw refuses a new draw while it is running.
     */
    var animator: ValueAnimator? = null

    private var mLeftProgressAnimator: ValueAnimator? = null
    private var mRightProgressAnimator: ValueAnimator? = null

    /**
     * The previous WheelInfo, so the right gauge can animate from the old value instead of from
     * zero.
     */
    private var mLastInfo: WheelInfo? = null

    private var mValueAnimator: ValueAnimator? = null

    /**
     * Fraction of violenceMaxSecond still left. The pulse runs only in (0, 1/3]; with a maximum of
     * 60, 15 seconds gives 0.25 and pulses, while 30 gives 0.5 and cancels. The check is posted
     * because the Timer thread also sets this.
     */
    private var mLeftProgress = 0f
        set(value) {
            field = value
            mBinding.root.post {
                if (value > 0 && value <= 1f / 3) {
                    // Already pulsing, so it is left alone rather than restarted.
                    if (mLeftProgressAnimator != null && mLeftProgressAnimator!!.isStarted) {


                    } else {
                        mLeftProgressAnimator?.start()
                    }
                } else if (value > 1f / 3 || value == 0f) {
                    if (mLeftProgressAnimator != null && mLeftProgressAnimator!!.isStarted) {
                        mLeftProgressAnimator?.cancel()
                    }
                }
            }
            mBinding.leftTurntable.mLeftProcess = value
        }
    private var mDrawBtn: DrawBtn? = null
        set(value) {
            field = value
            mBinding.drawBtn = value

        }

    fun setMSmeltEntrance(mSmeltEntrance: View?) {
        this.mSmeltEntrance = mSmeltEntrance
    }

    fun getMSmeltEntrance(): View {
        return mBinding.smelt
    }

    private var drawDisposable: Disposable? = null


    /**
     * Fraction of goldViolenceMaxValue. Above 2/3 the pulse starts if idle; with a maximum of 300,
     * a value of 250 gives 0.83 and pulses. The early return still stores the value on the
     * turntable first.
     */
    private var mRightProgress = 0f
        set(value) {
            field = value
            if (mRightProgress > 2f / 3) {
                if (mRightProgressAnimator != null && !mRightProgressAnimator!!.isStarted) {
                    mRightProgressAnimator!!.start()
                    mBinding.rightTurntable.mRightProcess = value
                    return
                }
            } else if (mRightProgress <= 2f / 3) {
                if (mRightProgressAnimator != null && mRightProgressAnimator!!.isStarted) {
                    mRightProgressAnimator!!.cancel()
                }
            }
            mBinding.rightTurntable.mRightProcess = value
        }

    private var mButtonAdapter: CommonRecyclerViewAdapter<DrawBtn>? = null
    /**
     * 0 means no draw type has been chosen yet; setData then falls back to the first button.
     */
    private var mDrawSel = SharedPreferenceHelper.getInt("DRAW_TYPE", 0)

    /**
     * The isInitialized guard lets this be assigned before inflation without throwing.
     * setWheelInfo reads the config back from the binding, not from this field.
     */
    private var mWheelConfig: WheelConfig? = null
        set(value) {
            field = value
            if (this::mBinding.isInitialized) {
                mBinding.config = value
            }
        }

    init {
        init()
    }


    fun init() {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_fight_wheel, this, true)

        // Both start views lead to the same draw; the subscriptions are not stored.
        RxView.clicks(mBinding.start).subscribe {
            doDraw()
        }
        RxView.clicks(mBinding.startLight).subscribe {
            doDraw()
        }

        mButtonAdapter = CommonRecyclerViewAdapter(listOf())
        mBinding.recylerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recylerview.adapter = mButtonAdapter


        val delegate = CommonMultiTypeDelegate<DrawBtn>()
        delegate.registViewType(DrawBtn::class.java, R.layout.layout_golden_draw_btn)
        mButtonAdapter!!.setMultiTypeDelegate(delegate)

        // Tapping the type already chosen does nothing. Otherwise the old button is unselected,
        // the new one selected, both rows refreshed and the choice saved.
        mButtonAdapter!!.setOnItemClickListener { adapter, _, position ->
            val drawBtn = adapter.getItem(position) as DrawBtn
            if (drawBtn.drawType == mDrawSel) {
                return@setOnItemClickListener
            }

            mDrawBtn?.mIsSelected = false
            if (mDrawBtn != null) mButtonAdapter!!.notifyItemChangedWithData(mDrawBtn!!)

            drawBtn.mIsSelected = true

            mButtonAdapter!!.notifyItemChangedWithData(drawBtn)

            SharedPreferenceHelper.saveInt("DRAW_TYPE", drawBtn.drawType)
            mDrawBtn = drawBtn
            mDrawSel = drawBtn.drawType
        }

        // This must follow inflation because the animators target the bound turntables.
        initAnimation()
    }

    private fun initAnimation() {
        // Scale goes 1 → 1.01 at 70% → 1, so each 1000 ms cycle is a slight swell. Both animators
        // share these holders.
        val scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.7f, 1.01f), Keyframe.ofFloat(1f, 1f))
        val scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.7f, 1.01f), Keyframe.ofFloat(1f, 1f))

        mRightProgressAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.rightTurntable, scaleX, scaleY)
        mRightProgressAnimator!!.duration = 1000
        mRightProgressAnimator!!.repeatCount = ValueAnimator.INFINITE

        mLeftProgressAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.leftTurntable, scaleX, scaleY)
        mLeftProgressAnimator!!.duration = 1000
        mLeftProgressAnimator!!.repeatCount = ValueAnimator.INFINITE
    }

    //拿到数据，设置数据
    fun setData(config: WheelConfig) {
        // Assigning this first puts the config into the binding; without it, setWheelInfo would
        // return early.
        mWheelConfig = config

        setWheelInfo(config.goldWheelInfo)

        val data = arrayListOf<DrawBtn>()
        config.goldDrawBtn.forEach {
            if (it.drawType == mDrawSel) {
                it.mIsSelected = true
            }

            // This resets every flag, so only buttons matching mDrawSel stay selected, including
            // ones left selected by an earlier call.
            it.mIsSelected = it.drawType == mDrawSel
            data.add(it)
            if (it.mIsSelected) {
                mDrawBtn = it
            }
        }

        // With no saved type, the first button becomes the default without being saved, so
        // goldDrawBtn must not be empty here.
        if (mDrawSel == 0) {
            mDrawSel = data[0].drawType
            data[0].mIsSelected = true
            mDrawBtn = data[0]
            data[0] = data[0]
        }

        mButtonAdapter!!.setNewData(data)

    }

    private fun doDraw() {
        if (mDrawBtn == null) {

            return
        }

        // drawDisposable serves only as an in-flight marker: it is set to an empty placeholder
        // before sending and cleared in the response. Together with the spin check, it allows a
        // single draw at a time.
        if (drawDisposable != null || (animator != null && animator!!.isRunning)) {
            return
        }


        drawDisposable = Disposables.empty()
        CommonHttpRequest(GiftDrawData::class.java).run {
            method = ZXHttpConfig.HTTP_METHOD.HTTP_GET
            url = Config.getServerAddress() + "zg/wheel/golddraw"
            if (mFromType != 1) {
                addParam("zId", mZId)
            }
            addParam("fromType", mFromType)
            addParam("uId", AccountManager.getInst().uId)
            addParam("drawType", mDrawBtn!!.drawType)

            send { response ->
                drawDisposable = null
                if (!response.isSuccess) {
                    BdUtilHelper.showToast(context, response.mError.usermsg)
                    return@send
                }
                // Result 1 sends the user to the charge screen, which needs the context to be a
                // BaseActivity.
                if (response.mData.result == 1) {
                    MainRouter.gotoCharge(context as BaseActivity)
                    return@send
                }

                // This changes the existing config object in place, so the mWheelConfig setter
                // does not run.
                mWheelConfig?.panelTips = response.mData.panelTips
                if (!TextUtils.isEmpty(response.mData.tips)) {
                    BdUtilHelper.showToast(context, response.mData.tips)

                }

                val turn = response.mData.rotateRadian
                startAnimation(turn, response.mData)
            }
        }
    }

    fun startAnimation(turn: Float, draw: GiftDrawData) {
        // The end angle is 1800° (five turns) minus turn converted from radians with 3.14. For
        // turn 1.57 that is 1800 − 90 = 1710. Starting from rotation % 360 keeps the old angle
        // (1710 becomes 270) so every spin travels several turns.
        animator = ValueAnimator.ofFloat(mBinding.inner.rotation % 360, 180 * 10.toFloat() - turn * 180 / 3.14f)
        animator!!.duration = 1500
        // A cubic Bézier that starts fast and settles slowly.
        animator!!.interpolator = PathInterpolatorCompat.create(.28f, 0f, .21f, 1f)
        animator!!.addUpdateListener {
            mBinding.inner.rotation = it.animatedValue as Float
        }
        animator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // With no hit gifts, a toast is shown and no callback runs. The dialog is also skipped
            // when the activity is finishing or destroyed.
            override fun onAnimationEnd(animation: Animator) {
                if (draw.hitGifts.isEmpty()) {
                    BdUtilHelper.showToast(context, "您未中奖")
                    return
                }


                if (context is Activity && (context as Activity).isFinishing) {
                    return
                }
                if (context is Activity && (context as Activity).isDestroyed) {
                    return
                }
                WheelDrawDialog(context, draw)
                mCallback.onUpdate()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })

        animator!!.start()

    }


    fun setWheelInfo(info: WheelInfo?) {
        // A null info is ignored. Without a bound config the method stops after hiding the gift
        // layout.
        if (info == null) return
        mBinding.voilentGiftLayout.root.visibility=View.GONE

        val config = mBinding.config ?: return

        // Cancelling first means only one countdown runs.
        mTimer?.cancel()
        var leftSec = info.violenceSecond

        mLeftProgress = (leftSec.toFloat() / config.violenceMaxSecond)
        mBinding.leftTurntable.mLeftText = ("${leftSec}s")
        mTimer=Timer()
        // The first tick comes after 1 ms, so the count drops almost at once; violenceSecond 3
        // shows 2, 1, 0, and the timer stops when leftSec reaches -1.
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                leftSec--
                if(leftSec>=0){
                    mLeftProgress = (leftSec.toFloat() / config.violenceMaxSecond)
                    val text = "${leftSec}s"
                    mBinding.root.post { mBinding.leftTurntable.mLeftText = text }
                }else{
                    mTimer?.cancel()
                }
            }

        }, 1, 1000)
        // mRightEclude is true only for a positive violenceGiftId.
        mBinding.rightTurntable.mRightEclude=(info.violenceGiftId>0)

        mBinding.rightTurntable.mRightText=(info.violenceValue.toString())



        mLeftProgress = (info.violenceSecond.toFloat() / config.violenceMaxSecond)
        mBinding.leftTurntable.mLeftText=("${info.violenceSecond}s")


        // If the value did not rise, the gauge jumps to it with no animation.
        if (mLastInfo != null && mLastInfo!!.violenceValue >= info.violenceValue) {
            //上场
            mRightProgress = info.violenceValue.toFloat() / config.goldViolenceMaxValue
        } else {
            if (mLastInfo != null && mLastInfo!!.violenceValue < info.violenceValue) {
                mValueAnimator = ValueAnimator.ofInt(mLastInfo!!.violenceValue, info.violenceValue)
                // The duration scales so a full-range rise takes 5000 ms; going from 100 to 250
                // with a maximum of 300 gives 150 × 5000 / 300 = 2500 ms.
                mValueAnimator!!.duration = (info.violenceValue - mLastInfo!!.violenceValue) * 5000L / config.goldViolenceMaxValue
            } else {
                // With no earlier info, the gauge animates up from zero.
                mValueAnimator = ValueAnimator.ofInt(0, info.violenceValue)
                mValueAnimator!!.duration = info.violenceValue * 5000L / config.goldViolenceMaxValue
            }
            mValueAnimator!!.addUpdateListener { animation -> mRightProgress = (animation.animatedValue as Int).toFloat() / config.goldViolenceMaxValue }
            mValueAnimator!!.interpolator = LinearInterpolator()
            mValueAnimator!!.start()
        }

        mLastInfo = info

        // The gift layout receives the info only for a positive gift id; it stays hidden from the
        // start of this method either way.
        if (info.violenceGiftId > 0) {

            mBinding.voilentGiftLayout.info = info
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Re-evaluates the pulse state for both turntables after a reattach.
        mLeftProgress = mLeftProgress
        mRightProgress = mRightProgress
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        mTimer?.cancel()
        // end() jumps the gauge to its final value instead of leaving it partway.
        mValueAnimator?.end()
        mLeftProgressAnimator?.cancel()
        mRightProgressAnimator?.cancel()
    }

}
