/*
 * Feeds a group's messages to list rows: ChatMsgFactory picks each row's view type and builds a
 * view only when no recycled row is offered, and each bind passes the group, the message and the
 * message before it.
 */
package cn.peldarel.avalon.chat.data;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.avalon.chat.chatmsg.GroupMsgActivity;
import cn.peldarel.avalon.chat.msgwidget.ChatMsgBaseView;
import cn.peldarel.avalon.chat.msgwidget.ChatMsgFactory;
import cn.peldarel.base.BaseActivity;

public class IMGroupMsgAdapter extends BaseAdapter {

    private BaseActivity mActivity;
    private GroupData mData;

    public IMGroupMsgAdapter(GroupMsgActivity activity) {
        mActivity = activity;
    }

    /**
     * Replaces the group and redraws; rows read the list live through mData, so later edits to it
     * also need a notifyDataSetChanged call.
     */
    public void setData(GroupData data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero rows while the group, its message list or that list's messages are null.
        if (mData != null && mData.getMsgList() != null
                && mData.getMsgList().msg != null) {
            return mData.getMsgList().msg.size();
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return ChatMsgFactory.getMsgTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return ChatMsgFactory.getMsgType((IMMsgData) getItem(position));
    }

    @Override
    public Object getItem(int position) {
        return mData.getMsgList().msg.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final IMMsgData msg = (IMMsgData) getItem(position);
        // The list only hands back a recycled view of the same view type, so its tag holds a
        // holder built for this kind of message.
        if (convertView == null) {
            ChatMsgBaseView view = ChatMsgFactory.getChatMsg(mActivity, msg);
            convertView = view.getRootView();
            convertView.setTag(view);
        }
        ChatMsgBaseView viewHolder = (ChatMsgBaseView) convertView.getTag();
        // The first row gets null as its previous message.
        if (position > 0) {
            viewHolder.setData(mData, msg, mData.getMsgList().msg.get(position - 1));
        } else {
            viewHolder.setData(mData, msg, null);
        }

        return convertView;
    }
}
