/*
 * Lists users whose games can be spectated. setData swaps in a UserList and refreshes the list,
 * and getView reuses a SpectateItemView stored in each row's tag. Tapping a row's button logs an
 * analytics event and passes that user's game id to the JoinGameInterface.
 */
package cn.peldarel.avalon.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserList;
import cn.peldarel.avalon.game.JoinGameInterface;

import com.umeng.analytics.MobclickAgent;

public class SpectateAdapter extends BaseAdapter {
    private UserList mData;
    private Context mContext;
    private JoinGameInterface mListener;

    public SpectateAdapter(Context context, JoinGameInterface listener) {
        mContext = context;
        mListener = listener;
    }

    public void setData(UserList list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count comes from userNum and not from the list's size, so the user list must hold at
        // least userNum entries for getItem to succeed.
        return mData == null ? 0 : mData.userNum;
    }

    @Override
    public User getItem(int position) {
        return mData == null ? null : mData.user.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final User user = getItem(position);
        // A new item view is made only when there is no recycled row. Its holder object is kept as
        // the tag and read back on every bind.
        if (convertView == null) {
            SpectateItemView itemView = new SpectateItemView(mContext);
            convertView = itemView.getRootView();
            convertView.setTag(itemView);
        }
        SpectateItemView itemView = (SpectateItemView) convertView.getTag();
        itemView.setData(user);
        // A fresh listener is set on every bind, capturing this position's user. This replaces the
        // listener left on a recycled row, which would otherwise point at the earlier user.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, "game_spectate");
                mListener.gameSpectate(user.userGame.gId);
            }
        });

        return convertView;
    }

}
