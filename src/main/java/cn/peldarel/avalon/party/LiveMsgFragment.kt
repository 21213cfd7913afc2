/*
 * Inflates the binding, finds the LiveMsgView and registers itself as its listener. Once the view
 * exists, it observes the activity-scoped MsgViewModel, so every new list in addMsg replaces what
 * the view shows. Keyboard hiding requested by the view goes through the activity's focused
 * window.
 */
package cn.peldarel.avalon.party

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.LiveMsgFragmentBinding

/**
 * The party room's message list, placed into R.id.im_layout: a LiveMsgView fed with the text
 * messages (types 1, 22, 23, 24) that the room's MsgViewModel (shared with PartyActivity) passes
 * in addMsg, both the polled ones and the one the user just sent.
 */
class LiveMsgFragment : Fragment(), LivingPageListener {

    private lateinit var mBinding: LiveMsgFragmentBinding
    private lateinit var mMsgView: LiveMsgView
    private lateinit var mMsgViewModel: MsgViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = LiveMsgFragmentBinding.inflate(inflater, container, false)
        // Looked up by id on the root. getMsgView returns this field, so it must not be called
        // before onCreateView.
        mMsgView = mBinding.root.findViewById(R.id.live_msg_view)
        mMsgView.setListener(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so everything in that activity shares one MsgViewModel and its
        // addMsg.
        mMsgViewModel = ViewModelProvider(requireActivity()).get(MsgViewModel::class.java)
        // viewLifecycleOwner removes the observer when the view is destroyed, so a recreated view
        // gets a single fresh observer.
        mMsgViewModel.addMsg.observe(viewLifecycleOwner, Observer { list ->
            mMsgView.setTextMsgList(list)
        })
    }

    fun getMsgView(): LiveMsgView {
        return mMsgView
    }

    override fun hideKeyboard() {
        // Returns quietly when detached or when nothing has focus, since there is then no window
        // token to hide the keyboard from.
        val activity = activity ?: return
        val focus = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }
}
