/*
 * A bottom dialog lists smeltable items in a horizontal RecyclerView, lets the user pick one and a
 * quantity, and then runs a check, confirm and exchange sequence through GameService. Control
 * flows from item click to the selection and count setters, which keep the buttons and the cost
 * text in step. It then goes to onSmelt, to the confirm dialog, to onExchange and finally to
 * onSmeltSuccess, which plays an SVGA animation, clears the selection and reloads the info.
 * initView must run before anything touches mItemSelected, mItemNum or initData, because they all
 * write through mBinding.
 */
package cn.peldarel.avalon.smelt

import android.content.Context
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.SmeltInfo
import cn.peldarel.avalon.data.SmeltItem
import cn.peldarel.avalon.data.Svga
import cn.peldarel.avalon.data.SvgaLayer
import cn.peldarel.avalon.databinding.SmeltConfirmDialogBinding
import cn.peldarel.avalon.databinding.SmeltInfoDialogBinding
import cn.peldarel.avalon.game.GameBindUtil
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.wheel.WheelBaseDialog
import cn.peldarel.data.WebViewData
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * mZId is passed unchanged as the last argument to every GameService call the dialog makes.
 */
class SmeltInfoDialog(context : Context, var mZId : Long, info : SmeltInfo) : WheelBaseDialog(context) {
    lateinit var mBinding: SmeltInfoDialogBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<SmeltItem>
    /**
     * Setting a selection, including null, always resets the count to 1 and enables or disables
     * the four controls together.
     */
    private var mItemSelected : SmeltItem? = null
        set(value) {
            // The field is stored first so the mItemNum setter triggered on the next line already
            // sees the new selection.
            field = value
            mItemNum = 1

            // Items with maxNum 0 can still be selected, but they leave every control disabled.
            if (value != null && value.maxNum > 0) {
                mBinding.btnMax.isEnabled = true
                mBinding.btnAdd.isEnabled = true
                mBinding.btnReduce.isEnabled = true
                mBinding.btnSmeltEnabled = true
            } else {
                mBinding.btnMax.isEnabled = false
                mBinding.btnAdd.isEnabled = false
                mBinding.btnReduce.isEnabled = false
                mBinding.btnSmeltEnabled = false
            }

            if (value == null) {
                mBinding.stuffNeeded.text = ""
            } else {
                // With mItemNum just reset to 1 this shows the single-unit cost; for example, a
                // coinNum of 20 displays 20.
                mBinding.stuffNeeded.text = String.format(context.getString(R.string.smelt_material_num),value.coinNum*mItemNum)
            }

        }

    private var mItemNum = 1
        set(value) {
            field = value
            mBinding.inputNum.text = value.toString()

            if (mItemSelected == null) {
                mBinding.stuffNeeded.text = ""
            } else {
                mBinding.stuffNeeded.text = String.format(context.getString(R.string.smelt_material_num), mItemSelected!!.coinNum*value)
            }
        }
    var mInfo = info
        set(value) {
            field = value
            if (this::mBinding.isInitialized) {
                mAdapter.setNewData(value.smeltList)
                mBinding.data = value
            }
        }

    var mHandler = Handler()

    private lateinit var mLiveService: GameService


    override fun initView() {
        // This is the same pixel height that onRule passes to the half-screen web view.
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_860)
        mLiveService = RetrofitClient.retrofit.create(GameService::class.java)
        // The binding must exist before any setter runs, because the setters write to its views
        // unconditionally.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.smelt_info_dialog, null, false)
        mRoot = mBinding.root
        mBinding.recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val multiType = CommonMultiTypeDelegate<SmeltItem>().apply {
            registViewType(SmeltItem::class.java, R.layout.smelt_gift_item)
        }

        mAdapter = CommonRecyclerViewAdapter()
        mAdapter.setMultiTypeDelegate(multiType)
        mBinding.recyclerview.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as SmeltItem
            // A click on the already selected item returns early, so its chosen count is not reset
            // to 1.
            if (mItemSelected != null && item.smeltId == mItemSelected!!.smeltId) {
                return@setOnItemClickListener
            }

            // The isSelected flag is rewritten on every entry so that exactly the clicked smeltId
            // stays marked.
            mInfo.smeltList.forEach {
                it.isSelected = item.smeltId == it.smeltId
            }

            mAdapter.notifyDataSetChanged()

