/*
 * Single-field text editor screen that shows a passed-in title and initial content and returns the
 * edited text as an OK result from the title bar's right action. A text watcher enables that
 * action and shows the clear button only while StringHelper.checkString accepts the text. The
 * injected fields must be set before onCreate, which reads them.
 */
package cn.peldarel.avalon.sect

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.ActivityEditTextBinding
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.StringHelper
import cn.peldarel.utils.ViewHelper

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding2.view.RxView

class TextEditActivity : BaseStatusBarActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityEditTextBinding

    /**
     * Exposed as a plain Java field so the generated injector can assign it directly.
     */
    @JvmField

    @Autowired(name = "content")
    var mContent: String? = null

    @JvmField

    @Autowired(name = "title")
    var mTitle: String? = null

    @JvmField

    @Autowired(name = "maxLength")
    var mMaxEms: Int = 60

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_text);
        // Setting null empties the field, which runs the watcher below and updates the button
        // states.
        RxView.clicks(mBinding.clear).subscribe {
            mBinding.name.setText(null);
        }
        // TextView.setMaxEms limits the view's width to this many ems.
        mBinding.name.setMaxEms(mMaxEms)
        mBinding.name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val checkString = StringHelper.checkString(s.toString())
                if (checkString) {
                    mBinding.titleBar.setRightTextEnable(true)
                    mBinding.clear.visibility = View.VISIBLE
                } else {
                    mBinding.titleBar.setRightTextEnable(false)
                    mBinding.clear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        BdUtilHelper.showSoftKeyPad(this, mBinding.name);
        ViewHelper.locateCursur(mBinding.name);

        // Returns the current text as-is, even when it is unchanged.
        mBinding.titleBar.setRightClickListener {
            val s = mBinding.name.text.toString()
            setResultAndFinish(BBResult(Activity.RESULT_OK, s))
        }
        mBinding.titleBar.setText(mTitle)
        // Runs after the watcher is attached, so setting the initial text also sets the right
        // action and clear button state; null content gives an empty field.
        mBinding.name.setText(mContent)
    }
}
