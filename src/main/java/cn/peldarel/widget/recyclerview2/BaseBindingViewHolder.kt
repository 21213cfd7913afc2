/*
 * View holder that tries to attach a data binding to its item view and give it the hosting
 * AppCompatActivity as lifecycle owner.
 */
package cn.peldarel.widget.recyclerview2

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseViewHolder

class BaseBindingViewHolder(view: View) : BaseViewHolder(view) {
    var mBinding: ViewDataBinding? = null

    init {
        // Failures are swallowed: a view that is not a binding layout leaves mBinding null. If the
        // context has no AppCompatActivity, mBinding stays set but has no lifecycle owner.
        kotlin.runCatching {
            mBinding = DataBindingUtil.bind(view)
            mBinding?.lifecycleOwner = view.context.asBaseActivity()
        }
    }
}

/**
 * Unwraps theme wrappers through their base contexts until an AppCompatActivity is found, and
 * throws for any other context, such as the Application.
 */
fun Context.asBaseActivity(): AppCompatActivity {
    return when (this) {
        is AppCompatActivity -> this
        is ContextThemeWrapper -> baseContext.asBaseActivity()
        is androidx.appcompat.view.ContextThemeWrapper -> baseContext.asBaseActivity()
        else -> throw IllegalStateException("${javaClass.name} is not BaseActivity")
    }
}
