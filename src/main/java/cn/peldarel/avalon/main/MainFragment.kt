/*
 * Runs the main lobby screen: it inflates a data-bound layout, fills three lists (university group
 * rooms, recommended players' games and parties) from network calls, and sends taps into
 * GameRouter or MainRouter to create, join or spectate games. initView must run first because it
 * sets up the lateinit binding, the adapters and the event bus registration. onResume,
 * exitYouthMode and onDupSelected then reload everything through sendRequest. The fields
 * mSyncStatusData, mBolYouthOpened and mGroup hold the latest server state, and the click handlers
 * and response callbacks read them. Most room-entry actions first pass through checkPhoneBind,
 * which can stop the action.
 */
package cn.peldarel.avalon.main

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.GameRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.Zroom
import cn.peldarel.avalon.chat.data.GroupData
import cn.peldarel.avalon.data.GameRecItem
import cn.peldarel.avalon.data.PartyInfo
import cn.peldarel.avalon.data.SearchRes
import cn.peldarel.avalon.data.SyncStatusData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.CreateRoomDialogLayoutBinding
import cn.peldarel.avalon.databinding.MainPageLayoutBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.game.JoinGameInterface
import cn.peldarel.avalon.game.view.PasswordRoomDialog
import cn.peldarel.avalon.game.view.SearchDialog
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.medal.MedalManager
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.webview.WebviewUtil
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.StringHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the click listener for the lobby buttons and implements JoinGameInterface, whose
 * gameSpectate and joinGame differ only in the state argument, 1 or 0, passed to
 * GameRouter.startGame.
 */
class MainFragment : BaseFragment(), JoinGameInterface {

