/*
 * Shows a post's reply thread in a RecyclerView and lets the user like, reply to, delete, report
 * or send a private message about each reply. A RecyclerLogicDelegate does the paging through
 * CircleService.commentList using mWId. Its refresh consumer pushes the returned CommentFlow into
 * cWhisper, the header, the author flags and the listeners, then scrolls to any pending mScrollTo.
 * Replies start in CardRouter.showCircleInput; a result with action 3 goes to send, which uploads
 * any unready pictures and then calls realAdd to post and refresh. mReplyTo is shared state: taps
 * and the menu set it, and onReply and realAdd read it.
 */
package cn.peldarel.avalon.card.reply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.avalon.card.BR
import cn.peldarel.avalon.card.CardRouter
import cn.peldarel.avalon.card.CircleService
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.data.Comment
import cn.peldarel.avalon.card.data.CommentFlow
import cn.peldarel.avalon.card.data.Floor
import cn.peldarel.avalon.card.data.MoreFloor
import cn.peldarel.avalon.card.data.Reply
import cn.peldarel.avalon.card.databinding.CircleReplyFragmentBinding
import cn.peldarel.avalon.card.post.data.InputData
import cn.peldarel.avalon.card.widget.CircleReplyHeaderView
import cn.peldarel.avalon.card.widget.MoreList
import cn.peldarel.avalon.card.widget.ReportCSource
import cn.peldarel.avalon.util.UploadUtil
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BBAnimationUtil
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.widget.recyclerview2.RecyclerLogicDelegate
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * mType and either mWId or originalCWhisper must be set before onCreateView, because initView
 * reads mType to decide on the header and every request uses mWId.
 */
