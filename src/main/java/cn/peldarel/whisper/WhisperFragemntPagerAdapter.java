/*
 * Supplies the two feed pages to a ViewPager: position 0 is a WhisperFlowFragment in MODE_FOLLOW
 * and position 1 one in MODE_HOT, each with its tab title. getItem returns the instances kept in
 * mFragmentList, so callers can cast them and call them directly. For these two pages, positions
 * equal the mode values.
 */
package cn.peldarel.whisper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.peldarel.base.BaseFragment;

import java.util.LinkedList;
import java.util.List;

public class WhisperFragemntPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList = new LinkedList<>();

    public WhisperFragemntPagerAdapter(FragmentManager fm) {
        super(fm);
        WhisperFlowFragment fragment = new WhisperFlowFragment();
        fragment.setPageTitle("关注");
        fragment.setMode(WhisperFlowFragment.MODE_FOLLOW);
        mFragmentList.add(fragment);

        fragment = new WhisperFlowFragment();
        fragment.setPageTitle("广场");
        fragment.setMode(WhisperFlowFragment.MODE_HOT);
        mFragmentList.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentList.get(position).getPageTitle();
    }
}
