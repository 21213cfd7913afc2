/*
 * Shows a centred privacy consent dialog whose body text turns two agreement titles into purple,
 * un-underlined links that open web pages through MainRouter. Agreeing stores a flag in shared
 * preferences, sends true to whoever last subscribed to observer, completes that stream and closes
 * the dialog. Disagreeing or tapping close dismisses it and shows PrivacyDisagreeDialog instead,
 * without emitting anything. A caller must subscribe to observer before the user taps agree, or
 * the result is lost.
 */
package cn.peldarel.avalon.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.PrivacyDialogBinding
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.utils.SharedPreferenceHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class PrivacyDialog : BaseDialogFragment() {
    lateinit var mBinding: PrivacyDialogBinding

    /**
     * Set only when someone subscribes to observer, so it stays null until then and the agree
     * click emits nothing.
     */
    private var emitter: ObservableEmitter<Boolean>? = null
    /**
     * Each read builds a new Observable, and each subscription replaces the stored emitter, so
     * only the latest subscriber receives the agree result.
     */
    val observer: Observable<Boolean>
        get() = Observable.create { emitter -> this.emitter = emitter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.privacy_dialog, container, false)
        width = resources.getDimensionPixelOffset(R.dimen.default_gap_630)
        windowAnimationStyle = R.style.dialog_center_style
        cancel = false
        dimAmount = 0.4f
        gravity = Gravity.CENTER
        // A ClickableSpan reacts to taps only when the TextView uses LinkMovementMethod.
        mBinding.content.movementMethod = LinkMovementMethod.getInstance()

        val protol = getString(R.string.service_protol)
        val privacy = getString(R.string.privacy_protol)
        val content = getString(R.string.privacy_content)
        val spannable = SpannableString(content)
        // Both titles must occur inside content, because indexOf returns -1 otherwise and setSpan
        // would throw. Only the first occurrence is styled. For example, a title found at index 10
        // with length 6 covers range 10 to 16.
        val userStart = content.indexOf(protol)
        val privacyStart = content.indexOf(privacy)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.purple_btn)),
            userStart,
            userStart + protol.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.purple_btn)),
            privacyStart,
            privacyStart + privacy.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Covers the same range as the colour span above. updateDrawState repaints the text purple
        // and removes the underline that ClickableSpan draws by default.
        spannable.setSpan(object: ClickableSpan() {
            override fun onClick(view: View) {
                MainRouter.openWebPage(requireContext(), "https://docs.example/wap/web/serviceProtocol.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText =  false
                ds.color = context!!.resources.getColor(R.color.purple_btn)
            }
        }, userStart, userStart + protol.length, Spannable.SPAN_POINT_MARK)
        spannable.setSpan(object: ClickableSpan() {
            override fun onClick(view: View) {
                MainRouter.openWebPage(requireContext(), "https://docs.example/wap/web/privacyProtocol.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText =  false
                ds.color = context!!.resources.getColor(R.color.purple_btn)
            }
        }, privacyStart, privacyStart + privacy.length, Spannable.SPAN_POINT_MARK)

        mBinding.content.text = spannable
        // A transparent highlight stops a link tap from painting a coloured background behind the
        // text.
        mBinding.content.highlightColor = requireContext().resources.getColor(R.color.transparent)

        mBinding.btnAgree.setOnClickListener {
            // Order matters: store the flag, emit true, then complete. After onComplete the
            // emitter ignores later onNext calls, so a repeated click cannot emit again.
            SharedPreferenceHelper.saveInt("PRIVACY_CHECKED", 1)
            emitter?.onNext(true)
            emitter?.onComplete()
            dismiss()
        }

        mBinding.btnDisagree.setOnClickListener {
            onDisagree()
        }

        mBinding.close.setOnClickListener {
            onDisagree()
        }
        return mBinding.root
    }

    /**
     * Dismisses this dialog first, then showNow adds the follow-up dialog synchronously to the
     * activity's fragment manager.
     */
    private fun onDisagree() {
        dismiss()
        PrivacyDisagreeDialog.newInstance().showNow(requireActivity().supportFragmentManager, "PrivacyDisagreeDialog")
    }

    companion object {
        @JvmStatic
        fun newInstance(): PrivacyDialog {
            return PrivacyDialog()
        }
    }
}
