/*
 * Shows a paged list of reminds fetched from the server, with pull-to-refresh and load-more on the
 * list view. onCreate binds the layout, attaches an adapter that renders mData through
 * WhisperRemindViewTable, runs the first refresh and registers the refresh and load-more listener.
 * refresh and loadMore share one request field and cancel whatever it holds before sending a new
 * request. refresh replaces the rows, while loadMore appends to them and sends the paging key and
 * value from the last response. Both store that response as the paging state whose hasMore value
 * turns load-more on or off.
 */
package cn.peldarel.whisper;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.peldarel.avalon.data.PageData;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.base.BaseActivity;
import cn.peldarel.data.BaseItemData;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.whisper.data.RemindList;
import cn.peldarel.whisper.databinding.ActivityWhisperMessageBinding;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewAdapter;
import cn.peldarel.widget.recyclerview.RecyclerViewHelper;

import com.ajguan.library.EasyRefreshLayout;

import java.util.LinkedList;
import java.util.List;

public class WhisperMessageActivity extends BaseActivity {

    private ActivityWhisperMessageBinding mBinding = null;
    private CommonRecyclerViewAdapter mAdapter = null;
    /**
     * Rows shown by the list. Both response callbacks edit this list in place and then call
     * notifyDataSetChanged.
     */
    private List<BaseItemData> mData = new LinkedList<>();
    /**
     * Holds the latest request. refresh and loadMore cancel it before creating a new one, so this
     * field tracks at most one pending request.
     */
    private CommonHttpRequest<RemindList> mReqeust = null;
    /**
     * Paging state from the last successful response. loadMore sends its pageKey and pageValue as
     * a request parameter.
     */
    private PageData mPage = new PageData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_whisper_message);

        // The raw List cast drops the BaseItemData element type so mData can be passed to the
        // adapter's constructor.
        mAdapter = new CommonRecyclerViewAdapter(new WhisperRemindViewTable(), (List) mData);
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        mBinding.list.setAdapter(mAdapter);
        // The first load starts here, before the listener is attached, so it does not wait for a
        // pull gesture.
        refresh();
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
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row when the screen comes back, so changes made while away to the data
        // objects being shown appear.
        mAdapter.notifyDataSetChanged();
    }

    public void refresh(){
        if (mReqeust != null){
            mReqeust.cancel();
            mReqeust = null;
        }
        mReqeust = RequestFactory.createRequest(this, RemindList.class);
        mReqeust.setJsonKey("remindList");
        mReqeust.setUrl("http://api.avalon.example/u/remind");
        mReqeust.send(new ZXHttpCallback<RemindList>() {
            @Override
            public void onResponse(ZXHttpResponse<RemindList> response) {
                // Stops the refresh spinner before the success check, so it also stops when the
                // request fails.
                mBinding.list.refreshComplete();
                if (!response.isSuccess()){
                    showToast(response.mError.usermsg);
                    return;
                }
                mData.clear();
                // Each remind is wrapped as a row item tied to the remind layout.
                mData.addAll(RecyclerViewHelper.convertData(response.mData.remind, R.layout.item_whisper_remind));
                mAdapter.notifyDataSetChanged();
                mPage = response.mData;
                // Any nonzero hasMore keeps load-more enabled, and 0 turns it off.
                if (mPage.hasMore != 0) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.setEnableLoadMore(false);
                }
                // Only a successful refresh sets the empty view; loadMore leaves it as it is.
                mAdapter.setEmptyView(R.layout.widget_no_message, mBinding.list);

            }
        });
    }

    public void loadMore(){
        if (mReqeust != null){
            mReqeust.cancel();
            mReqeust = null;
        }
        mReqeust = RequestFactory.createRequest(this, RemindList.class);
        mReqeust.setJsonKey("remindList");
        mReqeust.setUrl("http://api.avalon.example/u/remind");
        // Adds the page key and value from the previous response, which tells the server which
        // page comes next.
        if (mPage != null) {
            mReqeust.addParam(mPage.pageKey,mPage.pageValue);
        }
        mReqeust.send(new ZXHttpCallback<RemindList>() {
            @Override
            public void onResponse(ZXHttpResponse<RemindList> response) {
                mBinding.list.refreshComplete();
                if (!response.isSuccess()){
                    showToast(response.mError.usermsg);
                    return;
                }
                // Appends to the existing rows instead of clearing them as refresh does.
                mData.addAll(RecyclerViewHelper.convertData(response.mData.remind, R.layout.item_whisper_remind));
                mAdapter.notifyDataSetChanged();
                mPage = response.mData;
                if (mPage.hasMore != 0) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.setEnableLoadMore(false);
                }
            }
        });
    }
}
