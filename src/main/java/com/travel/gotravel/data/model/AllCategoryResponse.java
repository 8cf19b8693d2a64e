package com.travel.gotravel.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Has no properties; its adapter skips every key.
 */
@AutoValue
public abstract class AllCategoryResponse {

    public static TypeAdapter<AllCategoryResponse> typeAdapter(Gson gson) {
        return new AutoValue_AllCategoryResponse.GsonTypeAdapter(gson);
    }
}
