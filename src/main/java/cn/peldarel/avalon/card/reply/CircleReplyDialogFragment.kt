/*
 * Shows a bottom-anchored dialog that hosts a CircleReplyFragment for cWhisper and keeps a header
 * count in step with that fragment's refreshes. cWhisper has to be set before show, because
 * initView reads it while the view is built. onCreateView gives the window bottom gravity and an
 * animation. onResume then sizes it to full width and four fifths of the screen height. The dialog
 * closes through the close button or a touch outside it.
 */
package cn.peldarel.avalon.card.reply

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.data.CommentFlow
import cn.peldarel.avalon.card.databinding.CircleCommentListLayoutBinding
import com.jakewharton.rxbinding2.view.RxView
import java.lang.Exception

class CircleReplyDialogFragment :DialogFragment(){

    private lateinit var mBinding: CircleCommentListLayoutBinding
    /**
     * Read only in initView, so changes after the view exists do not reach the child fragment;
     * null is passed on as is.
     */
    var cWhisper: CWhisper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The edited attributes are assigned back so the window applies them; if the dialog or its
        // window is null, the whole step is skipped.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.comment_dialog_animation
        }?.let {
            dialog?.window?.attributes = it
        }

        mBinding = DataBindingUtil.inflate(inflater, cn.peldarel.avalon.card.R.layout.circle_comment_list_layout,
            container, false)
        initView()
        return mBinding.root
    }

    fun initView(){
        var fragment = CircleReplyFragment()
        fragment.mType=1
        fragment.originalCWhisper= cWhisper
        // Allowing state loss lets the replace run even after state is saved, but then the change
        // is not restored with that state.
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        RxView.clicks(mBinding.btnClose).subscribe{
            dismissAllowingStateLoss()
        }
        // Each completed refresh rewrites the header count; a null whisper or null replyNum shows
        // 0.
        fragment.listener = (object : CircleReplyFragment.OnRefreshCompleteListener{
            override fun onRefreshComplete(data: CommentFlow) {
                mBinding.commentNum.text = "${data.cWhisper?.replyNum ?: 0}条评论"
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Integer math multiplies first: a 2400-pixel-tall screen gives 1920, and 2399 gives
        // 9596/5 = 1919.
        val height = dm.heightPixels*4/5
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(dm.widthPixels, height) //设置dialog的高宽
    }

    /**
     * Uses the fixed tag "comment" and prints rather than throws any exception, such as the
     * IllegalStateException from committing after state is saved.
     */
    fun show(fragmentManager: FragmentManager){
        try {
            show(fragmentManager,"comment")
        }catch (e: Exception){
            e.printStackTrace()
        }

    }
}
