/*
 * Supplies the profile screen's pages to a ViewPager: page 0 is a MyProfileFragment and page 1 a
 * MyRegistrationsFragment, both built for the event id set through setEventId. The pagerLocked
 * flag caps getCount at 1, which hides the registrations page. Callers toggle it with
 * setPagerLocked followed by notifyDataSetChanged. Because getItemPosition answers POSITION_NONE
 * for every page, each such notification rebuilds all pages.
 */
package com.jalnono.profile.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.profile.MyProfileFragment;
import com.jalnono.profile.MyRegistrationsFragment;

import java.util.ArrayList;

public class ProfilePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept so that destroyItem can start its own transaction on the same manager the base class
     * uses.
     */
    private final FragmentManager fragmentManager;
    /**
     * Created lazily by the first destroyItem and reused by later calls, each adding the destroyed
     * fragment as a removal.
     */
    private FragmentTransaction transaction = null;
    /**
     * Holds two titles in page order, so an unlocked pager has two pages, and getPageTitle indexes
     * it directly.
     */
    private ArrayList<String> tabTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String eventId;
    private boolean pagerLocked;

    public ProfilePagerAdapter(FragmentManager fm, Context c, Boolean pagerLocked) {
        super(fm);
        this.pagerLocked = pagerLocked;
        this.tabTitles = new ArrayList<>();
        // Title order must match getItem: index 0 is the profile page and index 1 the
        // registrations page.
        tabTitles.add(c.getString(AppResources.StringResources.TAB_MYPROFILE_MYPROFILE));
        tabTitles.add(c.getString(AppResources.StringResources.TAB_MYPROFILE_MYREGISTRATION));
        fragmentManager = fm;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;

        if (transaction == null)
            transaction = fragmentManager.beginTransaction();
        transaction.remove(f);

        super.destroyItem(container, position, object);

    }

    @Override
    public int getCount() {

        return pagerLocked ? 1 : tabTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return MyProfileFragment.newInstance(eventId);
            case 1:
                return MyRegistrationsFragment.newInstance(eventId);
            // Any position other than 0 and 1 falls back to the profile page.
            default:
                return MyProfileFragment.newInstance(eventId);
        }
    }


    @Override
    public int getItemPosition(Object object) {
        // pages are always recreated
        return POSITION_NONE;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

    public void setEventId(String eventId, Context context) {
        this.eventId = eventId;
        String userId = UserDatabase.getInstance(context).getUserId(context);
    }

    public void setPagerLocked(Boolean pagerLocked) {
        this.pagerLocked = pagerLocked;
    }
}
