/*
 * A list row for a one-to-one chat session. Each constructor inflates the row layout into the view
 * and keeps references to its child views. setChatMsgData then fills in the avatar, unread count,
 * name with a sex icon, and the preview and time of the last message.
 */
package cn.peldarel.avalon.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.TimeHelper;
import cn.peldarel.avalon.chat.data.IMMsgData;
import cn.peldarel.avalon.chat.data.IMSessionData;
import cn.peldarel.avalon.chat.data.SpamMsg;
import cn.peldarel.avalon.chat.msgwidget.ChatMsgFactory;
import cn.peldarel.avalon.chat.oldwidget.CommonFragmentTabIndicator;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.ZXJsonUtil;
import cn.peldarel.widget.BBImageView;

public class ChatItemView extends LinearLayout {
    private CommonFragmentTabIndicator mCommonFragmentTabIndicator;
    private BBImageView mPortrait;
    private TextView mTvTime;
    private TextView mTvLastContent;
    private TextView mTvName;
    private IMSessionData msgData;

    public ChatItemView(Context context) {
        super(context);
        init();
    }

    public ChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's children directly into this
        // LinearLayout.
        View mContent = LayoutInflater.from(getContext()).inflate(R.layout.session_chat_item_view, this);
        mCommonFragmentTabIndicator = mContent.findViewById(R.id.new_count);
        mPortrait = mContent.findViewById(R.id.portrait);
        mTvTime = mContent.findViewById(R.id.time);
        mTvLastContent = mContent.findViewById(R.id.content);
        mTvName = mContent.findViewById(R.id.name);
    }

    public void setChatMsgData(IMSessionData data){

        // Null data or a null chat returns early, leaving whatever the row showed before, since
        // the adapter reuses rows.
        if( data==null || data.chat ==null){
            return;
        }
        msgData = data;
        BBImageLoader.INSTANCE.loadImage(mPortrait, msgData.picUrl);
        mCommonFragmentTabIndicator.showTip(msgData.chat.getMsgNewNum());
        mTvName.setText(msgData.name);
        // The sex icon sits at the right of the name. Any other sex value clears the drawable, so
        // a reused row does not keep the previous icon. This line needs the chat to have a user
        // and a user base.
        if(msgData.chat.getUser().getUserBase().sex==AccountManager.SEX_MALE){
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_home_boy_13, 0);
        }else if(msgData.chat.getUser().getUserBase().sex==AccountManager.SEX_FEMALE){
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_home_girl_13, 0);
        }else {
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0 );
        }
        // The preview comes from the last message in the list. With a null or empty list, the
        // content and time keep their earlier text.
        if(msgData.chat.getMsgList() != null && msgData.chat.getMsgList().msg.size()>0){
            IMMsgData imMsgData = data.chat.getMsgList().msg.get(msgData.chat.getMsgList().msg.size()-1);
            // 2: picture message, 7: spam/link message
            if (imMsgData.getMType() == ChatMsgFactory.MSG_TYPE_IMAGE) {
                mTvLastContent.setText("[图片]");
            } else if(imMsgData.getMType() == ChatMsgFactory.MSG_TYPE_SPAM){
                // Spam content is parsed as JSON into SpamMsg; when parsing yields null, a fixed
                // link placeholder is shown instead.
                SpamMsg spamMsg = ZXJsonUtil.fromJsonString(imMsgData.getContent(),SpamMsg.class);
                if(spamMsg!=null){
                    mTvLastContent.setText(spamMsg.getText());
                }else{
                    mTvLastContent.setText("[链接]");
                }
            }else {
                mTvLastContent.setText(imMsgData.getContent());
            }
            mTvTime.setText(TimeHelper.getNewTimeString(imMsgData.getTime()));
        }


    }




}