class CircleReplyFragment : BaseFragment() {
    lateinit var mService: CircleService
    private lateinit var mBinding: CircleReplyFragmentBinding
    var mType = TYPE_DETAIL
    var mWId: Long = 0
    /**
     * Adapter position to scroll to after the next successful refresh, with -1 meaning none; every
     * refresh, failed or not, resets it to -1.
     */
    var mScrollTo = -1
    /**
     * Assigning this also replaces cWhisper and, when non-null, mWId, so the list loads this post;
     * onPause later copies the edited cWhisper back into it.
     */
    var originalCWhisper: CWhisper? = null
        set(value){
            field = value
            cWhisper = value
            if(value != null){
                mWId = value.cWhisperId
            }
        }
    var cWhisper: CWhisper? = null
    lateinit var mDelegate: RecyclerLogicDelegate<Reply>
    private var mReplyTo: Reply? = null
    var mLinearLayoutManager:LinearLayoutManager = LinearLayoutManager(context)
    var mAuthorUId = ""
    var mCommentFlow: CommentFlow? = null
    var listener: OnRefreshCompleteListener? = null
    var loadCompleteConsumer: Consumer<Int>? = null
    var mHeader : CircleReplyHeaderView? = null
    /**
     * Keeps floor requests to one at a time; it is cleared when a floorList response arrives.
     */
    var mBolRequesMore = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.circle_reply_fragment,
            container,
            false
        )
        mService =
            RetrofitClient.retrofit.create(CircleService::class.java)
        initView()

        return mBinding.root
    }

    fun initView() {
        mBinding.list.layoutManager = mLinearLayoutManager
        val delegate = CommonMultiTypeDelegate<Reply>()
        delegate.registViewType(Comment::class.java, R.layout.item_circle_comment_list)
        delegate.registViewType(Floor::class.java, R.layout.item_circle_reply_list)
        delegate.registViewType(MoreFloor::class.java, R.layout.item_circle_reply_more)
        mDelegate = object : RecyclerLogicDelegate<Reply>(mBinding.list) {
            // Runs after each refresh; on error only the pending scroll is dropped and nothing
            // else is updated.
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out Reply>>? = Consumer{
                if(it!!.hasError){
                    mScrollTo = -1
                    return@Consumer
                }

                val data = it as CommentFlow
                mCommentFlow = data
                mAuthorUId = data.cWhisper?.user?.userBase?.uId ?: ""
                cWhisper = data.cWhisper
                mHeader?.cWhisper = cWhisper
                // Counts only the replies in this page, without header views; it bounds the scroll
                // check below.
                val currentList = data.replyList.list.size
                mHeader?.onLoaded(currentList)
                loadCompleteConsumer?.accept(cWhisper?.replyNum)

                // Flags every comment and floor whose user uId equals the post author's uId, so
                // rows can show an author mark.
                data.replyList.reply?.forEach { comment ->
                    if(mAuthorUId.compareTo(comment.user.userBase!!.uId) == 0){
                        comment.isAuthor = true
                    }
                    comment.floorList?.floor?.forEach { floor ->
                        if(mAuthorUId.compareTo(floor.user.userBase!!.uId) == 0){
                            floor.isAuthor = true
                        }
                    }
                }

                listener?.onRefreshComplete(data)

                // For example, mScrollTo 3 with 20 replies scrolls to position 3; the scroll is
                // posted so it runs after the adapter has taken the new data.
                if(mScrollTo >=0 && mScrollTo < currentList){
                    mBinding.list.post{
                        mLinearLayoutManager.scrollToPosition(mScrollTo)
                    }
                }
                mScrollTo = -1
            }

            // Load-more results are only marked isMoreData; author flags are not applied to them.
            override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out Reply>>? = Consumer{
                if(it!!.hasError){
                    return@Consumer
                }
                val data = it as CommentFlow
                data.replyList.isMoreData = true
            }

            override fun refresh(): Observable<out IPageWapper<Reply>?> {
                return mService.commentList(mWId)
            }

            // Sends the page cursor as a single query entry only when both key and value exist;
            // otherwise the map stays empty.
            override fun loadMore(page: IPage<out Reply>): Observable<out IPageWapper<Reply>?> {

                val map = HashMap<String, String>()
                if(page.pageKey != null && page.pageValue!=null){
                    map[page.pageKey!!] = page.pageValue!!
                }
                return mService.commentList(mWId, map)
            }

        }

        // The multi-type delegate maps Comment, Floor and MoreFloor rows to their layouts.
        mDelegate.setup(delegate)

        mDelegate.mAdapter.addClickableViewId(R.id.layout_zan)
        mDelegate.mAdapter.addClickableViewId(R.id.reply_item)
        mDelegate.mAdapter.addClickableViewId(R.id.more_floor)
        // Child taps go to the like area, the more-floor row, or otherwise the reply row; a reply
        // with isLocal set opens the action menu instead of the input.
        mDelegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mDelegate.mAdapter.getItem(position) as Reply
            when (view.id) {
                R.id.layout_zan -> onLike(view, data, position)
                R.id.more_floor -> onMoreFloor(data)
                else -> {
                    if(data.isLocal){
                        onLongClick(data)
                    }else{
                        mReplyTo = data
                        onReply()
                    }
                }
            }
        }
        mDelegate.mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val data = mDelegate.mAdapter.getItem(position) as Reply
            onLongClick(data)
            true
        }
        mDelegate.mAdapter.listener = (object: CommonRecyclerViewAdapter.OnConvertItemListener<Reply>{
            override fun convertItem(helper: BaseBindingViewHolder, item: Reply) {
                // Every bound row gets the binding variable from set to "9".
                helper.mBinding?.setVariable(BR.from, "9")
            }
        })
        // Tapping the content field opens the input with action 1 and tapping the emoji button
        // with action 2, both prefilled with the current text.
        RxView.clicks(mBinding.content).subscribe {
            val d = mBinding.content.text.toString()
            showInput(InputData(1, d))
        }
        RxView.clicks(mBinding.btnEmoji).subscribe {
            val d = mBinding.content.text.toString()
            showInput(InputData(2, d))
        }
        if(mType == TYPE_DETAIL){
            addHeader()
        }

    }

    /**
     * Header view showing the post; the refresh consumer and onSupportVisible keep its cWhisper
     * current.
     */
    private fun addHeader() {
        mHeader = CircleReplyHeaderView(requireActivity())
        mHeader!!.cWhisper = cWhisper
        mDelegate.mAdapter.addHeaderView(mHeader)
    }

    /**
     * Fetches the next page of floors for a MoreFloor row from its stored cursor, then inserts the
     * new floors into the list at that row's index.
     */
    private fun onMoreFloor(data: Reply) {
        if(data is MoreFloor && !mBolRequesMore){
            mBolRequesMore = true
            val map = HashMap<String, String>()
            if(data.floor != null && data.floor!!.pageKey!=null && data.floor!!.pageValue != null){
                map[data.floor!!.pageKey!!] = data.floor!!.pageValue!!
            }
            val observable =  mService.floorList(data.rId, map)
            observable.subscribe { floorFlow ->
                mBolRequesMore = false
                if(floorFlow.hasError){
                    return@subscribe
                }

                // The row keeps the new floor page so that the next tap continues from its cursor.
                data.floor = floorFlow.floorList
                data.caculateHasMore()
                mDelegate.mAdapter.notifyItemChangedWithData(data)

                val floors = floorFlow.floorList.floor
                if(floors.isNotEmpty()){
                    floors.forEach { floor ->
                        if(mAuthorUId.compareTo(floor.user.userBase!!.uId) == 0){
                            floor.isAuthor = true
                        }
                    }
                    mDelegate.mAdapter.addData(mDelegate.mAdapter.data.indexOf(data), floors)
                }
            }
        }
    }

    /**
     * If a picture set is present and not ready, each unready item is uploaded, and after each
     * success realAdd runs once the set reports ready. An upload failure only dismisses the
     * dialog, so no reply is sent.
     */
    fun send(data: InputData) {
        DialogHelper.showLoadingDialog(requireContext(), "回复中...")
        // pic上传
        var bol = true
        data.pic?.let { pic ->
            if (!pic.isReady) {
                bol = false
                pic.picList.forEach { item ->
                    if (!item.isReady) {
                        UploadUtil.uploadPic(item.localPath, 0, false)
                            .subscribe({ picData ->
                                if (picData.hasError) {
                                    MProgressDialog.dismissProgress()
                                    return@subscribe
                                }
                                item.picKey = picData.picKey

                                if (data.pic == null || data.pic!!.isReady) {
                                    realAdd(data)
                                }
                            }, {
                                MProgressDialog.dismissProgress()
                            })

                    }
                }
            }

        }

        // Set when there is no picture or it was already ready, so the post is sent at once.
        if (bol) {
            realAdd(data)
        }
    }


    /**
     * The picture set goes as JSON under "pic"; rId is 0 when the reply targets no particular
     * reply.
     */
    fun realAdd(data: InputData) {
        val map = HashMap<String, String>()
        data.pic?.let { map["pic"] = it.toJsonString() }

        val rId = mReplyTo?.rId?:0L
        val observable = mService.crAdd(mWId, rId, data.content, map)

        observable.subscribe { commentAdd ->
            MProgressDialog.dismissProgress()
            if (commentAdd.hasError) {
                BdUtilHelper.showToast(requireContext(), commentAdd.error.usermsg)
                return@subscribe
            }
            mBinding.content.setText("")
            if(mReplyTo != null){
                // Scroll target is the replied item's data index plus the header count; for
                // example, index 5 with one header gives 6.
                mScrollTo = mDelegate.mAdapter.data.indexOf(mReplyTo) + mDelegate.mAdapter.headerLayoutCount
                mReplyTo = null
            }
            // A target that was not found (-1 plus one header gives 0) or was never set falls back
            // to the first row after the headers.
            if (mScrollTo <= 0) {
                mScrollTo = mDelegate.mAdapter.headerLayoutCount
            }
            // The refresh consumer performs the scroll once the new list arrives.
            mDelegate.doRefresh(false)
        }
    }

    /**
     * Updates the row before the server call; request errors are only printed and the row is not
     * reverted.
     */
    private fun onLike(view: View, data: Reply, position: Int) {
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum += 1
            mService.like(data.rId).subscribe({ }, { it.printStackTrace() })
            mDelegate.mAdapter.setData(position, data)
            BBAnimationUtil.showAnimation(
                view.findViewById(R.id.icon_zan),
                R.anim.zan
            )
        } else if (view.getTag(R.id.tag_index) != true) {
            data.hasLiked = 0
            data.likeNum -= 1
            mDelegate.mAdapter.setData(position, data)
            mService.delLike(data.rId).subscribe({ }, { it.printStackTrace() })
        }
        view.setTag(R.id.tag_index, false)
    }

    private fun onLongClick(data: Reply) {
        // Delete is offered for the user's own replies and for any reply on the user's own post;
        // report is offered only for other users' replies.
        val isSelf = data.user?.isSelf == 1 || mCommentFlow?.cWhisper?.user?.isSelf == 1
        val canReport = data.user?.isSelf != 1

        val list = MoreList(requireActivity())
            .addItem("回复", {
                mReplyTo = data
                onReply()
            })
            .addItem("私信", {
                onIm(data)
            })

        if(isSelf){
            list.addItem(R.string.delete, {
                onDelete(data)
            })
        }

        if (canReport) {
            list.addReportReply(ReportCSource(cWhisperId = cWhisper!!.cWhisperId, cWRId = data.rId))
        }
        list.show()
    }

    private fun onReply() {
        val index = mDelegate.mAdapter.data.indexOf(mReplyTo)
        mLinearLayoutManager.scrollToPositionWithOffset(index, 0)
        mBinding.content.setText("")
        showInput(InputData(4, "", String.format("回复@%s:", mReplyTo?.user?.userBase?.nickName)))
    }


    private fun onIm(data: Reply){
        CardRouter.gotoChat(requireActivity(), data.user)
    }

    /**
     * After confirmation the row is removed as soon as the delete call emits; the emitted value is
     * not inspected.
     */
    private fun onDelete(data: Reply) {
        DialogHelper.showCheckDialog(requireContext(), getString(R.string.delete_any_tip)) {
            mService.del(mWId, data.rId)
                .subscribe { mDelegate.mAdapter.remove(data) }
        }
    }

    /**
     * Acts only on result code -1 with data: action 0 writes the draft back into the field, action
     * 3 sends it, and other actions are ignored.
     */
    private fun showInput(data: InputData) {
        CardRouter.showCircleInput(requireActivity() as BaseActivity, data).subscribe { cb ->
            val result = cb as BBResult<InputData>
            if (result.code == -1 && result.data != null) {
                result.data?.let {
                    when (it.action) {
                        0 -> mBinding.content.setText(it.content)
                        3 -> send(it)
                    }
                }
            }
        }
    }

    /**
     * Copies the state changed here, such as like and reply counts from refreshes, back into the
     * post object the fragment was given.
     */
    override fun onPause() {
        super.onPause()
        if(originalCWhisper!=null &&cWhisper!=null){
            originalCWhisper!!.update(cWhisper!!)
        }
    }

    /**
     * Pushes the latest post into the header whenever the fragment becomes visible again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if(cWhisper != null){
            mHeader?.cWhisper = cWhisper
        }
    }
    /**
     * Only TYPE_DETAIL adds the header view.
     */
    companion object {
        const val TYPE_DETAIL = 0
        const val TYPE_DIALOG = 1
    }

    /**
     * Called after each successful refresh, after the author flags are set.
     */
    interface OnRefreshCompleteListener{
        fun onRefreshComplete(data: CommentFlow)
    }
}
