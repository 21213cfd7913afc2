package cn.peldarel.avalon.sect

import androidx.databinding.BindingAdapter
import cn.peldarel.avalon.sect.data.SectDetail

/**
 * Both attributes must be set on the view for this adapter to apply.
 */
@BindingAdapter(value = ["data", "bolMainPage"], requireAll = true)
fun loadData(view: SectDetailPage, data: SectDetail?, bolMainPage: Boolean) {
    view.detail = data
    view.bolMainPage = bolMainPage
}
