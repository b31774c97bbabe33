/*
 * Shows the event's exhibitor filter categories grouped under headers in an expandable list. The
 * user can toggle categories one at a time or all at once, and the selection is sent back to the
 * main exhibitors screen. The selection is held twice and the two are kept in step: a flat list of
 * selected category ids, and a map from group id to the ids chosen in that group. Both are
 * restored from the incoming extras in onCreate and passed on by back or by the check menu item.
 * Every change is pushed to ExpandableFilterAdapter through refresh so the check marks redraw.
 */
package com.jalnono.exhibitors;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import com.android.volley.VolleyError;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.ExhibitorDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.VolleyErrorListener;
import com.jalnono.eccore.model.Dupla;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.ExhibitorRequests;
import com.jalnono.exhibitors.adapter.ExpandableFilterAdapter;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ExhibitorFilterActivity extends BaseActivity implements MenuClickListener, ResponseListener {

    String eventId;
    ArrayList<Dupla> exhibitors;
    ArrayList<String> groupIds;
    /**
     * Flat list of selected category ids, in insertion order; this is what gets formatted into the
     * filter result string.
     */
    ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Group id to the category ids selected in that group; restored from extras or created empty
     * in onCreate before any click or menu handler writes to it.
     */
    HashMap<String, ArrayList<String>> selectedMap;
    ExpandableFilterAdapter adapter;
    /**
     * True when the flat selection holds as many ids as totalCount; drives both the select-all
     * icon and what tapping that item does.
     */
    private boolean allSelected = false;
    /**
     * Number of filter categories for the event, read once in onCreate and used as the select-all
     * threshold.
     */
    private int totalCount = 0;

    ExpandableListView expandableListView;
    /**
     * Group id to that group's child categories; the same map is given to the adapter, so child
     * positions in clicks match the rows shown.
     */
    HashMap<String, ArrayList<Dupla>> categoryMap;

    @Override
    public void onBackPressed() {
        // Hands back both the formatted flat list and the per-group map before the default back
        // handling closes the screen.
        Navigator.getInstance().openMainActivityAndExhibitors(ExhibitorFilterActivity.this, CommonUtils.formatFilterResult(selectedIds.toString()), selectedMap);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Resources2.Layout.dialog_fragment_group);
        // When extras are present, the event id is read and the saved selection map comes from a
        // nested "bundle" extra under the key "map".
        Bundle bnd = getIntent().getExtras();
        if (bnd != null) {
            eventId = (String) bnd.get("eventId");
            Bundle bundEx = new Bundle();
            bundEx = bnd.getBundle("bundle");
            selectedMap = (HashMap<String, ArrayList<String>>) bundEx.getSerializable("map");
        }
        // Rebuilds the flat list from the map so both structures start in step; for example
        // {g1:[a,b], g2:[c]} gives [a,b,c], ordered by map iteration.
        if (selectedMap != null) {
            selectedIds.clear();
            for (String key : selectedMap.keySet()) {
                selectedIds.addAll(selectedMap.get(key));
            }
        }

        hideActionbar(false);
        setActionBarStyle(eventId, ExhibitorFilterActivity.this);
        CommonUtils.setStatusBarCustomColor(this, eventId);
        totalCount= ExhibitorDatabase.getInstance(ExhibitorFilterActivity.this).getFilterCategoryList(eventId).size();

        expandableListView = (ExpandableListView) findViewById(Resources2.Id.expandableListView);

        exhibitors = ExhibitorDatabase.getInstance(ExhibitorFilterActivity.this).getExhibitorsFilterGroupList(eventId);
        HashMap<String, String> headerTitles = ExhibitorDatabase.getInstance(ExhibitorFilterActivity.this).getExhibitorsFilterGroupListHM(eventId);
        // The map must be non-null before the click and menu handlers below put into it.
        if (selectedMap == null) {
            selectedMap = new HashMap<>();
        }
        categoryMap = ExhibitorDatabase.getInstance(ExhibitorFilterActivity.this).getExhibitorsFilterCategoryListMS(eventId);
        // Group ids give the adapter its group order; each id must be a key of categoryMap, since
        // children are looked up through it.
        groupIds = ExhibitorDatabase.getInstance(ExhibitorFilterActivity.this).getExhibitorsFilterGroupIdList(eventId);
        adapter = new ExpandableFilterAdapter(eventId, ExhibitorFilterActivity.this, groupIds, headerTitles, categoryMap);
        expandableListView.setAdapter(adapter);

        // Listview Group expanded listener
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Listview Group collapsed listener
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
                // Collapsing a group rebuilds the options menu.
                invalidateOptionsMenu();
            }
        });
        // Toggles one category in both structures. Tapping id "7" in group "g" while unselected
        // adds "7" to selectedIds and to selectedMap["g"]; if "g" has no entry yet, a new list
        // holding just "7" is stored. Tapping again removes it from both.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (categoryMap != null) {
                    String groupId = groupIds.get(groupPosition);
                    Dupla dupla = categoryMap.get(groupId).get(childPosition);
                    if (dupla != null) {
                        if (selectedIds.contains(dupla.getId())) {
                            selectedIds.remove(dupla.getId());

                        } else {
                            selectedIds.add(dupla.getId());
                        }

                    }
                    ArrayList<String> dups = new ArrayList<String>();
                    dups.add(dupla.getId());
                    // An emptied group keeps its entry in the map as an empty list; only
                    // select-all's clear removes entries.
                    if (selectedMap.containsKey(groupId)) {
                        if (selectedMap.get(groupId).contains(dupla.getId())) {
                            selectedMap.get(groupId).remove(dupla.getId());
                        } else {
                            selectedMap.get(groupId).add(dupla.getId());
                        }
                    } else {
                        selectedMap.put(groupId, dups);
                    }
                    // Recomputed after every toggle so the menu icon rebuilt next matches the
                    // count.
                    allSelected = selectedIds.size() == totalCount;
                    invalidateOptionsMenu();
                    adapter.refresh(selectedIds);
                }
                // Returning false reports the click as not consumed.
                return false;

            }
        });

        // The exhibitor request for this event is queued only when the device is online.
        if(CommonUtils.isOnline(ExhibitorFilterActivity.this)) {
            RequestQueueManager.getInstance(ExhibitorFilterActivity.this).getRequestQueue().add(ExhibitorRequests.getRequest(ExhibitorFilterActivity.this, new VolleyErrorListener() {
                @Override
                public void onError(VolleyError error) {

                }

                @Override
                public void onResponse(Object response, int requestTag) {

                }

                @Override
                public void onError(String message) {

                }
            }, eventId));
        }
        // Expands every group so all categories are visible when the screen opens.
        for (int i = 0; i < expandableListView.getExpandableListAdapter().getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }

        // Sets the initial select-all state from the restored selection before the menu is first
        // built.
        allSelected = (selectedIds != null && selectedIds.size() == totalCount) ? true : false;
    }

    /**
     * Reuses the shared main menu. Search is hidden, the filter item serves as a select-all toggle
     * and the time-filter item serves as an apply button, all tinted with the event's color.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Resources2.MenuIds.main, menu);
        final MenuItem filter = menu.findItem(Resources2.Id.s_action_search);
        final MenuItem filterAttendee_check = menu.findItem(Resources2.Id.s_action_filterbytime);
        final MenuItem filterAttendee = menu.findItem(Resources2.Id.s_action_filter);
        filterAttendee.setVisible(true);
        filter.setVisible(false);
        filterAttendee_check.setVisible(true);

        if(allSelected){
            filterAttendee.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_check_all), eventId, getApplicationContext()));
        }else{
            filterAttendee.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_check_none), eventId, getApplicationContext()));
        }
        filterAttendee_check.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(Resources2.Drawable2.ic_check_black_24dp), eventId, ExhibitorFilterActivity.this));

        filterAttendee.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // When everything is selected, both structures are cleared. Otherwise the flat
                // list is refilled with every category id from the database, and each group in
                // categoryMap gets the full list of its child ids.
                if (allSelected) {
                    selectedIds.clear();
                    selectedMap.clear();
                    filterAttendee.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_check_none), eventId, getApplicationContext()));
                } else {
                    selectedIds.clear();
                    selectedIds.addAll(ExhibitorDatabase.getInstance(getApplicationContext()).getFilterCategoryList(eventId));
                    Set<String> headers = categoryMap.keySet();
                    for (String header : headers) {
                        ArrayList<Dupla> headerCategories = categoryMap.get(header);
                        ArrayList<String> ths = new ArrayList<String>();
                        for (Dupla duplah : headerCategories) {
                            ths.add(duplah.getId());
                        }
                        selectedMap.put(header, ths);
                    }
                    filterAttendee.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_check_all), eventId, getApplicationContext()));
                }

                selectedIds.toString().replace("[", "").replace("]", "");

                // The flag is flipped only after the icon for the new state has been set above.
                allSelected = !allSelected;

                if (adapter != null) {
                    adapter.refresh(selectedIds);
                }
                return true;
            }
        });
        filterAttendee_check.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Applies the selection with the same arguments as back, but leaves this screen
                // open.
                Navigator.getInstance().openMainActivityAndExhibitors(getApplicationContext(), CommonUtils.formatFilterResult(selectedIds.toString()), selectedMap);
                return true;
            }
        });

        // The icon is set again from the actual sizes, which wins over the earlier choice made
        // from allSelected.
        if (selectedIds != null && selectedIds.size() == totalCount) {
            filterAttendee.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_check_all), eventId, getApplicationContext()));

        } else {
            filterAttendee.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_check_none), eventId, getApplicationContext()));
        }
        setMenuIcon(getSupportActionBar(), this, EventDatabase2.getInstance(ExhibitorFilterActivity.this).getEventById(eventId).getId());


        return true;
    }


    @Override
    public void onError(String message) {

    }

    @Override
    public void onMenuClicked() {
        // Saves state with the status key, closes this screen, then opens the main activity on its
        // menu.
        saveState(ParamKeys.statusCode2);
        finish();
        Navigator.getInstance().openMainActivityAndMenu(this, 14);
    }

    @Override
    public void onResponse(Object response, int requestId) {

    }

    @Override
    protected void onResume() {
        // Pushes the selection to the adapter again so check marks match whenever the screen
        // returns to the foreground.
        adapter.refresh(selectedIds);
        super.onResume();
    }

}
