/*
 * Builds a menu of labelled actions and shows it as an item dialog, where each entry pairs a label
 * with an optional Consumer that runs when that entry is tapped. The builder methods append
 * entries in call order and return the same instance, so calls can be chained. show() lists the
 * labels and passes the tapped position back to the same list. Report entries open a second dialog
 * of five reasons, turn the chosen position into a reason type and send it through the shared
 * CommonService; on success they show a toast and call the optional okConsumer. The block entry
 * calls the service directly.
 */
package cn.peldarel.avalon.card.widget

import android.content.Context
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.request.CommonService
import cn.peldarel.base.BaseInterface
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import io.reactivex.functions.Consumer

class MoreList(val mContext: Context) {

    /**
     * Entries are kept in insertion order; show() indexes this list by dialog position, so each
     * label stays matched to its action.
     */
    private val list = mutableListOf<MoreItem>()
    /**
     * The service is created once per MoreList and shared by every request consumer below.
     */
    private val mService = RetrofitClient.retrofit.create(CommonService::class.java)

    /**
     * When isAdd is false nothing is added and the builder is returned unchanged, so callers can
     * add entries conditionally inside a chain. A null consumer gives an entry that does nothing
     * when tapped.
     */
    fun addItem(text: String, consumer: Consumer<String>?, isAdd: Boolean = true): MoreList {
        if (isAdd) {
            list.add(MoreItem(text, consumer))
            return this
        }
        return this
    }

    /**
     * Works like the text overload, but the label is looked up from a string resource id.
     */
    fun addItem(textId: Int, consumer: Consumer<String>?, isAdd: Boolean = true): MoreList {
        if (isAdd) {
            list.add(MoreItem(BaseInterface.getInst().getString(textId), consumer))
            return this
        }
        return this
    }

    /**
     * If report is null, a fresh ReportSource is created each time a reason is picked.
     */
    fun addReport(report: ReportSource? = null, okConsumer: Consumer<String>? = null): MoreList {
        list.add(MoreItem(BaseInterface.getInst().getString(R.string.report), reportConsumer(report, okConsumer)))
        return this
    }

    fun addReportCircle(report: ReportCSource? = null, okConsumer: Consumer<String>? = null): MoreList {
        list.add(MoreItem(BaseInterface.getInst().getString(R.string.report), reportCircleConsumer(report, okConsumer)))
        return this
    }

    fun addReportReply(report: ReportCSource? = null, okConsumer: Consumer<String>? = null): MoreList {
        list.add(MoreItem(BaseInterface.getInst().getString(R.string.report), reportReplyonsumer(report, okConsumer)))
        return this
    }

    fun addBlackAndReportCWhisper(data : CWhisper, okConsumer: Consumer<String>? = null) : MoreList{
        list.add(MoreItem(mContext.getString(R.string.report), reportCircleConsumer(ReportCSource(cWhisperId = data.cWhisperId), okConsumer)))
        // The block entry is added only when the author is not the current user. A null
        // isSelf also counts as not self.
        val uId = data.user?.userBase?.uId
        if (data.user?.isSelf != 1 && uId != null)
            // Skipped when the author's uId is not known.
            list.add(MoreItem(mContext.getString(R.string.add_black), addblackItemConsumer(uId, okConsumer)))
        return this
    }