    /**
     * Each password flow replaces this with a fresh dialog, so it only refers to the most recently
     * opened one.
     */
    var mPasswordDialog: PasswordRoomDialog? = null
    /**
     * Assigned only in initView; any method that can run before the view exists checks
     * isInitialized first.
     */
    private lateinit var mBinding: MainPageLayoutBinding
    private lateinit var mUserService: UserService
    /**
     * Holds the last user passed to refresh, whose uId is compared to the next one to decide
     * whether to reload lists.
     */
    private var mUser: User? = null
    private lateinit var mService: GameService
    private var mRecListAdapter: CommonRecyclerViewAdapter<Any>? = null
    /**
     * Updated only by changeStatus with non-null data, so a later null keeps the previous value;
     * the join button and the Lancelot room option both depend on it.
     */
    private var mSyncStatusData: SyncStatusData? = null
    private var mSearchDialog: SearchDialog? = null
    /**
     * May be set before the view exists; response callbacks read it when they run to keep the
     * recommendation and university sections hidden.
     */
    private var mBolYouthOpened = false
    private var mGroupListAdapter: CommonRecyclerViewAdapter<Zroom>? = null
    /**
     * First group from the last groupMatch response, or null; gotoUniversityRankPage reads its
     * rank URL.
     */
    private var mGroup: GroupData? = null
    private var mPartyListAdapter: CommonRecyclerViewAdapter<PartyInfo>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initView(inflater, container)
    }

    /**
     * The isRegistered guards stop a second registration when the view is recreated for the same
     * fragment instance, because unregistering only happens in onDestroy.
     */
    private fun initView(inflater: LayoutInflater, container: ViewGroup?): View? {
        if (!EventBusStation.BUS_DEFAULT.isRegistered(this)) {
            EventBusStation.BUS_DEFAULT.register(this)
        }
        if (!EventBusStation.BUS_PROFILE.isRegistered(this)) {
            EventBusStation.BUS_PROFILE.register(this)
        }

        mUserService = RetrofitClient.retrofit.create(UserService::class.java)
        mService = RetrofitClient.retrofit.create(GameService::class.java)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.main_page_layout,
            container,
            false
        )

        mBinding.medalList = MedalManager.getInst().medalConfig


        // Exposes this fragment to the layout's binding expressions.
        mBinding.handler = this
        mBinding.portrait.isFocusable = true
        mBinding.portrait.isFocusableInTouchMode = true
        mBinding.portrait.requestFocus()
        mBinding.honor.setOnClickListener(this)
        mBinding.rank.setOnClickListener(this)
        mBinding.helper.setOnClickListener(this)
        mBinding.createRoom.setOnClickListener(this)
        mBinding.join.setOnClickListener(this)
        mBinding.fastJoin6.setOnClickListener(this)
        mBinding.search.setOnClickListener(this)
        mBinding.exitYouth.setOnClickListener(this)

        // Adapters must exist before refresh and the response callbacks run, because those
        // dereference them with !!.
        initGroupList()
        initGameRecList()
        initPartyList()

        // mUser is still null here, so any user with a uId counts as changed and triggers a list
        // and headline fetch.
        refresh(AccountManager.getInst()?.user)
        // A null status hides the level-limit view and leaves mSyncStatusData unset.
        changeStatus(SyncStatusManager.inst.mData)

        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        SysInitManager.inst.sysInit.observe(viewLifecycleOwner) { data ->
            mBinding.appConfig = data?.appConfig
        }

        return mBinding.root
    }

    /**
     * Each row's button spectates a started room (isStarted 1) and otherwise starts it with its
     * zType; a tap on the row itself passes state 1 or 0 from the same flag.
     */
    private fun initGroupList() {
        mBinding.universityList.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )

        val delegate = CommonMultiTypeDelegate<Zroom>()
        delegate.registViewType(Zroom::class.java, R.layout.university_item_view_layout_main)

        mGroupListAdapter = CommonRecyclerViewAdapter<Zroom>()
        mGroupListAdapter!!.addClickableViewId(R.id.btn)
        // Only views registered with addClickableViewId reach this listener, so the id check
        // matches that single registration.
        mGroupListAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn) {
                val item = adapter.getItem(position) as Zroom

                if (item.isStarted == 1) {
                    gameSpectate(item.gId)
                } else {
                    GameRouter.startGame(requireActivity(), item.zType, item.gId, 0)
                }
            }
        }

        mGroupListAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Zroom

            GameRouter.startGame(
                requireActivity() as BaseActivity,
                item.gId,
                if (item.isStarted == 1) 1 else 0
            )
        }

        mGroupListAdapter!!.setMultiTypeDelegate(delegate)
        mBinding.universityList.setAdapter(mGroupListAdapter)

    }

    /**
     * The list mixes GameRecItem title rows with User rows, and the delegate picks the layout by
     * item class; the refresh button inside the title row re-fetches the list.
     */
    private fun initGameRecList() {
        mBinding.recRecyclerview.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )

        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registViewType(GameRecItem::class.java, R.layout.game_rec_title)
        delegate.registViewType(User::class.java, R.layout.spectate_item_view_layout)

        mRecListAdapter = CommonRecyclerViewAdapter<Any>()
        mRecListAdapter!!.addClickableViewId(R.id.refresh_reclist)
        mRecListAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.refresh_reclist) {
                getGameRecList()
            }
        }
        // Only User rows with a userGame react, while title rows and users without a game are
        // ignored.
        mRecListAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = mRecListAdapter!!.getItem(position)

            // Password-free rooms are opened directly. A missing userRoom is treated as
            // password-free.
            if ((item is User) && item.userGame != null) {
                if ((item.userRoom?.bolPwRoom ?: 0) == 0) {
                    GameRouter.startGame(
                        requireActivity() as BaseActivity,
                        item.userGame!!.gId,
                        if (item.userGame?.isStarted == 1) 1 else 0
                    )
                    return@setOnItemClickListener
                }
            }

            // Reached only for password rooms, for example bolPwRoom 1, where the user is asked
            // for the password before joining.
            if (item is User) {
                if (item.userGame != null) {
                    onJoinPasswordRoom(item.userGame!!.gId, item.userGame!!.isStarted)
                }
            }

        }
        mRecListAdapter!!.setMultiTypeDelegate(delegate)

        mBinding.recRecyclerview.setAdapter(mRecListAdapter)
    }

    /**
     * Tapping a party hands the whole PartyInfo to MainRouter.joinParty.
     */
    private fun initPartyList() {
        mBinding.partyRecyclerview.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )

        val delegate = CommonMultiTypeDelegate<PartyInfo>()
        delegate.registViewType(PartyInfo::class.java, R.layout.party_item_layout)

        mPartyListAdapter = CommonRecyclerViewAdapter<PartyInfo>()
        mPartyListAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = mPartyListAdapter!!.getItem(position) as PartyInfo

            MainRouter.joinParty(requireContext(), item)
        }

        mPartyListAdapter!!.setMultiTypeDelegate(delegate)

        mBinding.partyRecyclerview.setAdapter(mPartyListAdapter)
    }

    /**
     * The flag is set even without a view so later responses hide the lists; with a view the
     * university section is hidden at once, and the recommendation list is hidden when its next
     * response arrives.
     */
    fun openYouthMode() {
        mBolYouthOpened = true
        if (::mBinding.isInitialized) {
            mBinding.bolYouthOpened = true
            mBinding.llUniversity.visibility = View.GONE
        }
    }

    /**
     * Reloads only when youth mode was actually on and the view exists, so the hidden sections can
     * be filled again; the flag is cleared after the requests are issued.
     */
    fun exitYouthMode() {
        if (::mBinding.isInitialized) {
            if (mBolYouthOpened) {
                sendRequest()
            }

            mBinding.bolYouthOpened = false
        }
        mBolYouthOpened = false
    }

    /**
     * Reloads every lobby list when the JoinGameInterface callback fires.
     */
    override fun onDupSelected() {
        sendRequest()
    }

    /**
     * The three requests are independent and each updates its own part of the binding.
     */
    private fun sendRequest() {
        getGameRecList()
        getUniversityList()
        refreshHeadlinenews()
    }

    /**
     * Reloads on every resume, so lists are fresh after returning from a game.
     */
    override fun onResume() {
        super.onResume()
        sendRequest()
    }

    /**
     * On success the whole response and its ad list are bound, the player list feeds the
     * recommendation adapter and partyList feeds the party adapter, while failures in the error
     * callback are ignored.
     */
    private fun getGameRecList() {
        if (!::mBinding.isInitialized) {
            return
        }

        mService.gReclist().subscribe({ res ->
            if (res.hasError) {
                BdUtilHelper.showToast(
                    requireContext(),
                    res.error.usermsg
                )
                return@subscribe
            }

            mBinding.gameReclist = res

            mBinding.adListData = res.adList

            val list = res.getList()

            // The adapter still gets the data while hidden. For example, three entries outside
            // youth mode make the list VISIBLE, and zero entries or youth mode make it GONE.
            if (mBolYouthOpened || list.size <= 0) {
                mBinding.recRecyclerview.visibility = View.GONE
            } else {
                mBinding.recRecyclerview.visibility = View.VISIBLE
            }

            mRecListAdapter!!.setNewData(list)

            mPartyListAdapter?.setNewData(res.partyList)

        }, {

        })
    }

    /**
     * Only the first group is used, for example group[0] when groupNum is 2.
     */
    private fun getUniversityList() {
        if (!::mBinding.isInitialized) {
            return
        }

        mService.groupMatch().subscribe({ res ->
            if (res.hasError) {
                BdUtilHelper.showToast(
                    requireContext(),
                    res.error.usermsg
                )
                return@subscribe
            }

            // Reset first so a response without groups does not leave a stale group or rank URL
            // behind.
            mGroup = null
            val groupList = res.groupList
            if (groupList != null && groupList.groupNum > 0) {
                mGroup = groupList.group[0]
            }

            mBinding.group = mGroup

            // The section is hidden and the adapter emptied when youth mode is on or there is no
            // group, no room list, or roomNum is 0 or below.
            if (mBolYouthOpened || mGroup == null
                || mGroup!!.universityRoomList == null || mGroup!!.universityRoomList!!.roomNum <= 0
            ) {
                mBinding.llUniversity.visibility = View.GONE
                mGroupListAdapter!!.setNewData(null)
                return@subscribe
            }

            mBinding.llUniversity.visibility = View.VISIBLE
            mGroupListAdapter!!.setNewData(mGroup!!.universityRoomList?.room)

        }, {

        })
    }

    /**
     * bol is true when the uId changed, including null versus non-null; for example uId 5 then 7
     * reloads lists, while 5 then 5 only rebinds the user.
     */
    private fun refresh(data: User?) {
        val bol = mUser?.userBase?.uId != data?.userBase?.uId

        // Stored before the validity check, so even a rejected user becomes the baseline for the
        // next comparison.
        mUser = data

        // A user without userOutcome is not bound at all.
        if (mUser == null || mUser?.userOutcome == null) {
            return
        }

        if (::mBinding.isInitialized) {
            mBinding.user = mUser
            if (bol) {
                getGameRecList()
                refreshHeadlinenews()
            }
        }
    }

    /**
     * Pairs with the registrations in initView.
     */
    override fun onDestroy() {
        EventBusStation.BUS_PROFILE.unregister(this)
        EventBusStation.BUS_DEFAULT.unregister(this)

        super.onDestroy()
    }

    /**
     * Command 3001 carries a User in arg1 and goes through refresh; command 3002 rebinds the medal
     * configuration.
     */
    @Subscribe
    fun onEvent(msg: EventBusMessage) {
        when (msg.cmd) {
            3001 -> if (msg.arg1 != null && ::mBinding.isInitialized
            ) {
                refresh(msg.arg1 as User)
            }
            3002 -> mBinding.medalList = MedalManager.getInst().medalConfig
        }
    }

    /**
     * Join starts a fast join only when bolUnlockRight is exactly 1, and otherwise does nothing;
     * the medal case has no listener set in initView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.honor -> gotoHonorPage()

            R.id.rank -> gotoRankPage()

            R.id.helper -> gotoHelpPage()

            R.id.create_room -> doCreate()

            //加入游戏
            R.id.join -> if (mSyncStatusData?.bolUnlockRight == 1) {
                doFastJoin(1, 2)
            }
            R.id.fast_join_6 -> doFastJoin(1, 1)
            R.id.search -> doSearchRoom()
            R.id.exit_youth -> onExitYouth()
            R.id.medal -> gotoMedalPage()
            else -> {}
        }
    }

    private fun gotoRankPage() {
        MainRouter.openWebPage(requireContext(), SysInitManager.inst.sysInitData?.appConfig?.weekTopUrl)
    }

    /**
     * Takes a View so it can act as a click handler; it opens a page only when a group exists and
     * StringHelper.checkString accepts its rank URL.
     */
    fun gotoUniversityRankPage(v: View) {
        if (mGroup != null && StringHelper.checkString(mGroup!!.universityRankUrl)) {
            MainRouter.openWebPage(requireContext(), mGroup!!.universityRankUrl)
        }
    }

    private fun gotoHelpPage() {
        MainRouter.openWebPage(
            requireActivity(),
            SysInitManager.inst.sysInitData?.appConfig?.helpUrl
        )
    }

    private fun gotoHonorPage() {
        WebviewUtil.jumpHttpUrlByFullscreenDialog(
            requireActivity(),
            SysInitManager.inst.sysInitData?.appConfig?.honorUrl
        )
    }

    /**
     * Builds the create-room chooser, where each option maps to createRoom(mode, zType): video
     * (0,0), card assistant (0,2), voice (1,0) and Lancelot (1,1); the password option goes to
     * createPasswordRoom(true).
     */
    private fun doCreate() {
        if (checkPhoneBind()) {
            return
        }
        val inflate = LayoutInflater.from(requireContext())
        val createRoomDialogLayoutBinding: CreateRoomDialogLayoutBinding =
            DataBindingUtil.inflate(
                inflate,
                R.layout.create_room_dialog_layout,
                null,
                false
            )

        val appConfig = SysInitManager.inst.sysInitData?.appConfig
        createRoomDialogLayoutBinding.appConfig = appConfig

        // The password option is enabled only when the app config has bolCreatePwRoom 1, and the
        // assistant option shows only when bolOpenAssistant is 1.
        createRoomDialogLayoutBinding.passwordRoom.setEnabled(appConfig != null && appConfig.bolCreatePwRoom == 1)
        createRoomDialogLayoutBinding.cardAssistantRoom
            .setVisibility(if (appConfig != null && appConfig.bolOpenAssistant == 1) View.VISIBLE else View.GONE)

        // With no sync status, or when bolEnableLancelot is not 1, the Lancelot button only looks
        // disabled; it stays clickable so its click handler can explain the level requirement.
        if (mSyncStatusData != null) {
            if (mSyncStatusData!!.bolEnableLancelot != 1) {
                createRoomDialogLayoutBinding.lancelotRoom.setBackgroundResource(R.drawable.lancelot_room_btn_unenable_bg)
                createRoomDialogLayoutBinding.lancelotRoom
                    .setTextColor(resources.getColor(R.color.lancelot_unable))
            }
        } else {
            createRoomDialogLayoutBinding.lancelotRoom.setBackgroundResource(R.drawable.lancelot_room_btn_unenable_bg)
            createRoomDialogLayoutBinding.lancelotRoom
                .setTextColor(resources.getColor(R.color.lancelot_unable))
        }

        val dialog =
            DialogHelper.showDialogView(activity, createRoomDialogLayoutBinding.root)

        RxView.clicks(createRoomDialogLayoutBinding.passwordRoom).subscribe {
            dialog?.dismiss()
            createPasswordRoom(true)
        }

        RxView.clicks(createRoomDialogLayoutBinding.videoRoom).subscribe {
            dialog?.dismiss()
            createRoom(0, 0)
        }

        RxView.clicks(createRoomDialogLayoutBinding.cardAssistantRoom).subscribe {
            dialog?.dismiss()
            createRoom(0, 2)
        }

        RxView.clicks(createRoomDialogLayoutBinding.voiceRoom).subscribe {
            dialog?.dismiss()
            createRoom(1, 0)
        }

        // The dialog closes only when Lancelot is enabled. Otherwise a toast asks the user to
        // reach the server's lancelotLevelLimit, or level 10 when no sync status is known.
        RxView.clicks(createRoomDialogLayoutBinding.lancelotRoom).subscribe {
            if (mSyncStatusData != null) {
                if (mSyncStatusData!!.bolEnableLancelot == 1) {
                    createRoom(1, 1)
                    dialog?.dismiss()
                    return@subscribe
                }
            }

            if (mSyncStatusData != null) {
                BdUtilHelper.showToast(
                    requireContext(),
                    "升级到" + mSyncStatusData!!.lancelotLevelLimit + "级以上解锁"
                )
            } else {
                BdUtilHelper.showToast(
                    requireContext(),
                    "升级到10级以上解锁"
                )
            }
        }
    }

    /**
     * The creation response is passed to GameRouter with state 0, meaning the user enters as a
     * player.
     */
    private fun createRoom(mode: Int, zType: Int) {
        mService.zCreate(mode, zType).subscribe({ res ->
            if (res.hasError) {
                BdUtilHelper.showToast(requireContext(), res.error.usermsg)
                return@subscribe
            }

            GameRouter.startGame(requireActivity(), res, 0)
        }, {

        })
    }

    /**
     * If the sync status already reports a current game (gId > 0), that game is rejoined instead
     * of asking the server for a new match.
     */
    private fun doFastJoin(mode: Int, fastType: Int) {
        if (checkPhoneBind()) return
        val status = SyncStatusManager.inst.mData
        if (status != null && status.gId > 0) {
            joinGame(status.gId)
            return
        }

        val req = RequestFactory.createRequest<SearchRes>(
            this,
            SearchRes::class.java
        )
        req.url = Config.getServerAddress() + "z/fast"
        req.addParam("uId", AccountManager.getInst().getUId())
        req.addParam("mode", mode)
        req.addParam("fastType", fastType)
        req.send { response ->
            if (!response.isSuccess) {
                BdUtilHelper.showToast(requireContext(), response.mError.usermsg)
                return@send
            }
            GameRouter.startGame(requireActivity(), response.mData as SearchRes, 0)
        }
    }

    /**
     * The dialog is kept in mSearchDialog so trygameSpectate can close it too.
     */
    private fun doSearchRoom() {
        if (checkPhoneBind()) {
            return
        }
        val dialog =
            SearchDialog(requireContext(), R.layout.join_game_dialog_layout)

        mSearchDialog = dialog
        dialog.setCallback(object : SearchDialog.InputCallback {
            override fun inputDone(zCode: Int) {
                searchAndJoinGame(zCode)
                mSearchDialog?.dismiss()
            }

            override fun inputCancel() {
                mSearchDialog?.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Sends a GET to z/search with the room code. A password room (bolPwRoom 1) asks for the
     * password first, a started room (isStart 1) asks to spectate, and any other room is entered
     * at once with state 0.
     */
    fun searchAndJoinGame(zCode: Int) {
        val req = CommonHttpRequest<SearchRes>(SearchRes::class.java)
        req.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        req.url = Config.getServerAddress() + "z/search"
        req.addParam("zCode", zCode)
        req.addParam("uId", AccountManager.getInst().getUId())
        req.send { response ->
            if (!response.isSuccess) {
                BdUtilHelper.showToast(requireContext(), response.mError.usermsg)
                return@send
            }

            val zroom = response.mData.zroom
            if (zroom != null && zroom.bolPwRoom == 1) {
                createPasswordRoom(false, response.mData as SearchRes)
                return@send
            }

            if (response.mData.isStart == 1) {
                trygameSpectate(response.mData as SearchRes)
            } else {
                GameRouter.startGame(
                    requireActivity(),
                    response.mData as SearchRes, 0, true
                )
            }
        }
    }

    /**
     * The dialog's SearchRes argument is ignored; gId and state come from the tapped
     * recommendation row.
     */
    private fun onJoinPasswordRoom(gId: Int, state: Int) {
        if (checkPhoneBind()) {
            return
        }
        mPasswordDialog = PasswordRoomDialog(requireContext())
        mPasswordDialog!!.setCallback(object : PasswordRoomDialog.InputCallback {
            override fun onResponse(searchRes: SearchRes?, password: String) {
                GameRouter.startPasswordRoom(
                    requireActivity() as BaseActivity,
                    gId,
                    state,
                    password = password
                )
                mPasswordDialog?.dismiss()
            }

        })
        mPasswordDialog!!.show()
    }

    /**
     * In create mode the room comes from the dialog's SearchRes; in join mode it comes from the
     * searchRes captured by the search. The dialog is dismissed in both modes, even when nothing
     * is launched, for example in create mode when the dialog returns null.
     */
    private fun createPasswordRoom(bolCreate: Boolean, searchRes: SearchRes? = null) {
        if (checkPhoneBind()) return
        mPasswordDialog = PasswordRoomDialog(requireContext())
        mPasswordDialog!!.setBolCreate(bolCreate)
        mPasswordDialog!!.setCallback(object : PasswordRoomDialog.InputCallback {
            override fun onResponse(searchResInput: SearchRes?, passwordInput: String) {
                if (bolCreate && searchResInput != null) {
                    GameRouter.startGame(
                        requireActivity(),
                        searchResInput,
                        0,
                        password = passwordInput
                    )
                } else if (!bolCreate) {
                    if (searchRes != null) {
                        if (searchRes.isStart == 1) {
                            trygameSpectate(searchRes, passwordInput)
                        } else {
                            GameRouter.startGame(
                                requireActivity(),
                                searchRes,
                                0,
                                true,
                                passwordInput
                            )
                        }
                    }
                }

                mPasswordDialog?.dismiss()
            }

        })
        mPasswordDialog!!.show()
    }

    /**
     * A null status only hides the level-limit view. Otherwise a bolUnlockRight of 0 shows that
     * view and any other value hides it.
     */
    fun changeStatus(data: SyncStatusData?) {
        if (!::mBinding.isInitialized) {
            return
        }

        if (data == null) {
            mBinding.levellimit.visibility = View.GONE
            return
        }

        mSyncStatusData = data
        mBinding.syncStatusData = mSyncStatusData

        if (data.bolUnlockRight == 0) {
            mBinding.levellimit.visibility = View.VISIBLE
        } else {
            mBinding.levellimit.visibility = View.GONE
        }
    }

    /**
     * Closes any open search dialog and asks for confirmation before entering with state 1; the
     * password stays null for rooms without one.
     */
    internal fun trygameSpectate(searchRes: SearchRes, password: String? = null) {
        mSearchDialog?.dismiss()

        val inflate = LayoutInflater.from(activity).inflate(
            R.layout.game_sepectate_dialog_layout,
            null,
            false
        )

        val dialog = DialogHelper.showDialogView(activity, inflate)
        inflate.findViewById<View>(R.id.confirm).setOnClickListener {
            dialog?.dismiss()
            GameRouter.startGame(requireActivity(), searchRes, 1, password = password)
        }

        inflate.findViewById<View>(R.id.cancel).setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Returns true only when the app config has bolBindTel 1 and the current user's telNum is null
     * or blank; with no config loaded it returns false.
     */
    private fun isNeedBindPhone(): Boolean {
        val sysInitData = SysInitManager.inst.sysInitData
        if (sysInitData?.appConfig?.bolBindTel == 1) {
            val telNum = AccountManager.getInst().user?.userBase?.telNum
            return telNum.isNullOrBlank()
        }
        return false
    }

    /**
     * 是否需要绑定电话，需要时弹出绑定窗口进行填写
     */
    private fun checkPhoneBind(): Boolean {
        // A true result makes the caller abort; the dialog's action opens phone binding, and the
        // result is discarded, so the user has to repeat the original action afterwards.
        if (isNeedBindPhone()) {
            DialogHelper.showOkDialog(
                requireActivity(),
                true, this.getString(R.string.phonenum_bind_guide),
                this.getString(R.string.phonenum_cert)
            ) {
                val observable = MainRouter.gotoPhoneBind(requireActivity() as BaseActivity)
                observable.subscribe({

                }, {

                })
            }
            return true
        }
        return false
    }

    override fun gameSpectate(gId: Int) {
        GameRouter.startGame(requireActivity(), gId, 1)
    }

    override fun joinGame(gId: Int) {
        GameRouter.startGame(requireActivity(), gId, 0)
    }

    private fun gotoMedalPage() {
        MainRouter.openWebPage(requireContext(), SysInitManager.inst.sysInitData?.appConfig?.medalUrl)
    }

    /**
     * When the config gives a non-empty toast text, leaving youth mode is refused with that
     * message; otherwise the youth introduction opens with false.
     */
    private fun onExitYouth() {
        val quitYouthModeToastText =
            SysInitManager.inst.sysInitData?.appConfig?.quitYouthModeToastText ?: ""
        if (TextUtils.isEmpty(quitYouthModeToastText)) {
            MainRouter.youthIntroduction(requireActivity() as BaseActivity, false)
        } else {
            BdUtilHelper.showToast(requireContext(), quitYouthModeToastText)
        }
    }

    /**
     * Error responses and failures are ignored, so the headline view keeps its previous data.
     */
    private fun refreshHeadlinenews() {

        mUserService.uHeadlinenews(1).subscribe({ res ->
            if (res.hasError) {
                return@subscribe
            }

            mBinding.headlinenews.setData(res)
        }, {

        })
    }
}
