/*
 * Hosts five tab pages in a ViewPager and keeps the bottom tab buttons and the current page in
 * step in both directions. Every launching intent goes through handleIntent, at creation and when
 * the running instance gets a new intent; it carries the tab index, push data and a youth-mode
 * change flag. The fragment list is reused from the fragment manager after recreation, so the
 * pager and the tabs always address the fragments on screen. mPopsShown limits the init-data
 * pop-ups to one round per activity instance. Sync-status events from the default event bus go to
 * the page-0 fragment, and the bus registration made in onCreate is undone in onDestroy.
 */
package cn.peldarel.avalon

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.peldarel.avalon.card.list.HomeCWhisperFragment
import cn.peldarel.avalon.chat.ChatFragment
import cn.peldarel.avalon.data.SyncStatusData
import cn.peldarel.avalon.databinding.MainActivityBinding
import cn.peldarel.avalon.main.MainFragment
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.ProfileFragment
import cn.peldarel.avalon.push.data.PushData
import cn.peldarel.avalon.sect.SectFragment
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.avalon.youth.YouthRemindDialog
import cn.peldarel.avalon.auth.IdentityDialog
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import org.greenrobot.eventbus.Subscribe

/**
 * The main screen (/main/mainpage): the bottom tabs over the game hall, the circle feed, the
 * user's sect, chat and the user's own profile.
 */
class MainActivity : BaseActivity() {
    private lateinit var mBinding: MainActivityBinding
    private lateinit var mMainFragment: MainFragment
    private lateinit var mFragments: List<BaseFragment>
    /**
     * Set once the pop-ups have been handled for this instance; it is not saved, so a recreated
     * activity may show them again.
     */
    private var mPopsShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        // Each new fragment is swapped for the one the fragment manager already holds under
        // FragmentPagerAdapter's tag for page i ("android:switcher:<pager id>:<i>"). After
        // recreation the list then holds the fragments actually shown, not fresh copies that were
        // never attached.
        mFragments = listOf(MainFragment(), HomeCWhisperFragment(), SectFragment(), ChatFragment(),
            ProfileFragment.getInstance(AccountManager.getInst().uId, true)).mapIndexed { index, fragment ->
            (supportFragmentManager.findFragmentByTag("android:switcher:${mBinding.viewPager.id}:$index") as BaseFragment?) ?: fragment
        }
        // Index 0 must stay the MainFragment, because this cast, the youth-mode calls and the sync
        // events all rely on it.
        mMainFragment = mFragments[0] as MainFragment
        // The order must match mFragments: page i checks tabs[i], and tab i selects page i.
        val tabs = listOf(mBinding.tabs.tabGame, mBinding.tabs.tabWhisper, mBinding.tabs.tabSect, mBinding.tabs.tabChat, mBinding.tabs.tabPersonal)
        // A limit equal to the page count keeps all five pages alive, so no page loses its view
        // when the user swipes away from it.
        mBinding.viewPager.offscreenPageLimit = mFragments.size
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = mFragments.size

            override fun getItem(position: Int): Fragment = mFragments[position]
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs[position].isChecked = true
            }
        })
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                // Tapping the tab that shows already refreshes its page.
                if (mBinding.viewPager.currentItem == index) mFragments[index].onDupSelected()
                else mBinding.viewPager.setCurrentItem(index, false)
            }
        }
        EventBusStation.BUS_DEFAULT.register(this)

        // The init data (sign-in sends for it) may come after this screen: the youth mode and the
        // pop-ups it asks for (youth reminder, identity check, once per screen) follow the signed-in
        // account's data, not the data an earlier account left.
        SysInitManager.getInst().sysInit.observe(this) {
            val appConfig = it?.appConfig ?: return@observe
            // This runs on every non-null emission, before the account and once-only checks below.
            if (appConfig.bolYouthOpened == 1) mMainFragment.openYouthMode() else mMainFragment.exitYouthMode()
            if (mPopsShown || SysInitManager.getInst().dataUId != AccountManager.getInst().uId) return@observe
            // The flag is set before the dialogs are shown, so later emissions show nothing even
            // when both pop-up flags were 0 this time.
            mPopsShown = true
            if (appConfig.bolYouthModePop == 1) YouthRemindDialog(this, R.layout.youth_remind_dialog).show()
            if (appConfig.bolCertificatePop == 1) IdentityDialog.showDialog(supportFragmentManager)
        }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the newest one rather than the launching one.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // A missing extra selects page 0.
        val tabIndex = intent.getIntExtra("tabIndex", 0)
        mBinding.viewPager.setCurrentItem(tabIndex, false)
        // If the pager is already on page 0, no page-selected callback fires, so the game tab is
        // checked here directly.
        if (tabIndex == 0) mBinding.tabs.tabGame.isChecked = true
        // "data" wins when both keys are present.
        val data = (intent.getSerializableExtra("data") ?: intent.getSerializableExtra("push_data")) as PushData?
        if (data != null) SchemaUtil.dealPushData(this, data)
        // The youth mode was switched on the server: the init data is loaded again, and its
        // observer (onCreate) shows the mode it reports.
        if (intent.getBooleanExtra("bolYouthModeChanged", false)) SysInitManager.getInst().sysInit()
    }

    @Subscribe
    fun onEvent(msg: EventBusMessage) {
        // Only command 2000 is handled. A null arg1 reaches changeStatus as null, and a payload of
        // another type throws a ClassCastException.
        if (msg.cmd == 2000) mMainFragment.changeStatus(msg.arg1 as SyncStatusData?)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy means no event reaches this activity while it is
        // torn down.
        EventBusStation.BUS_DEFAULT.unregister(this)
        super.onDestroy()
    }
}
