/*
 * Shows the university groups a user has joined and not joined, taken from the launching Intent,
 * and lets the user search groups by name. onCreate reads the data, finishing when none was
 * passed, then initView wires three list adapters and their listeners. The unjoined list reloads
 * on pull refresh through refresh and pages on scroll through loadMore; both share the
 * isLoadingMore flag, which completeLoading clears. Searches go through search, which keeps its
 * request in mSearchRequest so that searchLoadMore can resend it with a paging score. Tapping a
 * row in any list opens UniversityInfoActivity.
 */
package cn.peldarel.avalon.university;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.data.GroupData;
import cn.peldarel.avalon.chat.oldwidget.BBListViewPullView;
import cn.peldarel.avalon.chat.oldwidget.BdIListCommonPullView;
import cn.peldarel.avalon.chat.oldwidget.BdListView;
import cn.peldarel.avalon.databinding.ActivityUniversityBinding;
import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.RequestFactory;
import cn.peldarel.avalon.university.data.GroupSearch;
import cn.peldarel.avalon.university.data.GroupUniversity;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseStatusBarActivity;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpConfig;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.SoftInputUtil;
import cn.peldarel.utils.StringHelper;

public class UniversityActivity extends BaseStatusBarActivity {
    private UniversityListAdapter  universityJoinAdapter;
    private UniversityListAdapter universityUnJoinAdapter;
    private BBListViewPullView mPullView;
    /**
     * Read from the launching Intent by initData; it stays null when no extra was passed, and the
     * activity then finishes.
     */
    private GroupUniversity mData;
    /**
     * Last search request, kept so searchLoadMore can resend it with the same uId and gName
     * params; the next search cancels it.
     */
    private CommonHttpRequest<GroupSearch> mSearchRequest = null;
    private ActivityUniversityBinding mBinding = null;
    /**
     * True while a loadMore request is in flight; completeLoading clears it on every response,
     * success or failure.
     */
    private boolean isLoadingMore = false;
    private int mPage = 0;
    private UniversitySearchAdapter universitySearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_university);
        // initData must run first because initView reads mData. finish() does not stop onCreate,
        // so initView still runs when mData is null and guards each use of it.
        initData();
        initView();
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException. The
     * data travels as a Serializable extra under KEY_DATA, which initData reads back.
     */
    public static void startActivity(Context context, GroupUniversity data) {
        Intent intent = new Intent(context, UniversityActivity.class);
        intent.putExtra(KEY_DATA, data);
        ((Activity) context).startActivity(intent);
    }

    private void initData() {
        mData = (GroupUniversity) getIntent().getSerializableExtra(KEY_DATA);
        if (mData == null) {
            finish();
        }
    }

    private void initView() {
        // When joined groups exist, the joined list and tvUnJoinTip are shown and the search row
        // is hidden; otherwise each of these four views takes the opposite visibility.
        if (mData != null && mData.joinedGroupList != null && mData.joinedGroupList.getGroupNum() > 0) {
            mBinding.llUniversityJoin.setVisibility(View.VISIBLE);
            mBinding.llUniversitySearch.setVisibility(View.GONE); // 有群飞行时，搜索内容隐藏
            mBinding.tvUnJoinTip.setVisibility(View.VISIBLE);
            mBinding.llUnJoinTipSearch.setVisibility(View.GONE);
        } else {
            mBinding.llUniversityJoin.setVisibility(View.GONE);
            mBinding.llUniversitySearch.setVisibility(View.VISIBLE);
            mBinding.tvUnJoinTip.setVisibility(View.GONE);
            mBinding.llUnJoinTipSearch.setVisibility(View.VISIBLE);
        }

        universitySearchAdapter = new UniversitySearchAdapter(this);
        mBinding.listSearch.setAdapter(universitySearchAdapter);

        universityJoinAdapter = new UniversityListAdapter(this);
        // An adapter starts empty when its list is null or has no groups; for the unjoined list,
        // refresh can fill it later.
        if (mData != null && mData.joinedGroupList != null && mData.joinedGroupList.getGroupNum() > 0) {
            universityJoinAdapter.setData(mData.joinedGroupList);
        }
        mBinding.listJoin.setAdapter(universityJoinAdapter);

        universityUnJoinAdapter = new UniversityListAdapter(this);
        if (mData != null && mData.unjoinedGroupList != null && mData.unjoinedGroupList.getGroupNum() > 0) {
            universityUnJoinAdapter.setData(mData.unjoinedGroupList);
        }
        mBinding.listRanking.setAdapter(universityUnJoinAdapter);
        mPullView = new BBListViewPullView(this);
        mBinding.listRanking.setPullRefresh(mPullView);

        // Pulling down reloads the first page of unjoined groups, and scrolling to the bottom
        // appends the next page.
        mPullView.setListPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {

            @Override
            public void onListPullRefresh(boolean isFirstRefresh) {
                refresh();
            }
        });

        mBinding.listRanking.setOnSrollToBottomListener(new BdListView.OnScrollToBottomListener() {

            @Override
            public void onScrollToBottom() {
                loadMore();
            }
        });

        mBinding.listJoin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupData data = universityJoinAdapter.getItem(position);
                toUniversityInfo(data);
            }
        });

        mBinding.listRanking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupData data = universityUnJoinAdapter.getItem(position);
                toUniversityInfo(data);
            }
        });

        mBinding.listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows that are UniversityItemView open a group; clicks on any other view in
                // the search list are ignored.
                if (view instanceof UniversityItemView) {
                    GroupData data = universitySearchAdapter.getItem(position);
                    toUniversityInfo(data);
                }
            }
        });
        mBinding.listSearch.setOnSrollToBottomListener(new BdListView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                searchLoadMore();
            }
        });
        mBinding.tvUniversityCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UniversityApplyCreateActivity.startActivity(UniversityActivity.this);
            }
        });
        mBinding.etUniversitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box switches back to the unjoined list without cancelling a running
                // search. Typing alone never starts a search; only the search icon does.
                if (!StringHelper.checkString(mBinding.etUniversitySearch.getText().toString())) {
                    // 如果输入框内容为空，显示未加入的列表
                    mBinding.llUniversityUnjoin.setVisibility(View.VISIBLE);
                    mBinding.llUniversitySearchResult.setVisibility(View.GONE);
                    // 隐藏键盘
                    SoftInputUtil.INSTANCE.hide( mBinding.etUniversitySearch);
                }
            }
        });
        mBinding.ivUniversitySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchName = mBinding.etUniversitySearch.getText().toString();
                // Non-empty text hides the unjoined list, shows the result area and calls
                // search(searchName); the rows arrive later, in the response callback.
                if (!StringHelper.checkString(mBinding.etUniversitySearch.getText().toString())) {
                    // 如果输入框内容为空，显示未加入的列表
                    mBinding.llUniversityUnjoin.setVisibility(View.VISIBLE);
                    mBinding.llUniversitySearchResult.setVisibility(View.GONE);
                } else {
                    mBinding.llUniversityUnjoin.setVisibility(View.GONE);
                    mBinding.llUniversitySearchResult.setVisibility(View.VISIBLE);
                    search(searchName);

                    // 隐藏键盘
                    SoftInputUtil.INSTANCE.hide( mBinding.etUniversitySearch);
                }
            }
        });
    }

    /**
     * Reloads the first page. A score of 0 asks the server from the start, and on success the
     * unjoined adapter's data is replaced rather than appended, so earlier pages are dropped.
     * completeLoading runs on both outcomes, so the pull indicator always stops.
     */
    public void refresh() {
        CommonHttpRequest<GroupUniversity> httpRequest = new CommonHttpRequest<>(GroupUniversity.class);
        httpRequest.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST);
        httpRequest.setUrl(Config.getServerAddress() + "group/university");
        httpRequest.addParam("uId", AccountManager.getInst().getUId());
        httpRequest.addParam("score", 0);
        httpRequest.send(new ZXHttpCallback<GroupUniversity>() {
            @Override
            public void onResponse(ZXHttpResponse<GroupUniversity> response) {
                // A failed response carries no data, so only the pull refresh is ended.
                if (!response.isSuccess()) {
                    completeLoading(false);
                    return;
                }
                universityUnJoinAdapter.setData(response.mData.unjoinedGroupList);
                completeLoading(false);
            }
        });


    }

    /**
     * Appends the next page of unjoined groups. The cursor is the current list's pageValue parsed
     * as an int and sent as score: a pageValue of "40" sends score=40, and a non-numeric value
     * throws NumberFormatException before any request is made. A hasMore of 0 means there is no
     * further page, so nothing is sent.
     */
    public void loadMore() {
        //防两次loadMore
        if (isLoadingMore || universityUnJoinAdapter.getData().getHasMore() == 0) {
            return;
        }
        // Set before sending, so repeated scroll-to-bottom events during the request return early.
        isLoadingMore = true;
        CommonHttpRequest<GroupUniversity> httpRequest = new CommonHttpRequest<>(GroupUniversity.class);
        httpRequest.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST);
        httpRequest.setUrl(Config.getServerAddress() + "group/university");
        httpRequest.addParam("uId", AccountManager.getInst().getUId());
        httpRequest.addParam("score", Integer.parseInt(universityUnJoinAdapter.getData().getPageValue()));
        httpRequest.send(new ZXHttpCallback<GroupUniversity>() {
            @Override
            public void onResponse(ZXHttpResponse<GroupUniversity> response) {
                // A failure still clears isLoadingMore, so the next scroll can retry the same
                // page.
                if (!response.isSuccess()) {
                    completeLoading(true);
                    return;
                }
                if (response.mData.unjoinedGroupList.getHasMore() == 0) {
                    completeLoading(false);
                } else {
                    completeLoading(true);
                }
                // The page is appended after the existing rows rather than replacing them.
                universityUnJoinAdapter.addData(response.mData.unjoinedGroupList);
            }
        });
    }

    /**
     * 结束下拉刷新，并解除加载更多的锁
     */
    public void completeLoading(boolean setFooter) {
        mBinding.listRanking.completePullRefresh();
        // Without clearing this flag, loadMore would return early on every call after its first
        // request.
        isLoadingMore = false;
    }

    /**
     * Starts a new name search, first cancelling any earlier search request. An empty name stops
     * right after the cancel, which leaves mSearchRequest null, so searchLoadMore does nothing
     * until the next real search.
     */
    public void search(String searchName) {
        if (mSearchRequest != null) {
            mSearchRequest.cancel();
            mSearchRequest = null;
        }
        if (!StringHelper.checkString(searchName)) {

            return;
        }


        // Built by RequestFactory and stored in the field, so later pages reuse its uId and gName
        // params.
        mSearchRequest = RequestFactory.createRequest(this, GroupSearch.class);
        mSearchRequest.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST);
        mSearchRequest.setUrl(Config.getServerAddress() + "group/search");
        mSearchRequest.addParam("uId", AccountManager.getInst().getUId());

        mSearchRequest.addParam("gName", searchName);

        mSearchRequest.send(new ZXHttpCallback<GroupSearch>() {
            @Override
            public void onResponse(ZXHttpResponse<GroupSearch> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(UniversityActivity.this, response.mError.usermsg);
                    return;
                }
                // A success replaces the search rows. A failure shows the server's user message as
                // a toast and keeps the old rows.
                universitySearchAdapter.setData(response.mData.getGroupList());
            }
        });
    }

    /**
     * Loads the next search page only when a search has been sent, its data exists and hasMore is
     * exactly 1. It resends the same request object with score set to the current pageValue,
     * passed as the raw string rather than parsed as in loadMore, and appends the returned groups.
     */
    public void searchLoadMore() {
        if (mSearchRequest == null || universitySearchAdapter.getData() == null || universitySearchAdapter.getData().getHasMore() != 1) {
            return;
        }
        mSearchRequest.addParam("score", universitySearchAdapter.getData().getPageValue());

        mSearchRequest.send(new ZXHttpCallback<GroupSearch>() {
            @Override
            public void onResponse(ZXHttpResponse<GroupSearch> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(UniversityActivity.this, response.mError.usermsg);
                    return;
                }

                universitySearchAdapter.addData(response.mData.getGroupList());
            }
        });
    }

    private void toUniversityInfo(GroupData data) {
        UniversityInfoActivity.startActivity(this, data);
    }
}
