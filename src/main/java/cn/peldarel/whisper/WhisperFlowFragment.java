/*
 * Shows a paged feed of whispers in a refreshable RecyclerView, fetched from the ADDRESS entry
 * chosen by mMode. refresh replaces mData with the first page and loadMore appends the next one.
 * Both use one request slot, so a new request cancels the pending one, and both keep the returned
 * page data, whose pageKey/pageValue and hasMore drive the next loadMore. mWhisperCallback handles
 * each item's more button, and onResume and onShow keep the list current when the page returns.
 */
package cn.peldarel.whisper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.peldarel.avalon.data.PageData;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.base.BaseFragment;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.DialogHelper;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.whisper.data.WhisperList;
import cn.peldarel.whisper.databinding.FragmentWhisperFlowBinding;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewAdapter;
import cn.peldarel.widget.recyclerview.RecyclerViewHelper;

import com.ajguan.library.EasyRefreshLayout;

import java.util.LinkedList;
import java.util.List;

public class WhisperFlowFragment extends BaseFragment {

    /**
     * Mode values double as indexes into ADDRESS: 0, 1 and 2 pick fl/whisperlist, f/latest and
     * u/whisperlist.
     */
    public static final int MODE_FOLLOW = 0;
    public static final int MODE_HOT = 1;
    public static final int MODE_USER_WLIST = 2;
    private final static String[] ADDRESS = {"fl/whisperlist",
            "f/latest", "u/whisperlist"};
    private int mMode = MODE_HOT;

    private CommonHttpRequest<WhisperList> mReqeust = null;

    private FragmentWhisperFlowBinding mBinding = null;

    /**
     * onResume casts every item's data to WhisperData, so only whisper items may be placed here.
     */
    private List<BaseItemData> mData = new LinkedList<BaseItemData>();

    private PageData mPage = new PageData();

    private CommonRecyclerViewAdapter mAdapter = null;

