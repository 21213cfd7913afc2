/*
 * A ListView adapter over a UserList that renders each user with an OnlineItemView built for the
 * type given at construction. Tapping a row goes through JoinGameInterface with the user's game
 * id. It spectates a game that has started and asks to join one that has not.
 */
package cn.peldarel.avalon.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserList;
import cn.peldarel.avalon.game.JoinGameInterface;
import cn.peldarel.avalon.main.widget.OnlineItemView;

public class OnlineAdapter extends BaseAdapter {

    private UserList mData;
    private Context mContext;
    private JoinGameInterface mListener;
    private int mType;

    public OnlineAdapter(Context context, JoinGameInterface listener, int type) {
        mContext = context;
        mListener = listener;
        mType = type;
    }

    public void setData(UserList userList) {
        mData = userList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Until setData is called, the list has no rows.
        return mData == null ? 0 : mData.getUserNum();
    }

    @Override
    public User getItem(int position) {
        return mData == null ? null : mData.getUser().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final User user = getItem(position);
        if(convertView == null){
            OnlineItemView itemView = new OnlineItemView(mContext,mType);
            // The OnlineItemView is kept as the row's tag, so recycled rows reuse it instead of
            // building a new one.
            convertView = itemView.getRootView();
            convertView.setTag(itemView);
        }
        OnlineItemView view = (OnlineItemView) convertView.getTag();
        view.setData(user);
        // The listener is replaced on every call, so it always acts on the user now at this
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An isStarted value of exactly 1 leads to spectating; any other value leads to
                // joining.
                if(user.getUserGame().isStarted ==1){
                    mListener.gameSpectate(user.getUserGame().gId);
                }else {
                    mListener.joinGame(user.getUserGame().gId);
                }
            }
        });
        return convertView;
    }
}
