/*
 * Lists users applying to join a sect and lets the viewer ignore or approve each one. onCreate
 * builds a Retrofit SectService and a single-type RecyclerView adapter over mUserList, then wires
 * the two row buttons and row taps before requestList loads applicants for mSectId. Ignoring calls
 * sectDealjoin with 2 and removes the row. Approving calls it with 1, marks the user and sets
 * mBolUpdate. finish turns that flag into an OK result for the caller.
 */
package cn.peldarel.avalon.sect

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.SectJoinlistActivityBinding
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired

class SectJoinActivity : BaseStatusBarActivity() {
    @JvmField
    @Autowired(name = "sectId")
    var mSectId = 0
    private lateinit var mService: SectService
    private lateinit var mBindig: SectJoinlistActivityBinding
    private var mUserList: MutableList<User> = ArrayList()
    private lateinit var mAdapter: CommonRecyclerViewAdapter<User>
    /**
     * Becomes true only after at least one successful approval, and finish reads it to decide
     * whether to return a result.
     */
    private var mBolUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mService = RetrofitClient.retrofit.create(
            SectService::class.java
        )
        mBindig = DataBindingUtil.setContentView(this, R.layout.sect_joinlist_activity)
        mBindig.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val delegate = CommonMultiTypeDelegate<User>()
        delegate.registViewType(User::class.java, R.layout.sect_join_item)
        mAdapter = CommonRecyclerViewAdapter<User>(mUserList).apply {
            this.setMultiTypeDelegate(delegate)
        }
        mBindig.recyclerView.adapter = mAdapter
        mAdapter.addClickableViewId(R.id.btn_ignore)
        mAdapter.addClickableViewId(R.id.btn_agree)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.btn_ignore -> onIgnore(i)
                R.id.btn_agree -> onAgree(i)
            }
        }
        // Tapping a row outside the two buttons opens that user's profile.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val item: User = adapter.getItem(i) as User
            MainRouter.gotoProfilePage(this, item)
        }
        requestList()
    }

    private fun requestList() {
        mService.sectJoinlist(mSectId).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(this@SectJoinActivity, it.error.usermsg)
                return@subscribe
            }
            mBindig.data = it
            // A null userList or user falls back to an empty list. mUserList is reassigned to the
            // exact list given to setNewData, so onIgnore and onAgree edit that same list object.
            mUserList = it.userList?.user ?: ArrayList()
            mAdapter.setNewData(mUserList)
        }) {}
    }

    private fun onIgnore(position: Int) {
        val user = mAdapter.getItem(position) as User
        // Throws if the item has no userBase.
        val id = user.userBase!!.uId
        mService.sectDealjoin(id, 2).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(this@SectJoinActivity, it.error.usermsg)
                return@subscribe
            }
            mUserList.removeAt(position)
            // A full refresh is used because removing a row shifts the index of every row after
            // it.
            mAdapter.notifyDataSetChanged()
        }) { }
    }

    override fun finish() {
        if (mBolUpdate) {
            // Returns RESULT_OK with true so the caller knows membership changed; ignoring alone
            // never sets this.
            setResultAndFinish(BBResult(Activity.RESULT_OK, mBolUpdate))
        } else {
            super.finish()
        }
    }

    private fun onAgree(position: Int) {
        val user = mAdapter.getItem(position) as User
        val id = user.userBase!!.uId
        mService.sectDealjoin(id, 1).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(this@SectJoinActivity, it.error.usermsg)
                return@subscribe
            }
            // An approved applicant stays in the list and is redrawn with its selection flag set
            // instead of being removed.
            user.mInnerIsSelect = true
            mUserList[position] = user
            mAdapter.notifyItemChanged(position)
            mBolUpdate = true
        }) { }
    }
}