    private WhisperRecyclerViewTable mTable = null;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return initView(inflater, container);
    }

    /**
     * Must be called before the view is created, because initView runs the first refresh with the
     * current mode.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Removes at most the first item flagged hasDelete on each resume, then redraws. mAdapter
        // must already exist, so this relies on onCreateView having run.
        for (int i = 0; i < mData.size(); i++) {
            WhisperData data = (WhisperData) mData.get(i).data;
            if (data.hasDelete) {
                mData.remove(i);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_whisper_flow, container, false);
        mTable = new WhisperRecyclerViewTable();
        mTable.setCallback(mWhisperCallback);
        mAdapter = new CommonRecyclerViewAdapter(mTable, (List) mData);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setAdapter(mAdapter);
        mAdapter.setPreLoadNumber(3);
        mBinding.list.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onRefreshing() {
                refresh();
            }
        });

        refresh();

        return mBinding.getRoot();
    }


    /**
     * WhisperFragment calls this when this page's tab is reselected, after a whisper is posted, or
     * for page 0 while the remind dot is showing.
     */
    public void onDupSelected() {
        mBinding.list.forceRefresh();
    }

    public void onShow(boolean hidden) {
        // Refreshes only when more than 5*60*1000 = 300000 ms (five minutes) have passed since
        // mLastRefreshTime. The hidden argument is not consulted, and nothing happens before the
        // view exists.
        if (System.currentTimeMillis() - mLastRefreshTime > 5 * 60 * 1000) {
            if (mBinding != null) {
                mBinding.list.forceRefresh();
            }
        }
    }

    public void refresh() {
        super.refresh();
        // Any pending list request, including a loadMore, is cancelled and replaced, so this
        // fragment has only one list request in flight at a time.
        if (mReqeust != null) {
            mReqeust.cancel();
            mReqeust = null;
        }
        mReqeust = RequestFactory.createRequest(this, WhisperList.class);

        mReqeust.setJsonKey("whisperList");
        mReqeust.setUrl("https://api.whisper.example/" + ADDRESS[mMode]);
        mReqeust.send(
                new ZXHttpCallback<WhisperList>() {
                    @Override
                    public void onResponse(ZXHttpResponse<WhisperList> response) {
                        // refreshComplete runs before the success check, so both outcomes end the
                        // refresh state; on failure the old items stay and only the error message
                        // is shown.
                        mBinding.list.refreshComplete();
                        if (!response.isSuccess()) {
                            showToast(response.mError.usermsg);
                            return;
                        }
                        RecyclerViewHelper.convertData(response.mData.whisper, R.layout.item_whisper);
                        // mData is cleared and refilled in place rather than replaced, because the
                        // adapter was built with this same list.
                        mData.clear();
                        mData.addAll(RecyclerViewHelper.convertData(response.mData.whisper, R.layout.item_whisper));
                        mAdapter.notifyDataSetChanged();
                        // The response object becomes the new page state. A nonzero hasMore turns
                        // load-more on, and zero turns it off once the server reports no further
                        // pages.
                        mPage = response.mData;
                        if (mPage.hasMore != 0) {
                            mBinding.list.setLoadMoreEnable(true);
                        } else {
                            mBinding.list.setLoadMoreEnable(false);
                        }
                        mAdapter.setEmptyView(R.layout.widget_no_whisper,mBinding.list);

                    }
                });
    }

    public void loadMore() {
        super.refresh();
        if (mReqeust != null) {
            mReqeust.cancel();
            mReqeust = null;
        }
        mReqeust = RequestFactory.createRequest(this, WhisperList.class);

        mReqeust.setJsonKey("whisperList");
        mReqeust.setUrl("https://api.whisper.example/" + ADDRESS[mMode]);
        // The server names the paging parameter: the previous response's pageKey is sent with its
        // pageValue. Before any refresh succeeds, mPage is a fresh PageData.
        if (mPage != null) {
            mReqeust.addParam(mPage.pageKey, mPage.pageValue);
        }
        mReqeust.send(
                new ZXHttpCallback<WhisperList>() {
                    @Override
                    public void onResponse(ZXHttpResponse<WhisperList> response) {
                        mBinding.list.refreshComplete();
                        if (!response.isSuccess()) {
                            showToast(response.mError.usermsg);
                            return;
                        }
                        RecyclerViewHelper.convertData(response.mData.whisper, R.layout.item_whisper);
                        // Appends without clearing; on failure the items already loaded are kept.
                        mData.addAll(RecyclerViewHelper.convertData(response.mData.whisper, R.layout.item_whisper));
                        mAdapter.notifyDataSetChanged();
                        mPage = response.mData;
                        if (mPage.hasMore != 0) {
                            mBinding.list.setLoadMoreEnable(true);
                        } else {
                            mBinding.list.setLoadMoreEnable(false);
                        }
                    }
                });
    }

    private IWhisperMoreCallback mWhisperCallback = new IWhisperMoreCallback() {

        @Override
        public void onWhisperMoreClick(Context context,final WhisperData d) {
            // isSelf() != 0 selects the delete path; zero falls through to the report path below.
            if (d.user.isSelf() != 0) {
                LinkedList<String> list = new LinkedList<>();
                list.add("删除");
                // Only one item is offered, so which is not examined. Choosing it opens a
                // confirmation dialog whose Runnable performs the delete.
                DialogHelper.showItemDialogView(context, list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogHelper.INSTANCE.showCustomBaseDialog(getActivity(),
                                "删除这条动态？", null,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonHttpRequest<Void> request = RequestFactory.createRequest(getContext(),
                                                Void.class);
                                        request.addParam("wId", d.wId);
                                        request.setUrl("https://api.whisper.example/f/delete");
                                        // The failure branch only shows the message. The local row
                                        // below is removed right after sending, without waiting
                                        // for this response.
                                        request.send(new ZXHttpCallback<Void>() {
                                            @Override
                                            public void onResponse(ZXHttpResponse<Void> response) {
                                                if (!response.isSuccess()) {
                                                    showToast(response.mError.usermsg);
                                                    return;
                                                }
                                            }
                                        });
                                        // Matches by reference to the clicked WhisperData, removes
                                        // only that row and stops at the first match.
                                        for (int i=0; i<mData.size(); i++) {
                                            Object tmpData = mData.get(i).data;
                                            if (tmpData == d) {
                                                mData.remove(i);
                                                mAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                     }
                                }, null, getResources().getString(R.string.delete), "取消", false, false);
                    }
                });
                return;
            }

            LinkedList<String> list = new LinkedList<>();
            list.add("举报");
            DialogHelper.showItemDialogView(context, list, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Reporting sends no request here; it only hides the item from this list by
                    // reference match. The item comes back on the next refresh if the server still
                    // returns it.
                    for (int i=0; i<mData.size(); i++) {
                        Object tmpData = mData.get(i).data;
                        if (tmpData == d) {
                            mData.remove(i);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            });
        }

        @Override
        public void onWhisperAttentionClick(Context context, WhisperData d) {

        }
    };
}
