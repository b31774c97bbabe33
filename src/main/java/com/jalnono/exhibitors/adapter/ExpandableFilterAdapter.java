/*
 * Expandable list adapter for filter categories. Groups are headers in groupIds order, titled
 * through headerTitles. Each group's children are the Dupla entries stored in childItems under the
 * same group id. A child shows the selected check icon when its id is in the selection that the
 * owner supplies through refresh.
 */
package com.jalnono.exhibitors.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.model.Dupla;
import com.jalnono.main.Resources2;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpandableFilterAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<String> groupIds;
    HashMap<String, String> headerTitles;
    HashMap<String, ArrayList<Dupla>> childItems;
    private ArrayList<String> selectedIds = new ArrayList<>();
    private String eventId;

    /**
     * Stores the given lists and maps as references, so groupIds and childItems must share keys
     * for the lookups below.
     */
    public ExpandableFilterAdapter(String eventId, Context context, ArrayList<String> groupIds, HashMap<String, String> headerTitles, HashMap<String, ArrayList<Dupla>> childItems) {
        this.context = context;
        this.groupIds = groupIds;
        this.headerTitles = headerTitles;
        this.eventId = eventId;
        this.childItems = childItems;
    }

    @Override
    public Dupla getChild(int groupPosition, int childPosititon) {
        // Position to group id to child list; every group id needs an entry in childItems.
        String groupId = groupIds.get(groupPosition);
        return this.childItems.get(groupId).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are plain positions, matching hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final Dupla item = getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(Resources2.Layout.item_explanable_list, null);
        }
        TextView txtListChild = (TextView) convertView.findViewById(Resources2.Id.expandedListItem);
        txtListChild.setText(item.getValue());
        CustomImageView imageView = (CustomImageView) convertView.findViewById(Resources2.Id.category_selected);
        // The icon is the selected or unselected check depending on whether the child's id is in
        // the current selection, colored with a fixed grey.
        imageView.setImageColorDrawable(selectedIds.contains(item.getId()) ? context.getResources().getDrawable(Resources2.Drawable2.ic_check_sel)
                : context.getResources().getDrawable(Resources2.Drawable2.ic_check_unsel), "#767676");
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String groupId = groupIds.get(groupPosition);
        return this.childItems.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        // The header title is looked up by the group's id rather than its position.
        return this.headerTitles.get(this.groupIds.get(groupPosition).toString());
    }

    @Override
    public int getGroupCount() {
        return this.groupIds.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = getGroup(groupPosition).toString();
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(Resources2.Layout.item_explanable_group_header, null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(Resources2.Id.listTitle);

        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A null selection is ignored. Otherwise its contents are copied, so later changes to the
     * caller's list show only after another refresh.
     */
    public void refresh(ArrayList<String> selection) {
        if (selection != null) {
            if (this.selectedIds != null) {
                this.selectedIds.clear();
            } else {
                this.selectedIds = new ArrayList<String>();
            }
            this.selectedIds.addAll(selection);
            notifyDataSetChanged();
        }
    }
}
