/*
 * Spectator panel embedded in an existing layout: show and dismiss only toggle the bound root's
 * visibility, and content comes from a network request keyed by the current game's gId. refresh
 * loads the spectator list into the binding and into a horizontal list. setData reloads only when
 * the game's spectator count or the self flag changes. Tapping the self button calls sendTree when
 * the loaded list's bolSelfSpectator is 0.
 */
package cn.peldarel.avalon.game.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GameStatus;
import cn.peldarel.avalon.data.SpectatorList;
import cn.peldarel.avalon.databinding.SpectatorLayoutBinding;
import cn.peldarel.avalon.game.GameCallback;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewAdapter;
import cn.peldarel.widget.recyclerview.RecyclerViewHelper;

import java.util.LinkedList;
import java.util.List;

public class SpectatorDialog {
    private GameStatus mGame = null;
    private SpectatorLayoutBinding mBinding = null;
    private CommonRecyclerViewAdapter mAdapter = null;
    /**
     * Backing list for mAdapter; refresh replaces its contents in place, so the adapter keeps the
     * same list instance.
     */
    private List<BaseItemData<?>> mData = new LinkedList<>();
    private SpectatorList mSpectatorList = null;
    private DialogInterface.OnCancelListener onCancelListener;
    private GameCallback mCallback = null;
    private boolean isShowing = false;
    private SpectatorUserTable mTable = null;

    public SpectatorDialog(SpectatorLayoutBinding binding) {
        mBinding = binding;
        mTable = new SpectatorUserTable();
        mAdapter = new CommonRecyclerViewAdapter(mTable, mData);
        mBinding.list.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBinding.getRoot().getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.list.setLayoutManager(layoutManager);
        mBinding.self.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a refresh has succeeded, because mSpectatorList is null
                // before then.
                if (mSpectatorList != null && mSpectatorList.bolSelfSpectator == 0) {
                    sendTree();
                }
            }
        });

    }

    /**
     * The first game never triggers a refresh, since there is no previous count to compare. For
     * example, counts 3 then 4 reload, while 3 then 3 reload only if isEmpty differs from the
     * loaded bolSelfSpectator.
     */
    public void setData(GameStatus game) {
        boolean isDataChanged = false;
        if (mGame != null && game != null) {
            if (game.spectatorNum != mGame.spectatorNum) {
                isDataChanged = true;
            }
        }
        mGame = game;
        // A null game is still stored, and refresh then does nothing until a game is set.
        if (mGame == null) {
            return;
        }
        if (mSpectatorList != null && mGame.user.isEmpty != mSpectatorList.bolSelfSpectator) {
            isDataChanged = true;
        }
        if (isDataChanged) {
            refresh();
        }
    }

    public void show() {
        isShowing = true;
        mBinding.getRoot().setVisibility(View.VISIBLE);
        // Reloads on every show so the list is current when the panel opens.
        refresh();
    }

    public boolean getIsShowing() {
        return isShowing;
    }

    public void dismiss() {
        isShowing = false;
        mBinding.getRoot().setVisibility(View.GONE);
        if (onCancelListener != null) {
            // The listener receives null in place of a DialogInterface.
            onCancelListener.onCancel(null);
        }
    }

    public void refresh() {
        if (mGame == null) {
            return;
        }
        CommonHttpRequest request = RequestFactory.createRequest(mBinding.getRoot().getContext(), SpectatorList.class);
        request.setUrl("http://api.app.example/g/spectatorlist");
        request.addParam("gId", mGame.game.gId);
        request.send(new ZXHttpCallback<SpectatorList>() {
            @Override
            public void onResponse(ZXHttpResponse<SpectatorList> response) {
                // On failure the current list and binding stay as they were; only a toast with the
                // server's user message appears.
                if (!response.isSuccess()) {
                    Toast.makeText(mBinding.getRoot().getContext(), response.mError.usermsg, Toast.LENGTH_SHORT).show();
                } else {
                    mSpectatorList = response.mData;
                    mBinding.setSpectatorlist(response.mData);
                    mData.clear();
                    // Each user becomes an item tagged with spectator_item, the single layout that
                    // SpectatorUserTable declares.
                    mData.addAll(RecyclerViewHelper.convertData(response.mData.userList.user, R.layout.spectator_item));
                    mAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * Only failures are reported; the list is not reloaded here, and mGame must be set because its
     * gId is read.
     */
    public void sendTree() {
        CommonHttpRequest request = RequestFactory.createRequest(mBinding.getRoot().getContext(), Void.class);
        request.setUrl("http://api.app.example/g/spectatetree");
        request.addParam("gId", mGame.game.gId);

        request.send(new ZXHttpCallback<Void>() {
            @Override
            public void onResponse(ZXHttpResponse<Void> response) {
                if (!response.isSuccess()) {
                    Toast.makeText(mBinding.getRoot().getContext(), response.mError.usermsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * Rows bound before this call keep the old callback until they are bound again.
     */
    public void setGameCallback(GameCallback callback) {
        mCallback = callback;
        mTable.setGameCallback(mCallback);
    }
}
