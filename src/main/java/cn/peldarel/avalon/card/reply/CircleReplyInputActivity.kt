/*
 * Hosts a text-and-emoji input panel and returns what was typed, plus any picture held in
 * CircleViewModel, as an InputData wrapped in a BBResult. inputData is read once in initView, so
 * it must be set by then; its action picks the opening state, and when it is null or unmatched the
 * panel opens untouched. Action 1 prefills the hint and text and raises the keyboard, 4 does the
 * same with a 200-character cap, and 2 opens the emoji panel. Sending returns action 3 and
 * dismissing returns action 0, both with RESULT_OK. The keyboard detector, the emoji toggle and
 * the touch dispatcher keep the keyboard and the emoji panel from showing together.
 */
package cn.peldarel.avalon.card.reply

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.databinding.CircleReplyInputActivityBinding
import cn.peldarel.avalon.card.post.CircleViewModel
import cn.peldarel.avalon.card.post.data.InputData
import cn.peldarel.avalon.post.widget.OnPostStateChangeListener
import cn.peldarel.avalon.util.KeyboardStatusDetector
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.utils.SoftInputUtil
import cn.peldarel.utils.TouchEmptyCloseKeyBoardUtils
import cn.peldarel.utils.ViewUtil
import com.jakewharton.rxbinding2.view.RxView

class CircleReplyInputActivity : BaseActivity() {
    private lateinit var mBinding: CircleReplyInputActivityBinding
    private lateinit var mData: CircleViewModel
    private val mTouchEmptyCloseKeyBoardUtils by lazy {
        TouchEmptyCloseKeyBoardUtils()
    }
    /**
     * Handed to autoClose on every touch; initView adds only the send button.
     */
    private val doNotDismissSoftInputViews = ArrayList<View>()

    @JvmField
    var inputData: InputData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.circle_reply_input_activity)
        mData = ViewModelProvider(this)[CircleViewModel::class.java]
        mData.dataChangeListener.value=1

        initView()
    }

    private fun initView(){
        initDoNotDismissSoftInputViews(mBinding.send)
        mBinding.emoji.setOnStateChangedListener(object : OnPostStateChangeListener{
            override fun onTextInsert(text: String?) {
                // The emoji panel reports its own send and delete keys as the strings post_emoji
                // and back_emoji; any other non-null text is inserted into the content field.
                when(text){
                    "post_emoji" -> {
                        // Stricter than send's own check: whitespace-only text is blocked and a
                        // picture does not count, so a picture with blank text cannot be sent from
                        // this key.
                        if (mBinding.content.text.toString().isBlank()) {
                            return
                        }
                        send()
                    }
                    "back_emoji" -> {
                        // A synthetic delete key press makes the field delete as a real backspace
                        // would.
                        mBinding.content.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    }
                    else -> {
                        text?.let { ViewUtil.insertChar(mBinding.content, it) }
                    }
                }
            }

            override fun onEditChanged(state: Int) {}

            override fun onStateChanged(state: Int) {}
        })
        RxView.clicks(mBinding.btnEmoji)
            .subscribe{
                showEmojiIfNeed()
            }
        RxView.clicks(mBinding.send)
            .subscribe{
                send()
            }
        RxView.clicks(mBinding.blank)
            .subscribe{
                cancel()
            }

        val detector = KeyboardStatusDetector()
        detector.registerActivity(this)
        // When the keyboard appears, the emoji panel is hidden and the field refocused; the
        // keyboard hiding triggers nothing here.
        detector.mVisibilityListener = KeyboardStatusDetector.KeyboardVisibilityListener { visible ->
            if(visible) {
                mBinding.emoji.visibility = View.GONE
                mBinding.content.visibility = View.VISIBLE
                mBinding.content.requestFocus()
                SoftInputUtil.show(mBinding.content)
                mBinding.content.isFocusableInTouchMode = true
                mBinding.content.requestFocus()
            }
        }
        when(inputData?.action){
            1 ->{
                mBinding.content.hint = inputData?.hint
                mBinding.content.setText(inputData?.content)
                SoftInputUtil.showDelayed(mBinding.content)
            }
            4 ->{
                mBinding.content.hint = inputData?.hint
                mBinding.content.setText(inputData?.content)
                // Replaces any earlier filters on the field; the prefilled text is set before the
                // filter, so it is not cut to 200.
                mBinding.content.filters= arrayOf(InputFilter.LengthFilter(200))
                SoftInputUtil.showDelayed(mBinding.content)
            }
            2 ->{
                showEmojiIfNeed()
            }
        }
    }

    /**
     * Toggles between the two inputs: showing the panel hides the keyboard of the focused view,
     * and hiding it refocuses the field and raises the keyboard.
     */
    private fun showEmojiIfNeed(){
        if(mBinding.emoji.visibility==View.GONE) {
            mBinding.emoji.visibility = View.VISIBLE
            mBinding.content.visibility = View.VISIBLE
            SoftInputUtil.hide(currentFocus)
        }else {
            mBinding.emoji.visibility = View.GONE
            mBinding.content.visibility = View.VISIBLE
            mBinding.content.requestFocus()
            SoftInputUtil.show(mBinding.content)
        }
    }

    /**
     * The superclass handling runs first, then cancel hands back the current text and picture.
     */
    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        cancel()
    }

    private fun send(){
        // An empty check, not a blank one: whitespace-only text still sends, and a picture alone
        // is enough.
        if(mBinding.content.text.toString().isEmpty() && mData.picData==null){
            return
        }
        setResultAndFinish(BBResult(Activity.RESULT_OK, InputData(3,mBinding.content.text.toString())
            .apply {
                pic=mData.picData
            }))
    }

    /**
     * A dismissal still returns RESULT_OK; the caller tells it from a send only by action 0, and
     * gets the unsent text and picture back.
     */
    private fun cancel(){
        setResultAndFinish(BBResult(Activity.RESULT_OK, InputData(0,mBinding.content.text.toString())
            .apply {
                pic=mData.picData
            }))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs on every touch before normal dispatch, so the event still reaches its target.
        mTouchEmptyCloseKeyBoardUtils.autoClose(
            this,
            ev,
            doNotDismissSoftInputViews
        )
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Nulls are dropped, and repeated calls append, duplicates included.
     */
    override fun initDoNotDismissSoftInputViews(vararg view: View?) {
        doNotDismissSoftInputViews.addAll(view.filterNotNull())
    }
}
