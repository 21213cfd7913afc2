/*
 * Binds the jumpUrl attribute: for a non-blank URL, each click on the view calls
 * WebviewUtil.jumpUrl with the view's context, while a null or blank URL adds no listener.
 */
package cn.peldarel.avalon.webview

import android.view.View
import androidx.databinding.BindingAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * 需要跳转 指定地址的控件使用此方法
 */
@BindingAdapter("jumpUrl")
fun jumpUrl(view: View, url: String?) {
    if (url != null && url.isNotBlank()) {
        RxView.clicks(view).subscribe({
            WebviewUtil.jumpUrl(view.context, url)
        },{})
    }
}
