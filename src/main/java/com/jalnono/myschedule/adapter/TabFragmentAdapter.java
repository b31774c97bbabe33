/*
 * Supplies a ViewPager with fragments in the order they were added and takes tab titles from an
 * array set separately. The title array must have an entry for every fragment, or getPageTitle
 * throws. Because getItemPosition returns POSITION_NONE, each notifyDataSetChanged makes the pager
 * rebuild all its pages.
 */
package com.jalnono.myschedule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private String[] titles;

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }


    public void add( Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null) {
            System.out.println("registeredFragments null");
        }

        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces the pager to recreate the pages from the current
        // list.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void setTitle(String[] title) {
        titles = title;
    }
}
