/*
 * Feeds an IMChatData's messages to list rows: ChatMsgFactory picks each row's view type and
 * builds a view only when no recycled row is offered, and each bind passes the chat, the message
 * and the message before it.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.avalon.chat.data.IMChatData;
import cn.peldarel.avalon.chat.data.IMMsgData;

public class IMChatMsgAdapter extends BaseAdapter {

    private IMChatData mDatas;
    private Activity mActivity;

    public IMChatMsgAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Only stores the data; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setIMChatMsgData(IMChatData datas) {
        mDatas = datas;
    }

    @Override
    public int getCount() {
        if (mDatas != null && mDatas.getMsgList() != null
                && mDatas.getMsgList().msg != null) {
            return mDatas.getMsgList().msg.size();
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType must return a value from 0 up to this count minus 1 for recycling to
        // work.
        return ChatMsgFactory.getMsgTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return ChatMsgFactory.getMsgType((IMMsgData) getItem(position));
    }

    @Override
    public Object getItem(int position) {
        return mDatas.getMsgList().msg.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final IMMsgData msg = (IMMsgData) getItem(position);
        // A recycled view always matches this row's view type, so its tag is a holder of the right
        // kind.
        if (convertView == null) {
            ChatMsgBaseView view = ChatMsgFactory.getChatMsg(mActivity, msg);
            convertView = view.getRootView();
            convertView.setTag(view);
        }
        ChatMsgBaseView viewHolder = (ChatMsgBaseView) convertView.getTag();
        // The first row gets null as its previous message.
        if (position > 0) {
            viewHolder.setData(mDatas, msg, mDatas.getMsgList().msg.get(position - 1));
        } else {
            viewHolder.setData(mDatas, msg, null);
        }

        return convertView;
    }
}
