/*
 * Pull-to-refresh layout whose header is always a RefreshView, set at full width and content
 * height.
 */
package cn.peldarel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dinuscxj.refresh.RecyclerRefreshLayout

class CommonRefreshLayout : RecyclerRefreshLayout {

    /**
     * This is the only constructor and it takes attrs, so the layout is meant to be inflated from
     * XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setRefreshView(RefreshView(context), LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
    }



}
