/*
 * Custom view that renders a sect's detail: a header with match rankings in a two-column grid, a
 * member list, and actions to join, quit or disband, manage, edit, kick out or chat. The
 * constructor's init inflates the data-bound layout and wires the adapters and click streams once.
 * Data arrives through the loadData binding adapter, which calls setDetail and then sets
 * bolMainPage. The header, apply, manage, edit, quit and kick-out actions read mSectDetail with
 * !!, so they expect setDetail to have run with non-null data. Service calls report success to the
 * host through mCallback, which decides whether to reload.
 */
package cn.peldarel.avalon.sect

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.avalon.GameRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.SearchRes
import cn.peldarel.avalon.databinding.SectDetailLayoutBinding
import cn.peldarel.avalon.databinding.SectMorePopBinding
import cn.peldarel.avalon.game.view.PasswordRoomDialog
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.CommonRouter
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sect.data.SectDetail
import cn.peldarel.avalon.sect.data.SectMatchRankItem
import cn.peldarel.avalon.sect.data.SectMemberItem
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.util.BBContextUtil
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.ViewHelper
import cn.peldarel.utils.ViewUtil
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

class SectDetailPage : ConstraintLayout {
    /**
     * Assigned in init, so it is set before any other member is used.
     */
    lateinit var mContext: Context

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Set by the hosting screen; while null, every refresh request is skipped.
     */
    var mCallback: ISectCallback? = null
    private lateinit var mMemberAdapter: CommonRecyclerViewAdapter<SectMemberItem>
    private var mMatchRankAdapter: CommonRecyclerViewAdapter<SectMatchRankItem>?=null
    lateinit var mBinding: SectDetailLayoutBinding
    private lateinit var mSectService:SectService

    /**
     * The getter always reads mBinding.back; the backing field is never read.
     */
    var back: View? = null
        get() = mBinding.back

    var back1: View? = null
        get() = mBinding.back1

    private fun init(context: Context) {
        mContext = context
        mSectService = RetrofitClient.retrofit.create(SectService::class.java)
        // attachToRoot is true, so the inflated layout becomes this view's child.
        mBinding = DataBindingUtil.inflate<SectDetailLayoutBinding>(
            LayoutInflater.from(mContext),
            R.layout.sect_detail_layout,
            this,
            true
        )

        mBinding.memberList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mMemberAdapter = CommonRecyclerViewAdapter()
        val memberDelegate = CommonMultiTypeDelegate<SectMemberItem>()
        memberDelegate.registViewType(SectMemberItem::class.java, R.layout.sect_member_item)
        mMemberAdapter.setMultiTypeDelegate(memberDelegate)
        mBinding.memberList.adapter = mMemberAdapter

        // Only these three child ids produce calls to the child-click listener below.
        mMemberAdapter.addClickableViewId(R.id.btn_more)
        mMemberAdapter.addClickableViewId(R.id.join)
        mMemberAdapter.addClickableViewId(R.id.portrait)

        // Dispatches on the tapped child: the more button opens the member popup, join enters the
        // member's game, and the portrait opens their profile.
        mMemberAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SectMemberItem
            if (view.id == R.id.btn_more) {
                 onMore(view,item)
            } else if (view.id == R.id.join) {
                onJoin(item)
            } else if (view.id == R.id.portrait) {
                CommonRouter.gotoProfilePage(context,item.user)
            }
        }

        mBinding.header.matchRanklist.layoutManager = GridLayoutManager(mContext,2)
        mMatchRankAdapter = CommonRecyclerViewAdapter()
        val rnakDelegate = CommonMultiTypeDelegate<SectMatchRankItem>()
        rnakDelegate.registViewType(SectMatchRankItem::class.java,R.layout.sect_match_item)
        mMatchRankAdapter!!.setMultiTypeDelegate(rnakDelegate)
        mBinding.header.matchRanklist.adapter = mMatchRankAdapter
        // A tap on the arrow and a tap anywhere else on the row both open the same rankUrl page.
        mMatchRankAdapter!!.addClickableViewId(R.id.arrow)
        mMatchRankAdapter!!.setOnItemClickListener{ adapter, view, position ->
            val item = adapter.getItem(position) as SectMatchRankItem
            MainRouter.openWebPage(context,item.rankUrl)
        }
        mMatchRankAdapter!!.setOnItemChildClickListener(){ adapter, view, position ->
            val item = adapter.getItem(position) as SectMatchRankItem
            MainRouter.openWebPage(context,item.rankUrl)
        }

        RxView.clicks(mBinding.header.btnQuit).subscribe {
            onQuit()
        }

        RxView.clicks(mBinding.header.btnManage).subscribe {
            onManage()
        }

        RxView.clicks(mBinding.header.btnEdit).subscribe {
            onEdit()
        }

        RxView.clicks(mBinding.btnApply).subscribe {
            onJoin()
        }

