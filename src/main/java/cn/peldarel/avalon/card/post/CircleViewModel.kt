/*
 * Holds the draft of a post being written: its text, an optional picture set and a visibility
 * choice. It also has an Int live-data channel and four integer constants for add-audio,
 * add-video, add-link and delete actions.
 */
package cn.peldarel.avalon.card.post

import androidx.lifecycle.ViewModel

import cn.peldarel.avalon.card.post.data.PostPicture
import cn.peldarel.avalon.data.WhoCanSee
import cn.peldarel.avalon.lifecycle.BBMutableLiveData

class CircleViewModel : ViewModel() {

    companion object {
        // 添加音频
        const val TYPE_ADD_AUDIO = 1
        // 添加视频
        const val TYPE_ADD_VIDEO = 2
        // 添加超链接
        const val TYPE_ADD_HYPER_LINK = 3
        // 删除帖内容
        const val TYPE_DELETE = 4
    }

    // 帖子内容
    var postContent:String = ""
    // 图片
    var picData: PostPicture? = null
    // 谁可以看
    var whoCanSee: WhoCanSee? = null

    var dataChangeListener = BBMutableLiveData<Int>()
}
