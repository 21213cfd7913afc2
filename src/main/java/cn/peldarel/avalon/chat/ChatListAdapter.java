/*
 * Backs the session list with IMSessionListData. getView builds a ChatItemView or GroupItemView by
 * session type and reuses the given view only when it is already of that class.
 */
package cn.peldarel.avalon.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import cn.peldarel.avalon.chat.data.IMSessionData;
import cn.peldarel.avalon.chat.data.IMSessionListData;

public class ChatListAdapter extends BaseAdapter {

    private FragmentActivity mContext;
    private IMSessionListData mData;

    public ChatListAdapter(FragmentActivity context){
        mContext =  context;
    }

    public void setData(IMSessionListData data){
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 when no data has been set or the session list is null.
        if(mData == null || mData.session == null){
            return 0;
        }
        return mData.session.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the session's type code, 0 for chat and 1 for group, and 0 for a null item.
        if(getItem(position) != null){
            return getItem(position).type;
        }
        return 0;
    }

    @Override
    public IMSessionData getItem(int i) {
        // Has no null or bounds check, so callers must stay within getCount.
        return mData.session.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        IMSessionData data = getItem(i);
        if(data.type == ChatConfig.SESSION_TYPE_CHAT){
            // A reused view of the other row class is replaced, never cast.
            if(view == null || !(view instanceof ChatItemView)){
                view = new ChatItemView(mContext);
            }
            ((ChatItemView)view).setChatMsgData(data);
        }else if(data.type == ChatConfig.SESSION_TYPE_GROUP){
            if(view == null || !(view instanceof GroupItemView)){
                view = new GroupItemView(mContext);
            }
            ((GroupItemView)view).setData(data);
        }else if(view == null){
            view = new View(mContext);
        }
        return view;
    }
}
