/*
 * Builds, shows and returns Android dialogs. Each show method creates a Dialog or AlertDialog and
 * calls show(). It then sizes and positions the window and sets the caller's view as content. It
 * returns null when no dialog can be shown. Most confirm/cancel entry points are overloads that
 * fill in labels, colors and button visibility, then delegate to showCustomBaseDialog. That method
 * styles the shared layout and passes its root to a two-argument showDialogView call. Loading
 * spinners go through MProgressDialog's static show and dismiss calls, so each show needs a
 * matching dismiss.
 */
package cn.peldarel.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.base.BBDialog
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.R
import cn.peldarel.base.databinding.CommonDialogLayoutBinding
import cn.peldarel.base.databinding.CommonItemDialogLayoutBinding
import cn.peldarel.base.databinding.ListDialogBinding
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig

object DialogHelper {

    /**
     * 水平居中弹出
     * @param mRootView Dialog的布局
     * @param context context
     */
    @JvmStatic
    fun showDialogView(context: Context?, mRootView: View?): Dialog? {
        // The !! throws NullPointerException for a null context, so callers must pass one even
        // though the parameter is nullable.
        val dialog = BBDialog(context!!, R.style.popup_dialog_style)
        dialog.setCanceledOnTouchOutside(true)
        // When the dialog has no window, the method returns null before show(), so nothing is
        // displayed.
        val window = dialog.window ?: return null
        dialog.show()
        window.setGravity(Gravity.CENTER_HORIZONTAL)
        window.setContentView(mRootView)
        return dialog
    }


    fun showOkDialog(
        context: Context,
        content: String?,
        btnText: String?,
        positiveRunnable: Runnable?
    ): Dialog? {
        return showOkDialog(context, false, content, btnText, positiveRunnable)
    }

