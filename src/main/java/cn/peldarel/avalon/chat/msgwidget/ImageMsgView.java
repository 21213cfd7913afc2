/*
 * Row view for an image from another user: binding shows the chat's user when chat data exists,
 * sets a tap to open the image large, resizes from the message's height and width when width is
 * non-zero, then loads the content as an image.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;
import android.view.ViewGroup;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.ChatPicSize;
import cn.peldarel.avalon.chat.data.IMChatData;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.avalon.router.MainRouter;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class ImageMsgView extends ChatMsgBaseView {
    private BBImageView mIvContent;

    public ImageMsgView(Context context) {
        super(context, R.layout.chatmsg_view_image);
        init();
    }

    private void init() {
        mIvContent = (BBImageView) getRootView().findViewById(R.id.imgcontent);
    }

    @Override
    public void setData(IMChatData chatData, IMMsgData msgData, IMMsgData pre) {
        super.setData(chatData, msgData, pre);
        // Chat data may be null; then initUser is skipped.
        if(getMChatData() != null) {
            initUser(getMChatData().getUser());
        }
        // Set again on each bind; it reads the bound message at tap time.
        mIvContent.setOnClickListener(view -> MainRouter.openBigImage(mContext, getMMsgData().getContent()));
        if (getMMsgData().getWidth() != 0) {
            ChatPicSize.ImageSize size = ChatPicSize.getInstance().getMsgSPicShowSize(getMMsgData().getHeight(), getMMsgData().getWidth());
            ViewGroup.LayoutParams param = mIvContent.getLayoutParams();
            param.height = size.height;
            param.width = size.width;
            mIvContent.setLayoutParams(param);
        }
        BBImageLoader.INSTANCE.loadImage(mIvContent, msgData.getContent());

    }
}
