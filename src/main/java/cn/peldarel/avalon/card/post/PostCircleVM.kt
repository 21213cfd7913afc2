/*
 * Acts as the data-binding model for the post-writing screen and passes close, send and
 * add-picture actions to the activity. It reads the activity's draft data to enable the submit
 * button and to set the add-picture and add-link flags.
 */
package cn.peldarel.avalon.card.post

import cn.peldarel.avalon.card.databinding.PostCircleActivityBinding

/**
 * 帖子发布ViewModel
 */
class PostCircleVM(activity: PostCircleActivity, binding: PostCircleActivityBinding) {

    private val mActivity = activity
    private val mBinding = binding

    var canAddPic = true
    var canAddHyperLink = true

    init {
        binding.model = this
    }

    /**
     * 关闭页面
     */
    fun close() {
        mActivity.onBackPressedSupport()
    }

    /**
     * 发帖
     */
    fun send() {
        mActivity.send()
    }

    /**
     * 添加图片
     */
    fun addPic() {
        if (canAddPic) {
            mActivity.addPic()
            mActivity.removeGalleryFragment()
        }
    }

    fun checkSendState() {
        // Sending is allowed when there is text or when any picture data is set.
        val canSend = mActivity.mData.postContent.isNotEmpty() || mActivity.mData.picData != null
        mBinding.submit.isEnabled = canSend
    }


    fun checksButtonStates() {
        // Both flags start false. With fewer than 9 pictures only adding pictures is allowed, with
        // no picture data both are allowed, and with 9 or more neither is.
        canAddPic = false
        canAddHyperLink = false
        mActivity.mData.let {
            if (it.picData != null && it.picData!!.picList.size < 9) {
                //已经选了图,且选的小于最大值，可以再添加图片，不可以添加超链接
                canAddPic = true
            } else if (it.picData == null) {
                // 可以添加图片，超链接
                canAddPic = true
                canAddHyperLink = true
            }
        }
        // 更新按钮可用状态
        mBinding.model = this
    }
}