        // Throws if the picture is tapped before setDetail has supplied data.
        RxView.clicks(mBinding.header.pic).subscribe {
            MainRouter.openBigImage(context,mSectDetail!!.picUrl)
        }

        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        mBinding.toolbar.setPadding(0,ViewUtil.getStatusBarHeight(ViewHelper.getActivityFromView(this)),0,0)
        // The toolbar stays invisible until the collapse distance reaches the threshold, then
        // fades in linearly. Say the threshold resolves to 300 and totalScrollRange is 500: at dy
        // 400 the alpha is (400-300)/(500-300) = 0.5, and at full collapse (dy 500) it is 1.
        mBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val dy =Math.abs(verticalOffset)
            val scrollRange = appBarLayout.totalScrollRange
            val toolbarFadeOutMax  = resources.getDimension(R.dimen.default_gap_300);
            if (dy >= toolbarFadeOutMax) {
                mBinding.toolbar.visibility = View.VISIBLE
                mBinding.toolbar.alpha = ((dy.toFloat() - toolbarFadeOutMax) / (scrollRange - toolbarFadeOutMax));
            } else {
                mBinding.toolbar.visibility = View.INVISIBLE
            }
        }

        // These do-nothing subscriptions each install a click listener. A later RxView.clicks
        // subscription on the same view, such as the hosting activity's, replaces it, because each
        // one sets the view's single OnClickListener.
        RxView.clicks(mBinding.back).subscribe {
        }

        RxView.clicks(mBinding.back1).subscribe {
        }

    }

    /**
     * Assigning also pushes newMemberList into the member adapter. That is only possible because
     * init, which creates the adapter, runs in the constructor.
     */
    public var mSectDetail: SectDetail?=null
        private set(value) {
            field = value
            mMemberAdapter.setNewData(field?.newMemberList)
        }

    /**
     * Order matters: the binding gets the detail first, then both lists are refreshed. A null
     * detail clears both adapters.
     */
    fun setDetail(data:SectDetail?) {
        mSectDetail = data
        mBinding.setData(mSectDetail)
        mMemberAdapter.setNewData(mSectDetail?.newMemberList)
        mMatchRankAdapter?.setNewData(mSectDetail?.matchRankList)
    }

    /**
     * Forwarded to the binding so the layout can switch between the main-page and detail
     * presentations.
     */
    var bolMainPage: Boolean = false
        set(value) {
            field = value
            mBinding.setBolMainPage(value)
        }

    /**
     * If the member is in a game whose room has bolPwRoom 0, the game starts directly. If they are
     * in a game but the room is null or password-protected, the password flow runs instead. With
     * no userGame, nothing happens.
     */
    private fun onJoin(item:SectMemberItem) {
        if (item.user.userGame != null
            && item.user.userRoom != null
            && item.user.userRoom!!.bolPwRoom == 0
        ) {
            val activity = BBContextUtil.getActivityFromView(this) ?: return
            // An isStarted value of 1 passes 1; any other value passes 0.
            GameRouter.startGame(activity, item.user.userGame!!.gId, if (item.user.userGame!!.isStarted == 1) 1 else 0)
        } else if (item.user.userGame != null) {
            onJoinPasswordRoom(item.user.userGame!!.gId,item.user.userGame!!.isStarted)
        }
    }

    var mPasswordDialog: PasswordRoomDialog?=null

    /**
     * Returns true when the join must stop. That happens when the app config requires a bound
     * phone (bolBindTel 1) and the account has a null or blank telNum. In that case it shows a
     * dialog whose confirm button opens phone binding. A missing config or user lets the join
     * continue.
     */
    private fun checkPhoneBind(activity: BaseActivity): Boolean {
        val config = SysInitManager.getInst().getSysInitData()?.appConfig
        if (config?.bolBindTel==1) {
            val tel = AccountManager.getInst().user?.userBase?.telNum
            if (tel.isNullOrBlank()) {
                DialogHelper.showOkDialog(
                    activity,
                    true,
                    context.getString(R.string.phonenum_bind_guide),
                    context.getString(R.string.phonenum_cert)
                ) {
                    MainRouter.gotoPhoneBind(activity).subscribe({},{})
                }
                return true
            }
        }
        return false
    }

    private fun onJoinPasswordRoom(gId:Int,state:Int) {
        // The cast on the next line throws if the hosting activity is not a BaseActivity.
        val activity = BBContextUtil.getActivityFromView(this) ?: return


        if(checkPhoneBind(activity as BaseActivity)) return
        // A new dialog is built on every call and replaces the earlier reference. The raw
        // isStarted value goes through unchanged, unlike the 1/0 mapping used for open rooms.
        mPasswordDialog =  PasswordRoomDialog(context)
        mPasswordDialog!!.setCallback(object : PasswordRoomDialog.InputCallback {
            override fun onResponse(data: SearchRes?, password: String) {
                // The dialog passes the password it collected, and the room is entered with it.
                // The SearchRes argument is not used.
                GameRouter.startPasswordRoom(activity, gId, state,password = password)
                mPasswordDialog?.dismiss()
            }
        })
        mPasswordDialog!!.show()
    }

    /**
     * Opens the sect join page. Only a RESULT_OK result asks the host to reload; errors are
     * ignored.
     */
    private fun onManage() {
        val activity = BBContextUtil.getActivityFromView(this) as BaseActivity
        MainRouter.gotoSectJoinPage(activity, mSectDetail!!.sectId)
            .subscribe({ result->
                val result = result as BBResult<Boolean>
                if (result.code == Activity.RESULT_OK) {
                    mCallback?.refreshWhenJoined()
                }
            },{
            })
    }

    /**
     * Asks for confirmation, then calls sectJoin. A server error shows its usermsg; success shows
     * only a toast and does not ask the host to reload.
     */
    private fun onJoin() {
        DialogHelper.showCustomBaseDialog(mContext,mContext.getString(R.string.sect_join),mContext.getString(R.string.sect_join_tip),
            {
                mSectService.sectJoin(mSectDetail!!.sectId).subscribe({ data ->
                    if (data.hasError) {
                        BdUtilHelper.showToast(context, data.error.usermsg)
                        return@subscribe
                    }
                    BdUtilHelper.showToast(
                        mContext,
                        mContext.getString(R.string.sect_joined)
                    )
                },{})
            }, null, null, null, true
        )
    }

    private fun onEdit() {
        val activity = BBContextUtil.getActivityFromView(this) as BaseActivity
        SectRouter.gotoSectEdit(activity, mSectDetail!!).subscribe({ result ->
            val result = result as BBResult<SectDetail>
            if (result.code == Activity.RESULT_OK) {
                mCallback?.refreshWhenJoined()
            }
        },{})
    }

    /**
     * Builds a fresh popup on each tap, sized from dimension resources. The background drawable
     * together with outside touch lets a tap outside dismiss it.
     */
    private fun onMore(view:View , item: SectMemberItem) {
        val pop = PopupWindow()
        val binding = DataBindingUtil.inflate<SectMorePopBinding>(
            LayoutInflater.from(context),
            R.layout.sect_more_pop,
            null,
            false
        )
        pop.contentView = binding.root
        pop.width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_246)
        pop.height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_212)
        pop.setBackgroundDrawable(context.resources.getDrawable(R.drawable.sect_more_pop))
        pop.setOutsideTouchable(true)

        // Each menu action dismisses the popup before acting.
        RxView.clicks(binding.chat).subscribe {
            pop.dismiss()
            MainRouter.gotoChat(context,item.user)
        }

        RxView.clicks(binding.kickout).subscribe {
            pop.dismiss()
            onKickOut(item)
        }

        // The popup is shifted right by one gap and, through the negative y offset, upward from
        // the anchor's bottom edge.
        pop.showAsDropDown(view, context.resources.getDimensionPixelOffset(R.dimen.default_gap_32), -context.resources.getDimensionPixelOffset(R.dimen.default_gap_220))
    }

    private fun onKickOut(item: SectMemberItem) {
        //踢成员
        val tip = String.format(
            context.getString(R.string.sect_kickout_tip),
            item.user.userBase!!.nickName
        )
        // On confirm, the member's uId is removed from this sect. Success asks the host to reload
        // so the member list drops them; a server error shows its usermsg instead.
        DialogHelper.showCustomDialog(context,tip, {
            mSectService.sectKickout(item.user.userBase!!.uId,mSectDetail!!.sectId).subscribe({ data ->
                if (data.hasError) {
                    BdUtilHelper.showToast(context, data.error.usermsg)
                    return@subscribe
                }
                mCallback?.refreshWhenJoined()

            },{})
        }, {})
    }

    /**
     * currUserRole 2 gets the disband wording and button labels; every other role gets the plain
     * quit confirmation.
     */
    private fun onQuit() {
        val cancel: String
        val ok: String
        val tip: String
        if (mSectDetail!!.currUserRole == 2) {
            ok = context.getString(R.string.sect_over_negative)
            cancel = context.getString(R.string.sect_over_positive)
            tip = context.getString(R.string.sect_jiesan_tip)
        } else {
            cancel = context.getString(R.string.cancel)
            ok = context.getString(R.string.confirm)
            tip = context.getString(R.string.sect_quit_tip)
        }

        DialogHelper.showCustomDialog(
            context, tip,
            {
                mSectService.sectQuit(mSectDetail!!.sectId).subscribe({ data ->
                    if (data.hasError) {
                        BdUtilHelper.showToast(context, data.error.usermsg)
                        return@subscribe
                    }
                    // Role 1 sees the quit message. Any other role, or a detail cleared in the
                    // meantime, sees the disband message.
                    BdUtilHelper.showToast(
                        context,
                        context.getString(
                            if (mSectDetail!=null && mSectDetail!!.currUserRole == 1) R.string.sect_quited else R.string.sect_over
                        )
                    )
                    // Tells the host the user is no longer in the sect; what follows is up to the
                    // host.
                    mCallback?.refreshWhenUnJoin()
                },{})
            }, null, ok, cancel
        )

    }

}

/**
 * requireAll is true, so this runs only when the layout binds both attributes. It then applies the
 * detail before the main-page flag.
 */
@BindingAdapter(value = ["data", "bolMainPage"], requireAll = true)
fun loadData(view: SectDetailPage, data: SectDetail?, bolMainPage: Boolean) {
    view.setDetail(data)
    view.bolMainPage = bolMainPage
}
