/*
 * Row view for an image the user sent: binding shows the signed-in account's user, resizes the
 * image view from the message's stored height and width, and loads the image from the message
 * content. A tap opens that content in the big-image viewer.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;
import android.view.ViewGroup;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.ChatPicSize;
import cn.peldarel.avalon.chat.data.IMChatData;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.router.MainRouter;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class ImageMsgSelfView extends ChatMsgBaseView {
    private BBImageView mIvContent;

    public ImageMsgSelfView(Context context) {
        super(context, R.layout.chatmsg_view_self_image);
        init();
    }

    private void init() {
        mIvContent = (BBImageView) getRootView().findViewById(R.id.imgcontent);
        // The listener reads the bound message at tap time, so it follows the row through
        // recycling.
        mIvContent.setOnClickListener(view -> MainRouter.openBigImage(mContext,
                getMMsgData().getContent()));
    }

    @Override
    public void setData(IMChatData chatData, IMMsgData msgData, IMMsgData pre) {
        super.setData(chatData,msgData,pre);
        initUser(AccountManager.getInst().getUser());
        // With a width of zero the resize is skipped and the image view keeps its current size;
        // the size helper takes height before width.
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
