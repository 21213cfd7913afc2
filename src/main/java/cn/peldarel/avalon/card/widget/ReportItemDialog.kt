/*
 * Shows a list dialog of five report reasons and turns the tapped entry into a report type from 1
 * to 5, which it passes to the callback. The caller builds the dialog and calls show; nothing
 * happens until an entry is tapped.
 */
package cn.peldarel.avalon.card.widget

import android.content.Context
import cn.peldarel.avalon.card.R
import cn.peldarel.utils.DialogHelper

class ReportItemDialog(
    val context: Context, private val data: Any,
    private val onReportItemSelect: (reportType: Int) -> Unit
) {
    fun show() {
        DialogHelper.showItemDialog(
            context, arrayListOf(
                context.getString(R.string.report_item1),
                context.getString(R.string.report_item2),
                context.getString(R.string.report_item3),
                context.getString(R.string.report_item4),
                context.getString(R.string.report_item5)
            )
        ) { adapter, view, position ->
            var type = 0
            // The entry is matched by its text, not its position, so the first branch with an
            // equal string wins. A tapped text that matches none of the five falls back to type 1.
            when {
                adapter.data[position] == context.getString(R.string.report_item1) -> {
                    type = 1
                }
                adapter.data[position] == context.getString(R.string.report_item2) -> {
                    type = 2
                }
                adapter.data[position] == context.getString(R.string.report_item3) -> {
                    type = 3
                }
                adapter.data[position] == context.getString(R.string.report_item4) -> {
                    type = 4
                }
                adapter.data[position] == context.getString(R.string.report_item5) -> {
                    type = 5
                }
                else -> {
                    type = 1
                }
            }
            // The callback runs once for each tap, always with a value from 1 to 5.
            onReportItemSelect(type)
        }
    }
}
