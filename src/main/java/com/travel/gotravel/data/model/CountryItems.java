/*
 * Reply pairing an int status with a list of DataItem entries. It is not Serializable, unlike most
 * models here.
 */
package com.travel.gotravel.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class CountryItems {

    @SerializedName("status")
    public abstract int status();

    @SerializedName("data")
    public abstract List<DataItem> data();

    public static TypeAdapter<CountryItems> typeAdapter(Gson gson) {
        return new AutoValue_CountryItems.GsonTypeAdapter(gson);
    }
}
