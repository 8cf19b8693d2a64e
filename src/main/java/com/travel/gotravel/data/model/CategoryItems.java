/*
 * Reply pairing an int status with a list of CategoryDataItem entries. Unlike the Serializable
 * models, it cannot be passed through Java serialization.
 */
package com.travel.gotravel.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class CategoryItems {

    @SerializedName("status")
    public abstract int status();

    @SerializedName("data")
    public abstract List<CategoryDataItem> data();

    public static TypeAdapter<CategoryItems> typeAdapter(Gson gson) {
        return new AutoValue_CategoryItems.GsonTypeAdapter(gson);
    }
}
