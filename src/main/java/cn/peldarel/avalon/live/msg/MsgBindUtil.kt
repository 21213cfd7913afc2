/*
 * Data binding adapters for chat message views: colour text from a packed ARGB number, show a
 * capped card count, and load a gift icon by id. Both colour helpers share one alpha rule and
 * differ only in their default for 0.
 */
package cn.peldarel.avalon.live.msg

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.data.GiftItemData
import cn.peldarel.avalon.gift.GiftManager
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.widget.BBImageView

object MsgBindUtil {

    @BindingAdapter("color")
    @JvmStatic
    fun setColor(textView: TextView, color: Long) {
        textView.setTextColor(getMsgColor(color))
    }

    @JvmStatic
    fun getMsgColor(color: Long): Int {
        if(color == 0L) {
            return AvalonApplication.inst.resources.getColor(R.color.black)
        }else{
            // 高位为 0 时使用不透明的 alpha
            var c = (color and 0xffffffL.inv()).toInt()
            if(c == 0){
                c = 0xff000000.toInt()
            }
            // Example: 0x00FF0000 gives alpha 0, so the result is 0xFFFF0000; 0x80FF0000 keeps its
            // alpha 0x80.
            return (color and 0xffffff).toInt() or c
        }
    }

    fun getEnterMsgColor(color: Long): Int {
        if(color == 0L) {
            return AvalonApplication.inst.resources.getColor(R.color.bullet_enter)
        }else{
            var c = (color and 0xffffffL.inv()).toInt()
            if(c == 0){
                c = 0xff000000.toInt()
            }
            return (color and 0xffffff).toInt() or c
        }
    }

    @BindingAdapter("cardNum")
    @JvmStatic
    fun setCardNum(textView: TextView, cardNum: Int) {
        // Text is still set when hidden; 1500 shows as 999+.
        textView.visibility =
            if (cardNum > 0) View.VISIBLE else View.GONE
        if (cardNum > 999) {
            textView.text = "999+"
        } else {
            textView.text = cardNum.toString()
        }
    }

    @BindingAdapter("giftIcon")
    @JvmStatic
    fun bindGiftIcon(imageView: BBImageView, data: MsgData?){
        if(data == null){
           return
        }
        // The manager's catalogue is tried first, then the gift carried in the message; with no id
        // above 0 or no gift found the view is left as it was.
        if( data.giftId > 0) {
            var giftItemData: GiftItemData? = GiftManager.getInstance().getGiftItemById(data.giftId)
            if(giftItemData == null){
                giftItemData = data.gift
            }
            if(giftItemData != null) {
                BBImageLoader.loadImage(imageView, giftItemData.iPicUrl)
            }
        }
    }
}