            // This is assigned after the refresh; the setter then resets the count and re-enables
            // the controls.
            mItemSelected = item
        }

        RxView.clicks(mBinding.btnSmelt).subscribe {
            onSmelt()
        }

        RxView.clicks(mBinding.btnReduce).subscribe {
            onReduce()
        }

        RxView.clicks(mBinding.btnAdd).subscribe {
            onAdd()
        }

        RxView.clicks(mBinding.btnMax).subscribe {
            onMax()
        }

        RxView.clicks(mBinding.btnMore).subscribe {
            mBinding.moreView.root.visibility = if (mBinding.moreView.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        RxView.clicks(mBinding.moreView.rule).subscribe {
            onRule()
        }

        RxView.clicks(mBinding.back).subscribe {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The selection is cleared on close so a later show starts with no item and disabled
        // controls.
        reset()
    }

    private fun onRule() {
        if (mInfo.helpUrl.isNullOrBlank()) {
            return
        }
        // The overflow menu is hidden before the rule page opens.
        mBinding.moreView.root.visibility = View.GONE
        MainRouter.halfWebview(
            context,
            WebViewData(
                url = mInfo.helpUrl!!
            ),
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_860)
        )
    }

    private fun onSmelt() {
        if (null == mItemSelected) {
            return
        }
        // Only the current selection and count are sent for validation; the exchange itself
        // happens later in onExchange.
        mLiveService.zgSmeltCheck(mItemSelected!!.smeltId, mItemNum, mZId)
            .subscribe( {
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                    return@subscribe
                }

                val binding = DataBindingUtil.inflate<SmeltConfirmDialogBinding>(
                    LayoutInflater.from(context),
                    R.layout.smelt_confirm_dialog,
                    null,
                    false
                )

                //滚球林之心x1，韦恩之刃x1，蠕虫x2，蜘蛛x2
                val span = SpannableStringBuilder(
                    context.getString(R.string.smelt_content_prefix)
                )
                // st records where the suffix begins, and it is used below as the start of the
                // coloured range, whose length is the digit count of mItemNum; for example, 12
                // gives 2 characters.
                val st = span.length

                span.append(String.format(context.getString(R.string.smelt_content_suffix), mItemNum, mItemSelected!!.getGift()?.name))

                val list = arrayListOf<String>()
                it.stuffList.forEach {
                    // Each stuff entry is rendered as its num followed by its text, and the
                    // entries are then joined into one line.
                    list.add("${it.num}个${it.text}")
                }

                span.append(list.joinToString("、"))

                // highlight the item count that follows the prefix
                span.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.green)),
                    st,
                    st + mItemNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.content.text = span

                val dialog = DialogHelper.showDialogView(context, binding.root, Gravity.CENTER, false)

                RxView.clicks(binding.btnCancel).subscribe {
                    dialog?.dismiss()
                }

                // The exchange reads mItemSelected and mItemNum at the moment confirm is tapped,
                // not the values that were checked.
                RxView.clicks(binding.btnConfirm).subscribe {
                    dialog?.dismiss()
                    onExchange()
                }

                RxView.clicks(binding.btnClose).subscribe {
                    dialog?.dismiss()
                }

            }, {

            })
    }

    private fun onExchange() {
        // On success the server's succTips string is forwarded to the success animation.
        mLiveService.zgSmeltExchange(mItemSelected!!.smeltId, mItemNum, mZId)
            .subscribe( { it ->
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                    return@subscribe
                }

                onSmeltSuccess(it.succTips)

            }, {

            })
    }

    private fun showSvga(succTips: String?) {
        // Each SvgaLayer is keyed by a layer name in the svga/ronglian asset, and its text or
        // picture replaces that layer's content.
        val svga = Svga("svga/ronglian").apply {
            this.svgaLayer = mutableListOf<SvgaLayer>().apply {
                this.add(
                    SvgaLayer(
                        "zida",
                        text = "恭喜获得" + mItemSelected!!.getGift()?.name,
                        textColor = 0xffd75b,
                        textBorderColor = 0x80000000,
                        textSize = context.resources.getDimensionPixelSize(R.dimen.default_size_30)
                    )
                )

                this.add(
                    SvgaLayer(
                        "zixiao",
                        text = "熔炼了${mItemNum}个${mItemSelected!!.getGift()?.name}，",
                        textColor = 0xffffff,
                        textBorderColor = 0x80000000,
                        textSize = context.resources.getDimensionPixelSize(R.dimen.default_size_24)
                    )
                )

                this.add(
                    SvgaLayer(
                        "zixiao2",
                        text = succTips ?: "",
                        textColor = 0xffffff,
                        textBorderColor = 0x80000000,
                        textSize = context.resources.getDimensionPixelSize(R.dimen.default_size_24)
                    )
                )

                this.add(
                    SvgaLayer(
                        "icon",
                        pic = mItemSelected!!.getGift()?.picUrl
                    )
                )
            }
        }
        mBinding.svga.visibility = View.VISIBLE
        // The completion callback clears the player and hides it again, so the view only shows
        // while the animation runs.
        GameBindUtil.loadSvga(mBinding.svga, svga) {
            mBinding.svga.clear()
            mBinding.svga.visibility = View.GONE
        }
    }

    private fun onSmeltSuccess(succTips: String?) {
        // This must run before reset, because showSvga dereferences mItemSelected, which reset
        // sets to null.
        showSvga(succTips)

        reset()

        mLiveService.zgSmeltInfo(mZId)
            .subscribe( {
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                // Assigning through the mInfo setter swaps in the reloaded list and binding data.
                mInfo = it
            }, {

            })
    }

    fun reset() {
        if (null != mItemSelected) {
            mItemSelected!!.isSelected = false
            // The item's row is redrawn with its flag cleared before the selection setter disables
            // the controls and resets the count.
            mAdapter.notifyItemChangedWithData(mItemSelected!!)
            mItemSelected = null
        }
    }

    private fun onReduce() {
        // The count never goes below 1.
        if (mItemNum == 1) {
            return
        }
        mItemNum -= 1
    }

    private fun onAdd() {
        // The cap at maxNum applies only while an item is selected; with nothing selected, the
        // selection setter leaves the add button disabled.
        if (null != mItemSelected && mItemNum == mItemSelected!!.maxNum) {
            return
        }

        mItemNum += 1
    }

    private fun onMax() {
        if (null == mItemSelected) {
            return
        }

        // This jumps straight to the item's maxNum, and the cost text updates through the mItemNum
        // setter.
        mItemNum = mItemSelected!!.maxNum
    }

    override fun initData() {
        // This fills the views from the constructor's info, which the mInfo setter skipped because
        // the binding did not exist yet.
        mBinding.data = mInfo
        mAdapter.setNewData(mInfo.smeltList)
    }
}