    fun showOkDialog(
        context: Context,
        hasGreen: Boolean,
        content: String?,
        btnText: String?,
        positiveRunnable: Runnable?
    ): Dialog? {
        val layout = LayoutInflater.from(context).inflate(R.layout.common_dialog_layout, null)
        val textViewContent: TextView = layout.findViewById(R.id.content)
        val textViewConfirm: TextView = layout.findViewById(R.id.confirm)
        val textViewCancel: TextView = layout.findViewById(R.id.cancel)
        // Returns null, with no click listener wired, when the two-argument showDialogView gives
        // no dialog.
        val dialog = showDialogView(context, layout) ?: return null

        // If content or btnText fails StringHelper.checkString, the text defined in the layout
        // stays.
        if (StringHelper.checkString(content)) {
            textViewContent.text = content
        }

        if (StringHelper.checkString(btnText)) {
            textViewConfirm.text = btnText
        }
        // Only the green case restyles the button; otherwise the layout's own background and text
        // color remain.
        if (hasGreen) {
            textViewConfirm.setBackgroundResource(R.drawable.but_round_green_40)
            textViewConfirm.setTextColor(context.resources.getColor(R.color.white))
        }
        // The cast requires confirm's parent in common_dialog_layout to be a LinearLayout; any
        // other parent type throws ClassCastException.
        val params =
            textViewConfirm.getLayoutParams() as LinearLayout.LayoutParams
        // Cancel is hidden below, so the lone confirm button gets the fixed default_gap_420 width
        // in pixels instead of its layout width.
        params.width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_420)
        textViewConfirm.setLayoutParams(params)
        textViewCancel.visibility = View.GONE
        // The callback runs before dismiss(), so it still sees the dialog showing; a null runnable
        // only closes it.
        textViewConfirm.setOnClickListener {
            positiveRunnable?.run()
            dialog.dismiss() }
        return dialog
    }


    /***
     * 显示3个item的Dialog
     * @param context context
     * @param list 3个item的内容
     */
    @JvmStatic
    fun showItemDialogView(
        context: Context?,
        list: List<String?>,
        listener: DialogInterface.OnClickListener?
    ): Dialog? {
        // As in the first showDialogView, a null context throws here through the !!.
        val dialog = BBDialog(context!!, R.style.popup_dialog_style)
        val binding: CommonItemDialogLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.common_item_dialog_layout, null, false
            )
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return null
        dialog.show()
        // Anchors the window at the bottom edge, centered horizontally.
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The MATCH_PARENT width from setLayout is overwritten next. For example, if
        // BdUtilHelper.getEquipmentWidth returns 1080, then (1080 * 0.9).toInt() gives 972 pixels.
        val wl = window.attributes
        //全屏 --0.9
        wl.width = (BdUtilHelper.getEquipmentWidth(context) * 0.9).toInt()
        window.attributes = wl
        window.setContentView(binding.root)
        val tvViews = arrayOf(
            binding.item1,
            binding.item2,
            binding.item3
        )
        var i = 0
        // Fills at most three rows. A list of 5 uses entries 0 to 2 and drops the rest, a list of
        // 2 leaves item3 untouched, and an empty list wires only cancel.
        while (i < 3 && i < list.size) {
            tvViews[i].visibility = View.VISIBLE
            (tvViews[i]).text = list[i]
            // Copying i into a val gives each listener its own position; a lambda capturing the
            // var i would see its final value instead.
            val index = i
            tvViews[i].setOnClickListener {
                // The dialog closes before the listener receives (dialog, index), where index 0 to
                // 2 matches the position in list.
                dialog.dismiss()
                if (listener != null) {
                    listener.onClick(dialog, index)
                }
            }
            i++
        }
        binding.cancel.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    /**
     * Only a Context that is itself an Activity is checked. A wrapper around an activity, or an
     * application context, counts as alive.
     */
    private fun isActivityDestroy(context: Context?): Boolean {
        if (context is Activity) {
            return context.isDestroyed || context.isFinishing
        }
        return false
    }

    /**
     * 可以设置弹窗的宽度
     * @param mRootView Dialog的布局
     * @param context context
     */
    fun showDialogWithFixedWidth(
        context: Context,
        mRootView: View,
        gravity: Int,
        width: Int
    ): Dialog? {
        // Returns null without building anything when the activity is finishing or destroyed.
        if (isActivityDestroy(context)) {
            return null
        }
        val dialog = Dialog(context, R.style.popup_dialog_style)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return null
        dialog.show()
        window.setWindowAnimations(R.style.share_dialog_center_style)
        window.setGravity(gravity)
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The caller's width, in pixels, replaces the MATCH_PARENT set just above, so only the
        // WRAP_CONTENT height from setLayout survives.
        val wl = window.attributes
        wl.width = width
        window.attributes = wl
        window.setContentView(mRootView)
        return dialog
    }


    /**
     * 居中弹窗Dialog
     * @param mRootView Dialog的布局
     * @param context context
     */
    fun showDialogView(context: Context?, mRootView: View, gravity: Int = Gravity.CENTER): Dialog? {
        // A null context yields null at once.
        if (context == null) {
            return null
        }
        //防止崩溃
        val activity = ViewHelper.getActivityFromContext(context)
        if (activity is BaseActivity) {
            if (activity.isFinishing || activity.isDestroyed) {
                return null
            }
        }
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return null
        // Content is set only after show(). AlertDialog installs its own layout when it is first
        // shown, so a view set earlier would be replaced.
        dialog.show()
        window.setWindowAnimations(R.style.share_dialog_center_style)
        window.setGravity(gravity)
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Same 90% width rule as showItemDialogView, measured from the resolved activity rather
        // than the context.
        val wl = window.attributes
        //全屏 --0.9
        wl.width = (BdUtilHelper.getEquipmentWidth(activity) * 0.9).toInt()
        window.attributes = wl
        window.setContentView(mRootView)
        return dialog
    }

    /**
     * 可设置点击无法弹窗消失
     */
    fun showCancelableDialogView(context: Context?, mRootView: View, gravity: Int = Gravity.CENTER, cancelable:Boolean): Dialog? {
        if (context == null) {
            return null
        }
        //防止崩溃
        val activity = ViewHelper.getActivityFromContext(context)
        if (activity is BaseActivity) {
            if (activity.isFinishing || activity.isDestroyed) {
                return null
            }
        }
        val dialog = AlertDialog.Builder(activity).create()
        // Outside taps never dismiss this dialog. The cancelable flag decides whether the back key
        // can, so with false, closing is left to the caller through dismiss().
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(cancelable)
        val window = dialog.window ?: return null
        dialog.show()
        window.setWindowAnimations(R.style.share_dialog_center_style)
        window.setGravity(gravity)
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val wl = window.attributes
        //全屏 --0.9
        wl.width = (BdUtilHelper.getEquipmentWidth(activity) * 0.9).toInt()
        window.attributes = wl
        window.setContentView(mRootView)
        return dialog
    }


    /**
     * 宽度随内容的居中弹窗
     * @param mRootView Dialog的布局
     * @param context context
     */
    private fun generateDialog(context: Context, mRootView: View): Dialog? {
        // Unlike the other AlertDialog variants, the window wraps its content in both directions,
        // so the view's own size sets the dialog size.
        val dialog = AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return null
        dialog.show()
        window.setWindowAnimations(R.style.share_dialog_center_style)
        window.setGravity(Gravity.CENTER)
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        window.setContentView(mRootView)
        return dialog
    }

    /**
     * 样式是从指定位置弹出
     * @param context context
     * @param mRootView 布局
     * @param gravity gravity值
     */
    @JvmStatic
    fun showDialogView(context: Context, mRootView: View, gravity: Int, isFullWidth: Boolean = false): Dialog? {
        // Delegates with marginTop 0, so the window sits flush against the gravity edge.
        return showDialogView(context, mRootView, gravity, isFullWidth, 0)
    }


    /**
     * 样式是从指定位置弹出
     * @param mRootView Dialog的布局
     * @param context context
     * @param gravity gravity值
     * @param isFullWidth 是否需要全屏
     * @param marginTop 距离顶部距离
     */
    @JvmStatic
    fun showDialogView(context: Context, mRootView: View, gravity: Int, isFullWidth: Boolean = false, marginTop: Int = 0): Dialog? {
        // Only BaseActivity contexts are checked for finishing or destroyed; any other context
        // goes straight to building the dialog.
        if (context is BaseActivity) {
            if (context.isFinishing || context.isDestroyed) {
                return null
            }
        }
        if (context is BaseActivity) {
            if (context.isFinishing || context.isDestroyed) {
                return null
            }
        }
        // Uses comment_dialog_style, while the other plain Dialog variants use popup_dialog_style.
        val dialog = Dialog(context, R.style.comment_dialog_style)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return null
        dialog.show()
        window.setWindowAnimations(R.style.share_dialog_center_style)
        window.setGravity(gravity)
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val wl = window.attributes
        // Full width uses the measured width unchanged; otherwise it takes 90%, so 1080 becomes
        // 972 pixels.
        if (isFullWidth) {
            wl.width = BdUtilHelper.getEquipmentWidth(context)
        } else {
            //全屏 --0.9
            wl.width =
                (BdUtilHelper.getEquipmentWidth(context) * 0.9f).toInt()
        }

        // y is the window's offset from the gravity edge. With Gravity.TOP, a marginTop of 100
        // moves the window 100 pixels down; with CENTER it shifts the window from the center.
        wl.y = marginTop
        window.attributes = wl
        window.setContentView(mRootView)

        return dialog
    }

    /**
     * 系统样式的列表弹窗
     * @param itemsOperate 字符串数组
     * @param context context
     */
    @JvmStatic
    fun showItemDialog(context: Context, title: String?, itemsOperate: Array<CharSequence>, listener: DialogInterface.OnClickListener): AlertDialog {
        // Uses the platform list layout. The listener receives the tapped index, and the platform
        // dismisses the dialog after an item click.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setItems(itemsOperate, listener)
        val alert = builder.create()
        alert.setCanceledOnTouchOutside(true)
        val window = alert.window
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        window?.setDimAmount(0f)
        alert.show()
        return alert
    }



    /**
     * 样式是从屏幕底部弹出
     *
     */
    fun showItemDialog(context: Context, items: ArrayList<String>, onItemClickLitener: BaseQuickAdapter.OnItemClickListener?): Dialog? {
        // Returns null for a finishing or destroyed Activity before anything is inflated.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return null
            }
        }
        val item = DataBindingUtil.inflate<ListDialogBinding>(
            LayoutInflater.from(context),
            R.layout.list_dialog, null, false
        )
        item.list.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)
        val adapter = CommonRecyclerViewAdapter(items)
        item.list.adapter = adapter
        // String entries are registered to the list_dialog_item layout, so each entry of items is
        // shown with that row layout.
        val typeSelector: CommonMultiTypeDelegate<String> = CommonMultiTypeDelegate()
        typeSelector.registViewType(String::class.java, R.layout.list_dialog_item)
        adapter.multiTypeDelegate = typeSelector

        // dialog may be null here. The ?. calls below then do nothing, and null is returned.
        val dialog = showBottomDialogView(context, item.root, Gravity.BOTTOM)
        item.cancel.setOnClickListener { dialog?.dismiss() }
        // A tap closes the dialog first, then forwards the adapter, row view and position to the
        // caller's listener, if there is one.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            dialog?.dismiss()
            onItemClickLitener?.onItemClick(adapter, view, i)
        }
        return dialog
    }

    /**
     * 样式是从指定位置弹出
     * @param mRootView Dialog的布局
     * @param context context
     */
    fun showBottomDialogView(context: Context, mRootView: View, gravity: Int): Dialog? {
        if (context is BaseActivity) {
            if (context.isFinishing || context.isDestroyed) {
                return null
            }
        }
        // No width is applied afterwards, so the window keeps the full width and content height
        // set by setLayout.
        val dialog = Dialog(context, R.style.popup_dialog_style)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return null
        dialog.show()
        window.setWindowAnimations(R.style.share_dialog_center_style)
        window.setGravity(gravity)
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val wl = window.attributes
        window.attributes = wl
        window.setContentView(mRootView)
        return dialog
    }

    /**
     * 福袋打开成功乱弹窗
     * @param mRootView Dialog的布局
     * @param context context
     */
    @JvmStatic
    fun showLuckyDialogView(context: Context, mRootView: View): Dialog? {
        // No finishing-activity check is made before building this dialog.
        val dialog = AlertDialog.Builder(context).create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return null
        dialog.show()
        window.setWindowAnimations(R.style.share_dialog_center_style)
        window.setGravity(Gravity.CENTER)
        // Removing the window background leaves only mRootView drawn, and WRAP_CONTENT sizes the
        // window to it.
        window.setBackgroundDrawable(null)
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        window.setContentView(mRootView)
        return dialog
    }


    /**
     * The overlay color is half-transparent black: the 0x80 alpha in this ARGB value is 128 out of
     * 255. Corners use radius 15, the spinner link_green and the text white.
     */
    fun showLoadingDialog(context: Context, message: String? = null) {
        MProgressDialog.showProgress(
            context, message, MDialogConfig.Builder().setBackgroundViewColor(0X80000000.toInt())
                .setCornerRadius(15f).setProgressColor(ContextCompat.getColor(context, R.color.link_green)).setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                ).build()
        )
    }

    /**
     * dismissProgress takes no handle, so it closes whatever MProgressDialog is showing, whether
     * it came from showLoadingDialog or showCommonLoadingDialog.
     */
    fun dismissLoadingDialog() {
        MProgressDialog.dismissProgress()
    }


    //绿色确定按钮的弹窗
    fun showCheckDialog(context: Context, message: String, runnable: Runnable?): Dialog {
        // The five-argument overload with hasGreen always receives a non-null context here. When
        // showDialogView returns null, for example on a finishing BaseActivity, an unshown dialog
        // is returned instead.
        return showCustomDialog(context, message, runnable, null, true) ?: Dialog(context)
    }

    //含确定和取消按钮的弹窗
    fun showCheckDialog(
        context: Context,
        message: String,
        positiveText: String,
        positiveRunnable: Runnable?,
        negativeText: String,
        negativeRunnable: Runnable?
    ): Dialog {
        // Whenever showCustomBaseDialog returns null, callers of this overload get an unshown
        // dialog instead of a null one.
        return showCustomDialog(
            context,
            message,
            positiveRunnable,
            negativeRunnable,
            positiveText,
            negativeText,
            true
        ) ?: Dialog(context)
    }

    /**
     * Defaults to a single button: hideNegative true hides cancel, and no negative callback can be
     * passed. hasPurple is passed as hasGreen, so true gives the green confirm button.
     */
    @JvmStatic
    fun showVerifyDialog(
        context: Context,
        title: String? = null,
        content: String?,
        positiveRunnable: Runnable? = null,
        positiveText: String? = "确定",
        hasPurple: Boolean = true,
        hideNegative: Boolean = true
    ): Dialog? {
        return showCustomBaseDialog(
            context,
            title,
            content,
            positiveRunnable,
            null,
            positiveText,
            "取消",
            hasPurple,
            hideNegative
        )
    }

    /**
     * Gray confirm button and visible cancel with the default labels, and no title.
     */
    @JvmStatic
    fun showCustomDialog(
        context: Context,
        content: String?,
        positiveRunnable: Runnable? = null,
        negativeRunnable: Runnable? = null
    ): Dialog? {
        return showCustomBaseDialog(
            context,
            null,
            content,
            positiveRunnable,
            negativeRunnable,
            "确定",
            "取消",
            false,
            false
        )
    }

    /**
     * Like the previous overload, but hasGreen chooses the green confirm button; hideNegative
     * keeps its default of false.
     */
    @JvmStatic
    fun showCustomDialog(
        context: Context,
        content: String?,
        positiveRunnable: Runnable? = null,
        negativeRunnable: Runnable? = null,
        hasGreen: Boolean = false
    ): Dialog? {
        return showCustomBaseDialog(
            context,
            null,
            content,
            positiveRunnable,
            negativeRunnable,
            "确定",
            "取消",
            hasGreen
        )
    }

    /**
     * Custom button labels, with a gray confirm button and both buttons shown.
     */
    @JvmStatic
    fun showCustomDialog(
        context: Context,
        content: String?,
        positiveRunnable: Runnable? = null,
        negativeRunnable: Runnable? = null,
        positiveText: String? = "确定",
        negativeText: String? = "取消"
    ): Dialog? {
        return showCustomBaseDialog(
            context, null, content, positiveRunnable,
            negativeRunnable, positiveText, negativeText, false, false
        )
    }

    /**
     * Custom labels plus the green option. The six-argument showCheckDialog resolves here, passing
     * true as hasGreen.
     */
    @JvmStatic
    fun showCustomDialog(
        context: Context,
        content: String?,
        positiveRunnable: Runnable? = null,
        negativeRunnable: Runnable? = null,
        positiveText: String? = "确定",
        negativeText: String? = "取消",
        hasGreen: Boolean = false
    ): Dialog? {
        return showCustomBaseDialog(
            context, null, content, positiveRunnable,
            negativeRunnable, positiveText, negativeText, hasGreen
        )
    }

    /**
     * The named arguments leave everything else at showCustomBaseDialog's defaults: no title,
     * default labels, gray confirm and visible cancel.
     */
    @JvmStatic
    fun showCustomDialog(
        context: Context,
        content: String?,
        positiveRunnable: Runnable? = null
    ): Dialog? {
        return showCustomBaseDialog(
            context,
            content = content,
            positiveRunnable = positiveRunnable
        )
    }

    /**
     * Adds a title, shown only when non-empty. Cancel just closes the dialog, since no negative
     * callback is passed.
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String?,
        content: String?,
        positiveRunnable: Runnable? = null
    ): Dialog? {
        return showCustomBaseDialog(
            context,
            title,
            content,
            positiveRunnable,
            null,
            "确定",
            "取消"
        )
    }

    fun showCustomBaseDialog(
        context: Context,
        title: String? = null,
        content: String?,
        positiveRunnable: Runnable? = null,
        negativeRunnable: Runnable? = null,
        positiveText: String? = "确定",
        negativeText: String? = "取消",
        hasGreen: Boolean = false,
        hideNegative: Boolean = false
    ): Dialog? {
        // The binding is fully configured while detached, before any dialog exists.
        val binding: CommonDialogLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.common_dialog_layout, null, false
        )
        // A null or empty title hides the title view.
        binding.title.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.title.text = title
        // A null content keeps the layout's text, but null labels are still passed to the
        // TextViews and show as empty.
        if (content != null) binding.content.text = content
        binding.confirm.text = positiveText
        binding.cancel.text = negativeText

        // Both branches set the background and text color, so the look never depends on the
        // layout's defaults, unlike in showOkDialog.
        if (hasGreen) {
            binding.confirm.setBackgroundResource(R.drawable.but_round_green_40)
            binding.confirm.setTextColor(context.resources.getColor(R.color.white))
        } else {
            binding.confirm.setBackgroundResource(R.drawable.but_round_gray_40)
            binding.confirm.setTextColor(context.resources.getColor(R.color.light_black))
        }

        // Hiding cancel does not resize confirm here, unlike showOkDialog, which gives it a fixed
        // width.
        if (hideNegative) {
            binding.cancel.visibility = View.GONE
        }

        // Returns null before any click is wired when the two-argument showDialogView gives no
        // dialog.
        val dialog = showDialogView(context, binding.root) ?: return null
        // Each button runs its callback first and then dismisses the dialog; a null callback only
        // closes it.
        RxView.clicks(binding.confirm).subscribe {
            positiveRunnable?.run()
            dialog.dismiss()
        }
        RxView.clicks(binding.cancel).subscribe {
            negativeRunnable?.run()
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * 通用加载弹窗
     */
    @JvmStatic
    fun showCommonLoadingDialog(context: Context, title: String = "") {
        // Uses the same overlay settings as showLoadingDialog, but the default title is an empty
        // string rather than null.
        MProgressDialog.showProgress(
            context, title, MDialogConfig.Builder().setBackgroundViewColor(0X80000000.toInt())
                .setCornerRadius(15f).setProgressColor(ContextCompat.getColor(context, R.color.link_green)).setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                ).build()
        )
    }

    /**
     * Makes the same dismissProgress call as dismissLoadingDialog, so either dismiss method closes
     * a spinner started by either show method.
     */
    @JvmStatic
    fun dismissCommonLoadingDialog() {
        MProgressDialog.dismissProgress()
    }


}
