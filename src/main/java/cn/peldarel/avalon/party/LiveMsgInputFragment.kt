/*
 * Chat input overlay for a room. Text typed in the field, or added from the emoji panel, goes to
 * mRoomModel. The field is then cleared, the soft keyboard hidden, and the room told to close the
 * input. The emoji panel and the soft keyboard take turns, and showInput tracks whether the
 * keyboard was open, so closing the keyboard while the emoji panel is hidden also closes the
 * input. setInitText only has effect if called before the view is created.
 */
package cn.peldarel.avalon.party

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.LiveMsgInputFragmentBinding
import cn.peldarel.avalon.post.IPostHandler
import cn.peldarel.avalon.post.widget.OnPostStateChangeListener
import cn.peldarel.avalon.util.KeyboardStatusDetector
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.utils.SoftInputUtil
import cn.peldarel.utils.ViewUtil
import com.jakewharton.rxbinding2.view.RxView

class LiveMsgInputFragment : BaseFragment() {

    private lateinit var mBinding: LiveMsgInputFragmentBinding

    /**
     * Must be set before the user sends or taps the blank area, because hideSoftKeyBord
     * dereferences it with !!.
     */
    var mRoomModel : RoomViewModel? = null

    /**
     * True while the keyboard is open, so a later close event can be told apart from the initial
     * state.
     */
    private var showInput = false
    /**
     * Read only in initView.
     */
    private var initText = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.live_msg_input_fragment, container, false)

        initView()
        return mBinding.root
    }

    private fun initView() {
        val activity = activity as BaseActivity?
        activity?.let {
            it.initDoNotDismissSoftInputViews(arrayOf(mBinding.inputLayout, mBinding.btnEmoji, mBinding.send))
        }


        mBinding.content.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // The send button shows for any non-empty text, including whitespace-only text, which
            // send then ignores.
            override fun afterTextChanged(s: Editable) {
                val s = mBinding.content.text.toString()
                mBinding.showSend = !TextUtils.isEmpty(s)
            }

        })

        mBinding.emoji.setPostType(5)
        mBinding.emoji.setOnStateChangedListener(object : OnPostStateChangeListener {
            override fun onStateChanged(state: Int) {

            }

            override fun onEditChanged(state: Int) {

            }

            // "post_emoji" sends non-blank text. "back_emoji" replays a delete key press, removing
            // the character before the cursor. Any other non-null text is inserted at the cursor.
            override fun onTextInsert(text: String?) {
                if ("post_emoji" == text) {
                    if ((mBinding.content.text.toString()).isNotBlank()) {
                        send()
                    }
                } else if ("back_emoji" == text) {
                    mBinding.content.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else if (text != null) {
                    ViewUtil.insertChar(mBinding.content, text)
                }
            }

        })
        mBinding.emoji.setPostHandler(object : IPostHandler {
            override fun onPost(type: Int, content: String?, obj: Any?): Boolean {
                return false
            }

            fun onPostStateChanged(type: Int) {

            }
        })

        // Only the IME send action is consumed; other actions return false and keep their default
        // handling.
        mBinding.content.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send()
                true
            } else false
        }

        RxView.clicks(mBinding.btnEmoji).subscribe {
            showEmojiIfNeed()
        }

        // Tapping outside the input closes both the keyboard and the input.
        RxView.clicks(mBinding.blank).subscribe {
            SoftInputUtil.hide(mBinding.root)
            hideSoftKeyBord()
        }

        RxView.clicks(mBinding.send).subscribe {
            if ((mBinding.content.text.toString()).isBlank()) {
                return@subscribe
            }
            send()
        }

        SoftInputUtil.showDelayed(mBinding.content)
        val softInputListener = KeyboardStatusDetector()
        softInputListener.registerActivity(requireActivity())
        // When the keyboard opens, the emoji panel is hidden and the field focused. When it closes
        // after being open while the emoji panel is hidden, the user has dismissed typing, so the
        // room is asked to close the input. Opening the emoji panel leaves it visible, so that
        // close is ignored.
        softInputListener.setmVisibilityListener { open ->
            if (open) {
                mBinding.emoji.visibility = View.GONE
                mBinding.content.visibility = View.VISIBLE
                mBinding.content.requestFocus()
                SoftInputUtil.show(mBinding.content)
                mBinding.content.isFocusableInTouchMode = true
                mBinding.content.requestFocus()
                showInput = true

            } else {
                if(showInput){
                    if(mBinding.emoji.visibility == View.GONE){
                        hideSoftKeyBord()
                    }
                }

                showInput = false
            }
        }

        // Sends on the release of Enter, not the press, so one key stroke sends once.
        mBinding.content.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                send()
                true
            } else {
                false
            }
        }

        // Posted so the text is set once the view is laid out. The cursor goes to the end, so
        // initText "hi" gives selection 2.
        if (initText.isNotEmpty()) {
            mBinding.root.post {
                mBinding.content.setText(initText)
                mBinding.content.setSelection(mBinding.content.text!!.length)
            }
        }
    }


    /**
     * Toggles between the emoji panel, with the keyboard hidden, and the keyboard, with the panel
     * hidden. The button icon is swapped to show the other mode.
     */
    private fun showEmojiIfNeed() {
        if (mBinding.emoji.visibility == View.GONE) {
            mBinding.btnEmoji.setImageResource(R.drawable.icon_bottom_chat_input)
            mBinding.emoji.visibility = View.VISIBLE
            mBinding.content.visibility = View.VISIBLE

            SoftInputUtil.hide(mBinding.root)

        } else {
            mBinding.emoji.visibility = View.GONE
            mBinding.btnEmoji.setImageResource(R.drawable.icon_bottom_chat_expression)
            mBinding.content.visibility = View.VISIBLE
            mBinding.content.requestFocus()
            SoftInputUtil.show(mBinding.content)
        }
    }

    // event 3 asks the room to hide the input
    private fun hideSoftKeyBord(){
        mRoomModel!!.event.value = 3
    }

    fun setInitText(msg: String){
        initText = msg
    }

    /**
     * The text is read before the field is cleared. Blank input returns before anything changes.
     * The message is sent only if mRoomModel is set, but hideSoftKeyBord still requires it.
     */
    private fun send(){
        val s = mBinding.content.text.toString()
        if(s.isBlank()){
            return
        }
        mBinding.content.setText("")

        mRoomModel?.sendMsg(s)

        hideSoftKeyBord()

        SoftInputUtil.hide(mBinding.root)
    }
}
