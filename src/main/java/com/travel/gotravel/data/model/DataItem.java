/*
 * Immutable pair of a country string and an int count. The country has no @Nullable, so AutoValue
 * requires it to be non-null.
 */
package com.travel.gotravel.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DataItem {

    @SerializedName("country_count")
    public abstract int countryCount();

    @SerializedName("country")
    public abstract String country();

    public static TypeAdapter<DataItem> typeAdapter(Gson gson) {
        return new AutoValue_DataItem.GsonTypeAdapter(gson);
    }
}
