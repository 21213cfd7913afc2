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
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.ZXJsonUtil;
import cn.peldarel.widget.BBImageView;

/**
 * Row for a group session, laid out like ChatItemView but read from data.group and with no sex
 * icon.
 */
public class GroupItemView extends LinearLayout {
    private CommonFragmentTabIndicator mCommonFragmentTabIndicator;
    private BBImageView mPortrait;
    private TextView mTvTime;
    private TextView mTvLastContent;
    private TextView mTvName;
    private IMSessionData mData;
    public GroupItemView(Context context) {
        super(context);
        init();
    }

    public GroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        View mContent = LayoutInflater.from(getContext()).inflate(R.layout.session_group_item_view,this);
        mCommonFragmentTabIndicator = mContent.findViewById(R.id.new_count);
        mPortrait = mContent.findViewById(R.id.portrait);
        mTvTime = mContent.findViewById(R.id.time);
        mTvLastContent = mContent.findViewById(R.id.content);
        mTvName = mContent.findViewById(R.id.name);
    }

    public void setData(IMSessionData data){
        // Returns before touching any view, so a recycled row keeps its previous contents when
        // group is null.
        if(data ==null ||data.group == null){
            return;
        }
        mData = data;
        BBImageLoader.INSTANCE.loadImage(mPortrait,mData.picUrl);
        mCommonFragmentTabIndicator.showTip(mData.group.getMsgNewNum());
        mTvName.setText(mData.name);
        // The preview comes from the last group message. With no messages, preview and time are
        // left unchanged.
        if(mData.group!=null  && mData.group.getMsgList() != null && mData.group.getMsgList().msg.size()>0){
            IMMsgData msgData = data.group.getMsgList().msg.get(data.group.getMsgList().msg.size()-1);
            // 2: picture message, 7: spam/link message
            if (msgData.getMType() == ChatMsgFactory.MSG_TYPE_IMAGE) {
                mTvLastContent.setText("[图片]");
            } else if(msgData.getMType() == ChatMsgFactory.MSG_TYPE_SPAM){
                // When the type 7 JSON parses to null, the generic link label is shown.
                SpamMsg spamMsg = ZXJsonUtil.fromJsonString(msgData.getContent(),SpamMsg.class);
                if(spamMsg!=null){
                    mTvLastContent.setText(spamMsg.getText());
                }else{
                    mTvLastContent.setText("[链接]");
                }
            }else {
                mTvLastContent.setText(msgData.getContent());
            }
            mTvTime.setText(TimeHelper.getNewTimeString(msgData.getTime()));
        }
    }
}
