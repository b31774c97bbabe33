/*
 * Serves a ViewPager from a key-to-fragment map, where each key in insertion order is both a tab's
 * position and its page title. Pages are looked up in a shallow copy taken at construction, while
 * getCount and getmFragments use the original map. Because getItemPosition always returns
 * POSITION_NONE, every notifyDataSetChanged rebuilds all pages through getItem. destroyItem queues
 * fragment removals in one lazily created transaction field.
 */
package com.jalnono.adapters2;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.jalnono.eccore.database.MenuRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private FragmentTransaction transaction = null;

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private String attendeesTitle = "";
    private String speakersTitle = "";
    private String sponsorsTitle = "";
    private String exhibitorsTitle = "";

    private LinkedHashMap<String, Fragment> fragmentsCopy;
    private ArrayList<String> tabTitles;
    private LinkedHashMap<String, Fragment> fragmentMap;
    private ArrayList<String> tabKeys;

    private final FragmentManager fragmentManager;
    private Context context;

    private String eventId;

    public TabPagerAdapter(FragmentManager fm, Context context, LinkedHashMap<String, Fragment> fragments, String eventId) {
        super(fm);

        this.context = context;

        tabTitles = new ArrayList<>();
        this.fragmentManager = fm;
        fragmentMap = fragments;

        // clone is shallow: the copy holds the same Fragment instances, but later puts or removes
        // on the passed map do not change fragmentsCopy.
        fragmentsCopy = ((LinkedHashMap<String, Fragment>) fragmentMap.clone());

        tabKeys = new ArrayList<>();
        this.eventId = eventId;

        attendeesTitle = MenuRepository.getInstance(this.context).getItemTitleWithTraslation(eventId, "attendees", context);
        speakersTitle = MenuRepository.getInstance(this.context).getItemTitleWithTraslation(eventId, "speakers", context);
        sponsorsTitle = MenuRepository.getInstance(this.context).getItemTitleWithTraslation(eventId, "sponsors", context);
        exhibitorsTitle = MenuRepository.getInstance(this.context).getItemTitleWithTraslation(eventId, "exhibitors", context);


        // LinkedHashMap iterates in insertion order, so the i-th key inserted becomes the key and
        // title for tab i.
        for (String s : fragmentMap.keySet()) {
            tabTitles.add(s);
        }

    }

    /**
     * Remove a page from the ViewPager
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // The transaction is created once and reused, so removals from several destroyItem calls
        // build up in that same transaction.
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        transaction.remove(fragment);
    }


    @Override
    public int getCount() {
        return fragmentMap.size();
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;

        // Position 2, for example, takes the third key in tabTitles and fetches that key's
        // fragment from the copy.
        switch (position) {
            case 0:
                fragment = fragmentsCopy.get(tabTitles.get(0));
                break;
            case 1:
                fragment = fragmentsCopy.get(tabTitles.get(1));
                break;
            case 2:
                fragment = fragmentsCopy.get(tabTitles.get(2));
                break;
            case 3:
                fragment = fragmentsCopy.get(tabTitles.get(3));
                break;

            default:
                break;
        }
        return fragment;

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat each existing page as removed on a data change,
        // so pages are recreated through getItem.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return tabTitles.get(position);
    }


    public LinkedHashMap<String, Fragment> getmFragments() {
        return fragmentMap;
    }
}
