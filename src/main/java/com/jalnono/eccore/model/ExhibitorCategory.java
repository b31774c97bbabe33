package com.jalnono.eccore.model;

import com.google.gson.annotations.SerializedName;

/**
 * One exhibitor category of a filter group. The JSON "id" maps to categoryId, as in ExhibitorGroup.
 */
public class ExhibitorCategory {

    @SerializedName("group_id")
    String groupId;
    /**
     * The JSON "id" is this category's own id; its group comes in "group_id".
     */
    @SerializedName("id")
    String categoryId;
    @SerializedName("name")
    String name;
    @SerializedName("description")
    String description;

    public String getGroupId() {
        return groupId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
