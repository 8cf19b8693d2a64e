/*
 * A category read from JSON, with its name and numeric id mapped from the keys name and id by the
 * Gson adapter from AutoValue_CategoryDataItem.
 */
package com.travel.gotravel.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CategoryDataItem {

    @SerializedName("name")
    public abstract String name();

    @SerializedName("id")
    public abstract int id();

    public static TypeAdapter<CategoryDataItem> typeAdapter(Gson gson) {
        return new AutoValue_CategoryDataItem.GsonTypeAdapter(gson);
    }
}
