/*
 * Hosts the feed tabs: a ViewPager backed by WhisperFragemntPagerAdapter with a fixed TabLayout,
 * opening on the hot page. It registers on the event bus when its view is created. It handles two
 * commands: one posted after a whisper is added, and one carrying sync counts that toggle the
 * remind icons. Tab reselection, page selection and outside onDupSelected or onShow calls are
 * forwarded to the current or first child page.
 */
package cn.peldarel.whisper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.avalon.data.SyncStatusData;
import cn.peldarel.base.BaseFragment;
import cn.peldarel.eventbus.EventBusMessage;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.whisper.databinding.FragmentWhisperBinding;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;

public class WhisperFragment extends BaseFragment {

    private FragmentWhisperBinding mBinding = null;

    private WhisperFragemntPagerAdapter mPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onEvent reads mBinding and mPagerAdapter, so events are expected only after initView
        // below has run.
        registerEventBus();
        return initView(inflater, container);
    }

    private View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_whisper, container, false);

        mPagerAdapter = new WhisperFragemntPagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // Tabs take their titles from the adapter's getPageTitle.
        mBinding.slidingTabs.setupWithViewPager(mBinding.viewPager, true);

        mBinding.slidingTabs.setTabMode(TabLayout.MODE_FIXED);
        mBinding.slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected asks that page to refresh through
            // onDupSelected.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((BaseFragment) mPagerAdapter.getItem(tab.getPosition())).onDupSelected();
            }
        });

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Switching to the first page refreshes it only while whisperRemind is visible,
                // which follows a 2000 event with whisperNewNum above 0.
                if (i==0) {
                    if (mBinding.whisperRemind.getVisibility() == View.VISIBLE) {
                        ((BaseFragment) mPagerAdapter.getItem(i)).onDupSelected();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // MODE_HOT is 1, which is also the hot page's position in the adapter, so the pager opens
        // there without animation.
        mBinding.viewPager.setCurrentItem(WhisperFlowFragment.MODE_HOT, false);

        ViewGroup.LayoutParams layoutParams = mBinding.statusBar.getLayoutParams();
        // The statusBar spacer is sized to the device status-bar height.
        layoutParams.height = BdUtilHelper.getStatusBarHeight(getContext());
        mBinding.statusBar.setLayoutParams(layoutParams);

        return mBinding.getRoot();
    }

    public void onDupSelected() {
        if(mBinding!=null) {
            BaseFragment fragment = (BaseFragment) mPagerAdapter.getItem(mBinding.viewPager.getCurrentItem());
            fragment.onDupSelected();
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage msg) {
        switch (msg.cmd) {
            // SubmitQueue posts 2006 after a whisper is added. The handler selects the first tab
            // and refreshes it, and getTabAt(0) exists because the adapter always has two pages.
            case 2006:
                BaseFragment fragment = (BaseFragment) mPagerAdapter.getItem(0);
                mBinding.slidingTabs.getTabAt(0).select();
                fragment.onDupSelected();
                break;
            case 2000:
                // A 2000 message must carry a SyncStatusData in arg1. A count above zero switches
                // the matching icon or dot on; zero or less switches it off.
                SyncStatusData data = (SyncStatusData) msg.arg1;
                if (data.remindNewNum > 0) {
                    mBinding.remind.setImageResource(R.drawable.icon_moving_news_h);
                } else {
                    mBinding.remind.setImageResource(R.drawable.icon_moving_news);
                }
                if (data.whisperNewNum > 0) {
                    mBinding.whisperRemind.setVisibility(View.VISIBLE);
                } else {
                    mBinding.whisperRemind.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Forwards to the current page with hidden fixed to false, and returns early before the view
     * exists.
     */
    public void onShow(boolean hidden) {
        if(mBinding==null) return;
        BaseFragment fragment = (BaseFragment) mPagerAdapter.getItem(mBinding.viewPager.getCurrentItem());
        fragment.onShow(false);
    }
}