    /**
     * The returned consumer ignores the string it receives; it only opens the reason dialog, and
     * the request is sent after a reason is picked.
     */
    private fun reportConsumer(report: ReportSource? = null, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            DialogHelper.showItemDialog(mContext, arrayListOf(
                    mContext.getString(R.string.report_item1),
                    mContext.getString(R.string.report_item2),
                    mContext.getString(R.string.report_item3),
                    mContext.getString(R.string.report_item4),
                    mContext.getString(R.string.report_item5)
            )) { _, _, position ->
                val r = report ?: ReportSource()
                // Dialog positions start at 0 and rType starts at 1, so the third reason (position
                // 2) gives rType 3. A passed-in report object is changed in place, so it keeps the
                // last rType chosen.
                r.rType = position + 1
                // The request consumer is built and run at once; its argument is never read.
                reportItemConsumer(r, okConsumer).accept("举报")
            }
        }
    }

    private fun reportItemConsumer(report: ReportSource, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            mService.report(mapOf(
                    "yUId" to report.yUId.toString(),
                    "rType" to report.rType.toString(),
                    "wId" to report.wId.toString(),
                    "wRId" to report.wRId.toString(),
                    "mId" to report.mId.toString(),
                    "source" to report.source.toString()
            )).subscribe({
                // On failure the error is only printed: there is no toast and okConsumer is not
                // called.
                BdUtilHelper.showToast(mContext, BaseInterface.getInst().getString(R.string.report_success))
                okConsumer?.accept("举报")
            }, {
                it.printStackTrace()
            })
        }
    }

    private fun reportCircleConsumer(report: ReportCSource? = null, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            DialogHelper.showItemDialog(mContext, arrayListOf(
                    mContext.getString(R.string.report_item1),
                    mContext.getString(R.string.report_item2),
                    mContext.getString(R.string.report_item3),
                    mContext.getString(R.string.report_item4),
                    mContext.getString(R.string.report_item5)
            )) { _, _, position ->
                val r = report ?: ReportCSource()
                r.rType = position + 1
                reportCircleItemConsumer(r, okConsumer).accept("举报")
            }
        }
    }

    private fun reportCircleItemConsumer(report: ReportCSource, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            // A null circle id or rType is sent as 0.
            mService.cwReport(
                    report.cWhisperId ?: 0,
                    report.rType ?: 0).subscribe({
                BdUtilHelper.showToast(mContext, BaseInterface.getInst().getString(R.string.report_success))
                okConsumer?.accept("举报")
            }, {
                it.printStackTrace()
            })
        }
    }

    private fun reportReplyonsumer(report: ReportCSource? = null, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            DialogHelper.showItemDialog(mContext, arrayListOf(
                    mContext.getString(R.string.report_item1),
                    mContext.getString(R.string.report_item2),
                    mContext.getString(R.string.report_item3),
                    mContext.getString(R.string.report_item4),
                    mContext.getString(R.string.report_item5)
            )) { _, _, position ->
                val r = report ?: ReportCSource()
                r.rType = position + 1
                if (position > 5) {
                    r.rType = r.rType!! + 1
                }
                reportReplyItemConsumer(r, okConsumer).accept("举报")
            }
        }
    }

    private fun reportReplyItemConsumer(report: ReportCSource, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            // The argument order differs from cwReport: rType comes first, then the circle id,
            // then the reply id, and any null is sent as 0.
            mService.crReport(
                    report.rType ?: 0,
                    report.cWhisperId ?: 0,
                    report.cWRId ?: 0).subscribe({
                // Unlike the other report calls, this one checks the response's error flag and
                // shows the server's user message, and okConsumer runs only on success.
                if (it.hasError) {
                    BdUtilHelper.showToast(mContext, it.error.usermsg)
                } else {
                    BdUtilHelper.showToast(mContext, BaseInterface.getInst().getString(R.string.report_success))
                    okConsumer?.accept("举报")
                }
            }, {
                it.printStackTrace()
            })
        }
    }

    private fun addblackItemConsumer(yUId: String, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            // On success okConsumer receives an empty string rather than the text the report paths
            // pass.
            mService.antiblack(yUId).subscribe({
                BdUtilHelper.showToast(mContext, BaseInterface.getInst().getString(R.string.add_black_done))
                okConsumer?.accept("")
            }, {
                it.printStackTrace()
            })
        }
    }

    /**
     * Labels are mapped in list order, so the dialog position indexes the list directly, and each
     * consumer receives its own entry's label. Entries added after this call do not appear in a
     * dialog that is already showing.
     */
    fun show() {
        DialogHelper.showItemDialog(mContext, ArrayList(list.map { it.text })) { _, _, position ->
            list[position].consumer?.accept(list[position].text)
        }
    }
}
