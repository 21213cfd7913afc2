/*
 * Shows the per-task results of a game as a five-column grid of icons, plus an optional link to a
 * record page. setData reads the game's taskResult string, one character per cell. In rooms whose
 * zType is 1 it also reads a roleChangeRule string that marks which cells show a change marker.
 * The adapter binds each cell from these character arrays held on the view. The whole view is
 * hidden while there is no game or the game is still preparing.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.Game;
import cn.peldarel.avalon.card.data.GameConfig;
import cn.peldarel.avalon.card.data.GameStatus;
import cn.peldarel.avalon.router.MainRouter;
import cn.peldarel.utils.StringHelper;

public class GameProcessorView extends LinearLayout {
    public GameProcessorView(Context context) {
        super(context);
        init();
    }

    public GameProcessorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The adapter also uses this inflater to create each cell.
     */
    protected LayoutInflater mInflater;
    private Context mContext;
    private TextView mTaskRecord;
    private RecyclerView mRecylerView;
    private ResultAdapter mAdapter;
    private Game mGameData;
    /**
     * One character per task cell: '0', '1' and '2' select the normal, no and yes icons.
     */
    private char[] mList;
    /**
     * Matches mList position by position: '1' shows the change marker for that cell and '0' hides
     * it. It is set only when the room's zType is 1 and the rule is non-empty; otherwise the
     * earlier value stays.
     */
    private char[] mChangeList;
    /**
     * Room type from the last setData call that had a room; a value of 1 turns on the change
     * markers.
     */
    private int zType = 0;

    private void init(){
        mContext = getContext();
        mInflater = LayoutInflater.from(mContext);
        mInflater.inflate(R.layout.task_result_view_layout, this);
        mTaskRecord = (TextView) findViewById(R.id.task_record);
        mRecylerView = (RecyclerView) findViewById(R.id.list);
        mAdapter = new ResultAdapter();
        mRecylerView.setAdapter(mAdapter);
        // Five columns, so ten results fill two rows.
        mRecylerView.setLayoutManager(new GridLayoutManager(mContext, 5));
    }

    /**
     * Each call rebuilds the cell arrays and refreshes the whole grid.
     */
    public void setData(GameStatus mGameStatus ) {
        if (mGameStatus == null || mGameStatus.getGame() == null || mGameStatus.getGame().status == GameConfig.GameStatus.PREPARE) {
            this.setVisibility(GONE);
            return;
        }
        mGameData = mGameStatus.getGame();
        if (this.getVisibility() != VISIBLE) {
            this.setVisibility(VISIBLE);
        }

        // The record entry is shown only when the game's record URL passes checkString.
        if (StringHelper.checkString(mGameData.recordUrl)) {
            mTaskRecord.setVisibility(VISIBLE);
            mTaskRecord.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToWebPage();
                }
            });
        } else {
            mTaskRecord.setVisibility(GONE);
        }

        // For example, taskResult "210" gives three cells showing the yes, no and normal icons in
        // that order.
        mList = mGameData.taskResult.toCharArray();

        if (mGameStatus.getZroom() != null && mGameStatus.getZroom().getZType() == 1 && !TextUtils.isEmpty(mGameData.roleChangeRule)) {
            mChangeList = mGameData.roleChangeRule.toCharArray();
        }
        // zType is updated only when a room is present; with no room the previous value is kept.
        if(mGameStatus.getZroom() != null){
            zType = mGameStatus.getZroom().getZType();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Checks the URL again when clicked, because mGameData may have been replaced since the
     * listener was set.
     */
    private void jumpToWebPage() {
        if (mGameData != null && StringHelper.checkString(mGameData.recordUrl)) {
            MainRouter.INSTANCE.openWebPage(mContext,mGameData.recordUrl);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView recordView;
        public ImageView changeView;
        public ViewHolder(View itemView) {
            super(itemView);
            changeView = (ImageView) itemView.findViewById(R.id.iv_change);
            recordView = (ImageView) itemView.findViewById(R.id.iv_record);
        }
    }

    public class ResultAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.processor_view_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            if (mList == null) {
                return;
            }
            // Any other character sets no image, so a recycled cell keeps the image it showed
            // before.
            switch (mList[position]) {
                case '0':
                    holder.recordView.setImageResource(R.drawable.icon_house_record_normal);
                    break;
                case '1':
                    holder.recordView.setImageResource(R.drawable.icon_house_record_no);
                    break;
                case '2':
                    holder.recordView.setImageResource(R.drawable.icon_house_record_yes);
                    break;
            }

            // mChangeList is read at the same position, so roleChangeRule must be at least as long
            // as taskResult. Characters other than '0' and '1' leave the marker's visibility as it
            // was.
            if (zType == 1 && mChangeList != null) {
                char change = mChangeList[position];
                switch (change) {
                    case '0':
                        holder.changeView.setVisibility(INVISIBLE);
                        break;

                    case '1':
                        holder.changeView.setVisibility(VISIBLE);
                        break;
                }
            }
        }

        @Override
        public int getItemCount() {
            // The cell count follows the length of taskResult; it is zero before the first
            // setData.
            return mList != null ? mList.length : 0;
        }
    }
}
