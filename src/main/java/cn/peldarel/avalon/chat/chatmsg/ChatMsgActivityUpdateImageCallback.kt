/*
 * Does what the callback inside ChatMsgActivity.updateImage does, as a separate class that holds
 * the path and the activity. A null bitmap stops here. Otherwise the file at imagePath is uploaded
 * with UploadUtil.uploadPic, and on success the activity's sendImageMsg receives the uploaded key
 * together with the bitmap's width and height. Both upload outcomes hide the activity's loading
 * layout, but only a success clears the spinner animation.
 */
package cn.peldarel.avalon.chat.chatmsg

import android.graphics.Bitmap
import android.view.View

import cn.peldarel.avalon.util.UploadUtil
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.utils.BdUtilHelper

class ChatMsgActivityUpdateImageCallback(private val imagePath: String, private val activity: ChatMsgActivity) :
    ICommonCallback<Bitmap> {
        override fun onResponse(data: Bitmap?) {
            if (data == null) {
                return
            }
            val observable = UploadUtil.uploadPic(imagePath, 1)
            observable.subscribe({ upData ->
                activity.mLoadingLayout!!.visibility = View.GONE
                if (upData.hasError) {
                    BdUtilHelper.showToast(activity, upData.error.usermsg)
                } else {
                    activity.mLoadingImg!!.clearAnimation()
                    // The dimensions come from the loaded bitmap, while the upload used the
                    // original file path.
                    activity.sendImageMsg(upData.picKey, data.width, data.height)
                }
            }) { error ->
                activity.mLoadingLayout!!.visibility = View.GONE
                BdUtilHelper.showToast(activity, "上传图片失败: ${error.message}")
            }
        }
    }
