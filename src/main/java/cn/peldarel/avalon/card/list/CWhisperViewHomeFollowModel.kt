/*
 * Wires click handling onto a CWhisper card view. Tapping the comment count opens a reply dialog,
 * and tapping the like area sends a like and then rebinds the data. When enabled, the more button
 * builds a menu: visibility choices and delete for the viewer's own item, or block and report for
 * anyone else's. Visibility and delete picks go to onMoreOptListener as the item plus the label
 * text.
 */
package cn.peldarel.avalon.card.list

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import cn.peldarel.avalon.card.BR
import cn.peldarel.avalon.card.CWhisperServiceWrapper
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.data.OnMoreOptListener
import cn.peldarel.avalon.card.reply.CircleReplyDialogFragment
import cn.peldarel.avalon.card.widget.MoreList
import cn.peldarel.base.BaseViewModel
import cn.peldarel.utils.ViewHelper
import com.jakewharton.rxbinding2.view.RxView

/**
 * With clickMore set to false, the more button gets no click handler at all.
 */
class CWhisperViewHomeFollowModel(val binding: ViewDataBinding, val data: CWhisper, clickMore: Boolean = true) :
    BaseViewModel() {

    /**
     * Looked up from the root view on each access instead of being stored, so each click uses the
     * view's current host.
     */
    private val activity: FragmentActivity
        get() = ViewHelper.getActivityFromView(binding.root)

    var mIsDetail = false

    /**
     * Read only when a menu item is picked, so it can be set after construction; while it is null,
     * picks do nothing.
     */
    var onMoreOptListener: OnMoreOptListener? = null

    init {
        RxView.clicks(binding.root.findViewById(R.id.comment_count)).subscribe {
            val commentDialog = CircleReplyDialogFragment()
            commentDialog.cWhisper = data
            commentDialog.show(activity.supportFragmentManager)
        }

        RxView.clicks(binding.root.findViewById(R.id.like_layout)).subscribe {
            // Rebinding BR.data after the like completes lets the layout redraw its like state
            // from the same object.
            CWhisperServiceWrapper.onLike(binding.root.findViewById(R.id.like_layout), data, false) {
                binding.setVariable(BR.data, data)
            }
        }

        val context = binding.root.context

        if (clickMore) {
            RxView.clicks(binding.root.findViewById(R.id.btn_more)).subscribe {
                val moreList = MoreList(activity)
                if (data.user?.isSelf == 1) {
                    // Each selfPub value leaves out one of the three visibility labels: 0 omits
                    // public, 1 omits personal, and any other value omits hide-location.
                    if (data.selfPub == 0) {
                        moreList.addItem(R.string.who_can_see_hide_location, { _ ->
                            onMoreOptListener?.onMore(data, context.getString(R.string.who_can_see_hide_location))
                        })

                        moreList.addItem(R.string.who_can_see_personal, { _ ->
                            onMoreOptListener?.onMore(data, context.getString(R.string.who_can_see_personal))
                        })
                    } else if (data.selfPub == 1) {
                        moreList.addItem(R.string.who_can_see_public, { _ ->
                            onMoreOptListener?.onMore(data, context.getString(R.string.who_can_see_public))
                        })

                        moreList.addItem(R.string.who_can_see_hide_location, { _ ->
                            onMoreOptListener?.onMore(data, context.getString(R.string.who_can_see_hide_location))
                        })
                    } else {
                        moreList.addItem(R.string.who_can_see_public, { _ ->
                            onMoreOptListener?.onMore(data, context.getString(R.string.who_can_see_public))
                        })

                        moreList.addItem(R.string.who_can_see_personal, { _ ->
                            onMoreOptListener?.onMore(data, context.getString(R.string.who_can_see_personal))
                        })
                    }

                    moreList.addItem(R.string.delete, {
                        // The listener gets the localized label, so it must compare against the
                        // same string resource to tell options apart.
                        onMoreOptListener?.onMore(data, context.getString(R.string.delete))
                    })
                } else {
                    // Items owned by other users get only the block-and-report entries.
                    moreList.addBlackAndReportCWhisper(data)
                }

                moreList.show()
            }
        }

    }
}
