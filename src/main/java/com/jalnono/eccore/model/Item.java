/*
 * Describes one configurable entry that Gson reads: colors, title, icon, width, action, target
 * object, privacy flag, order, a nested Item under selected, and access lists for ticket and
 * delegate categories. Several getters turn missing values into defaults so callers can skip null
 * checks. Two getters rebuild id-to-flag maps from the access lists on every call. The tab is not
 * part of the JSON mapping shown and is attached afterwards through setTabInfo.
 */
package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Item implements Serializable {
    @SerializedName("color")
    String titleColor;
    /**
     * The JSON key is spelled backgorund_color, and that spelling must stay as it is to keep
     * reading the same key.
     */
    @SerializedName("backgorund_color")
    String backgorundColor;
    @SerializedName("title")
    String title;
    @SerializedName("icon_image")
    String icon;
    @SerializedName("width")
    String width;
    @SerializedName("object")
    String object;
    @SerializedName("action")
    private String action;
    @SerializedName("is_private")
    boolean isPrivate;
    @SerializedName("order")
    int order;
    String configColor;
    String secondTitle;
    /**
     * A nested Item read from the selected key; getSecondStatus replaces a null here with a
     * default Item.
     */
    @SerializedName("selected")
    Item secondStatus;
    @SerializedName("ticket_rights")
    ArrayList<ItemPrivileges> alTicketRights;
    /**
     * Replaced on every call to getHmTicketRights, so its initial value is never what that getter
     * returns.
     */
    HashMap<String, Boolean> hmTicketRights = new HashMap<>();
    @SerializedName("delegate_categories_rights")
    ArrayList<ItemPrivileges> alDelegateRights;
    HashMap<String, Boolean> hmDelegateRights = new HashMap<>();
    private Tabs tab;


    /**
     * Gson calls a no-argument constructor when one exists, so these empty strings, isPrivate true
     * and order 0 are what any key missing from the JSON keeps, while secondStatus and both rights
     * lists stay null.
     */
    public Item() {
        this.titleColor = "";
        this.backgorundColor = "";
        this.title = "";
        this.icon = "";
        this.width = "";
        this.action = "";
        this.object = "";
        this.isPrivate = true;
        this.order = 0;
        this.configColor = "";
        this.secondTitle = "";
    }

    public Item(String titleColor, String backgorundColor, String title, String icon, String width, String action, String object, boolean isPrivate, int order, String configColor, String secondTitle) {
        this.titleColor = titleColor;
        this.backgorundColor = backgorundColor;
        this.title = title;
        this.icon = icon;
        this.width = width;
        this.action = action;
        this.object = object;
        this.isPrivate = isPrivate;
        this.order = order;
        this.configColor = configColor;
        this.secondTitle = secondTitle;
    }


    /**
     * Null becomes "", for example after setAction(null) or an explicit JSON null.
     */
    public String getAction() {
        return action != null ? action : "";
    }

    public ArrayList<ItemPrivileges> getAlDelegateRights() {
        return alDelegateRights;
    }

    public ArrayList<ItemPrivileges> getAlTicketRights() {
        return alTicketRights;
    }

    public String getBackgorundColor() {
        return backgorundColor;
    }

    public String getConfigColor() {
        return configColor;
    }

    /**
     * Rebuilds the map from alDelegateRights on each call, so later edits to the list show up. A
     * null list gives an empty map. With duplicate ids the last entry wins, so [("a", true), ("a",
     * false)] gives {a=false}. An entry whose active flag is null stores a null value.
     */
    public HashMap<String, Boolean> getHmDelegateRights() {
        hmDelegateRights = new HashMap<>();
        if (alDelegateRights != null)
            for (ItemPrivileges item : alDelegateRights) {
                hmDelegateRights.put(item.getId(), item.getActive());
            }
        return hmDelegateRights;

    }

    /**
     * Works the same way as getHmDelegateRights but over alTicketRights, and a null list yields a
     * fresh empty map.
     */
    public HashMap<String, Boolean> getHmTicketRights() {
        hmTicketRights = new HashMap<>();
        if (alTicketRights != null) {
            for (ItemPrivileges item : alTicketRights) {
                hmTicketRights.put(item.getId(), item.getActive());
            }
        } else {
            hmTicketRights = new HashMap<>();
        }
        return hmTicketRights;
    }

    public String getIcon() {
        // Writes "" back into the field, so after the first call the stored icon is no longer
        // null.
        if (icon == null) {
            icon = "";
        }
        return icon;
    }

    public String getObject() {
        return object;
    }

    public int getOrder() {
        return order;
    }


    /**
     * Creates a default Item the first time and keeps it, so repeat calls return the same instance
     * and changes made to it persist.
     */
    public Item getSecondStatus() {
        if (secondStatus == null) {
            secondStatus = new Item();
        }
        return secondStatus;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public Tabs getTab() {
        return tab;
    }

    public String getTitle() {
        String title = this.title;
        if (this.title == null || this.title.equals("")) {
            title = "";
        }
        return title;
    }

    public String getTitleColor() {
        String color = this.titleColor;
        // Falls back to the configured color when no own color is set
        if (this.titleColor == null || this.titleColor.equals("")) {
            color = configColor;
        }
        return color;
    }

    /**
     * Only a null width reads as "0"; any other string, "" included, is returned as stored and is
     * not parsed.
     */
    public String getWidth() {
        if (width == null)
            return "0";
        else return width;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAlDelegateRights(ArrayList<ItemPrivileges> alDelegateRights) {
        this.alDelegateRights = alDelegateRights;
    }

    public void setAlTicketRights(ArrayList<ItemPrivileges> alTicketRights) {
        this.alTicketRights = alTicketRights;
    }

    public void setBackgorundColor(String backgorundColor) {
        this.backgorundColor = backgorundColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setSecondStatus(Item secondStatus) {
        this.secondStatus = secondStatus;
    }

    /**
     * getTab returns null until this is called.
     */
    public void setTabInfo(Tabs tab) {
        this.tab = tab;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
