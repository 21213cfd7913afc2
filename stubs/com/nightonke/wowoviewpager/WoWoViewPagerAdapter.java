// Stand-in for WoWoViewPager (WoWoViewPagerAdapter): a FragmentPagerAdapter whose pages are the
// fragments returned by getItem.
package com.nightonke.wowoviewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class WoWoViewPagerAdapter extends FragmentPagerAdapter {

    public WoWoViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public abstract Fragment getItem(int position);

    @Override
    public abstract int getCount();
}
