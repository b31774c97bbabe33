package com.jalnono.schedule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Adapter that handles the view layers.
 * Includes the agenda page of the app.
 */

public class DayPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments  = new ArrayList<Fragment>() ;

    private String[] titles;

    /**
     * Puvlic constructor.
     * @param fm {@link FragmentManager} to manage the layers.
     */
    public DayPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adds a new layer to the handler.
     * @param fragment Fragment to add.
     */
    public void add(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
        // Notified even when nothing was added, so the pager re-queries count and positions on
        // every call.
        notifyDataSetChanged();
    }

    /**
     * Returns the number of fragments inside the adapter.
     * @return Number of fragments.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returns a fragment inside the container
     * @param position Position of the fragment.
     * @return Fragment asked.
     */
    @Override
    public Fragment getItem(int position) {

        if (fragments == null){
            System.out.println("registeredFragments null");
        }

        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and re-create every page on each
        // notifyDataSetChanged, so pages follow the list as rebuilt.
        return POSITION_NONE;
    }

    /**
     * Gets the title of the fragment in a position
     * @param position Position of the fragment asked.
     * @return Title of the fragment.
     */
    @Override
    public CharSequence getPageTitle(int position) {

        // Titles are set apart from the fragments; the array must hold at least getCount() entries
        // or this throws.
        return titles[position];
    }

    public void setTitle(String[] titles2){
        this.titles = titles2;
    }

}
