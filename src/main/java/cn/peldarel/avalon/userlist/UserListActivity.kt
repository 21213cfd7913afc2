/*
 * Shows one user's fans or followed users in a paged list, and lets the viewer follow or unfollow
 * each entry. onCreate binds the layout and builds the UserService before initView, because the
 * list delegate's refresh and loadMore calls use that service. The delegate picks the follow or
 * fans endpoint from mType for both the first page and later pages, and forwards the page's
 * key/value pair when it has one. Tapping an item's attention view posts to fl/add or fl/del
 * according to the item's current hasFollow flag. The flag is flipped only after a successful
 * reply. Closing the screen asks SyncStatusManager to poll.
 */
package cn.peldarel.avalon.userlist

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.ActivityUserListBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.data.CommonData
import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper
import cn.peldarel.http.ZXHttpCallback
import cn.peldarel.http.ZXHttpResponse
import cn.peldarel.network.RetrofitClient
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.RecyclerLogicDelegate
import com.alibaba.android.arouter.facade.annotation.Autowired
import io.reactivex.Observable

class UserListActivity : BaseStatusBarActivity() {

    companion object {

        /**
         * Values for mType, which is read from the "type" extra.
         */
        const val MODE_FANS = 0
        const val MODE_ATTENTION = 1
    }

    private var mBinding: ActivityUserListBinding? = null

    /**
     * Must be created before initView, because every list request goes through this service.
     */
    lateinit var mService: UserService

    /**
     * Comes from the "user" extra. Its userBase uId keys every list request and is dereferenced
     * with !!, so a missing user or userBase throws.
     */
    @JvmField
    @Autowired(name = "user")
    var mUser: User? = null

    /**
     * Stays MODE_FANS (0) when the intent has no "type" extra, because the injector uses this
     * value as the default.
     */
    @JvmField
    @Autowired(name = "type")
    var mType = 0

    lateinit var mDelegate: RecyclerLogicDelegate<User>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_list)
        mService = RetrofitClient.retrofit.create(UserService::class.java)
        initView()
    }

    private fun initView() {
        mBinding!!.titleBar.setText(if (mType == UserListActivity.MODE_FANS) R.string.fans else R.string.follow)
        mBinding!!.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val delegate = CommonMultiTypeDelegate<User>()
        delegate.registViewType(User::class.java, R.layout.widget_user_item)

        mDelegate = object : RecyclerLogicDelegate<User>(mBinding!!.list) {

            // The first page sends only the profile owner's uId, with no paging parameters.
            override fun refresh(): Observable<out IPageWapper<out User>>? {

                if (mType == UserListActivity.MODE_ATTENTION) {
                    return mService.flFollowlist(mUser!!.userBase!!.uId)
                }
                return mService.flFanslist(mUser!!.userBase!!.uId)
            }

            override fun loadMore(page: IPage<out User>): Observable<out IPageWapper<out User>>? {
                val map = HashMap<String, String>()
                // The next-page cursor is added only when both key and value are present;
                // otherwise an empty map is passed.
                if (page.pageKey != null && page.pageValue != null) {
                    map.put(page.pageKey!!, page.pageValue!!)
                }
                if (mType == UserListActivity.MODE_ATTENTION) {
                    return mService.flFollowlist(mUser!!.userBase!!.uId, map)
                }
                return mService.flFanslist(mUser!!.userBase!!.uId, map)
            }
        }

        mDelegate.setup(delegate)

        // Registers the attention view so that taps on it reach the child-click listener below.
        mDelegate.mAdapter.addClickableViewId(R.id.attention)
        mDelegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.attention -> {
                    val item = adapter.getItem(position) as User
                    val request = RequestFactory.createRequest(this@UserListActivity, CommonData::class.java)
                    // hasFollow 0 means not followed, so the tap calls add; any other value calls
                    // del.
                    if (item.userFollow!!.hasFollow == 0) {
                        request.setUrl(Config.getServerAddress() + "fl/add")
                    } else {
                        request.setUrl(Config.getServerAddress() + "fl/del")
                    }
                    // Sends the signed-in account as uId and the tapped user as yUId.
                    request.addParam("uId", AccountManager.getInst().uId)
                    request.setJsonKey("user")
                    request.addParam("yUId", item.userBase!!.uId)
                    request.send(object : ZXHttpCallback<CommonData> {
                        override fun onResponse(response: ZXHttpResponse<CommonData>) {
                            if (!response.isSuccess()) {
                                return
                            }
                            // The flag is toggled locally instead of reloading the list. A failed
                            // response returns early and leaves the flag unchanged, so the next
                            // tap sends the same request again.
                            if (item.userFollow!!.hasFollow == 0) {
                                item.userFollow!!.hasFollow = 1
                            } else {
                                item.userFollow!!.hasFollow = 0
                            }
                            // Redraws only this row so its button shows the new flag.
                            mDelegate.mAdapter.notifyItemChangedWithData(item)
                        }
                    })
                }
            }
        }
    }

    override fun finish() {
        // Asks for a sync poll every time the screen closes through finish, before the base class
        // finishes it.
        SyncStatusManager.getInst().requestPolling()
        super.finish()
    }
}
