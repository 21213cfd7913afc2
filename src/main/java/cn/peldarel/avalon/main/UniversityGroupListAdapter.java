/*
 * A ListView adapter over a UniversityRoomList's rooms, with two row styles chosen by the type
 * fixed at construction. Type 0 builds UniversityGroupItemMainView rows, and any other value
 * builds UniversityGroupItemInfoView rows. Taps go to spectating or joining the room's game
 * through JoinGameInterface, by game id.
 */
package cn.peldarel.avalon.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.avalon.card.data.Zroom;
import cn.peldarel.avalon.data.UniversityRoomList;
import cn.peldarel.avalon.game.JoinGameInterface;
import cn.peldarel.avalon.main.widget.UniversityGroupItemInfoView;
import cn.peldarel.avalon.main.widget.UniversityGroupItemMainView;

public class UniversityGroupListAdapter extends BaseAdapter {

    private UniversityRoomList mData;
    private Context mContext;
    private JoinGameInterface mListener;
    private int mType;
    /**
     * Passed to main-style rows and decides their tap action: when false they only spectate; when
     * true they join games that have not started.
     */
    private boolean isJoined = false;
    /**
     * STYLE_MAIN matches the type 0 tested in getView; any other type uses the info style.
     */
    public static final int STYLE_MAIN = 0;
    public static final int STYLE_INFO = 1;

    public UniversityGroupListAdapter(Context context, JoinGameInterface listener, int type) {
        mContext = context;
        mListener = listener;
        mType = type;
    }

    public void setData(UniversityRoomList userList) {
        mData = userList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is the roomNum field, and getItem indexes room by position, so roomNum must
        // not exceed the size of room.
        return mData == null ? 0 : mData.roomNum;
    }

    @Override
    public Zroom getItem(int position) {
        return mData == null ? null : mData.room.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Zroom data = getItem(position);
        // mType never changes for an adapter, so a recycled convertView is the same class that the
        // cast below expects.
        if (mType == 0) {
            if (convertView == null) {
                convertView = new UniversityGroupItemMainView(mContext, mType, isJoined);
                // The view is its own tag, so getTag returns this same view for the cast.
                convertView.setTag(convertView);
            }
            UniversityGroupItemMainView view = (UniversityGroupItemMainView) convertView.getTag();
            view.setData(data);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isJoined) {
                        if(data.isStarted()==1){
                            mListener.gameSpectate(data.getGId());
                        }else {
                            mListener.joinGame(data.getGId());
                        }
                    } else {
                         // A main-style row that has not been joined always opens the game as a
                         // spectator.
                         mListener.gameSpectate(data.getGId());
                    }
                }
            });
        } else {
            if (convertView == null) {
                convertView = new UniversityGroupItemInfoView(mContext, mType);
                convertView.setTag(convertView);
            }
            UniversityGroupItemInfoView view = (UniversityGroupItemInfoView) convertView.getTag();
            view.setData(data);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Info rows ignore isJoined: isStarted equal to 1 spectates, and any other
                    // value joins.
                    if(data.isStarted()==1){
                        mListener.gameSpectate(data.getGId());
                    }else {
                        mListener.joinGame(data.getGId());
                    }

                }
            });
        }
        return convertView;
    }
}
