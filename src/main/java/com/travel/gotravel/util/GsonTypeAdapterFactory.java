/*
 * Maps Gson's type requests onto the model classes' own adapters. Gson calls create for each type
 * it has to read or write. The raw class is tested against a fixed list of models, top to bottom,
 * and the first match returns the adapter built by that model's static typeAdapter(gson). Any
 * other type gets null, which sends Gson on to its other factories. A new model needs both an
 * import and a branch here; without one it falls through to null.
 */
package com.travel.gotravel.util;

import com.travel.gotravel.data.model.AllCategoryResponse;
import com.travel.gotravel.data.model.AllCountryResponse;
import com.travel.gotravel.data.model.BranchData;
import com.travel.gotravel.data.model.BranchFeatured;
import com.travel.gotravel.data.model.BranchResponse;
import com.travel.gotravel.data.model.CardData;
import com.travel.gotravel.data.model.CardDataItem;
import com.travel.gotravel.data.model.CardFeatured;
import com.travel.gotravel.data.model.CardMediaImages;
import com.travel.gotravel.data.model.CardMediaItem;
import com.travel.gotravel.data.model.CardStackResponse;
import com.travel.gotravel.data.model.CategoryDataItem;
import com.travel.gotravel.data.model.CategoryItems;
import com.travel.gotravel.data.model.ClearResponse;
import com.travel.gotravel.data.model.CountryItems;
import com.travel.gotravel.data.model.Data;
import com.travel.gotravel.data.model.DataItem;
import com.travel.gotravel.data.model.FavContents;
import com.travel.gotravel.data.model.FavData;
import com.travel.gotravel.data.model.FavDataItem;
import com.travel.gotravel.data.model.FavFeatured;
import com.travel.gotravel.data.model.FavItineraryContentItem;
import com.travel.gotravel.data.model.FavItineraryImageItem;
import com.travel.gotravel.data.model.FavItineraryResponse;
import com.travel.gotravel.data.model.FavMediaItem;
import com.travel.gotravel.data.model.FavouriteResponse;
import com.travel.gotravel.data.model.Featured;
import com.travel.gotravel.data.model.ItineraryCardsResponse;
import com.travel.gotravel.data.model.ItineraryData;
import com.travel.gotravel.data.model.ItineraryDataFeatured;
import com.travel.gotravel.data.model.ItineraryDataItem;
import com.travel.gotravel.data.model.ItineraryDataMediaItem;
import com.travel.gotravel.data.model.LikeDislikeResponse;
import com.travel.gotravel.data.model.MediaItem;
import com.travel.gotravel.data.model.NotificationSettings;
import com.travel.gotravel.data.model.Profile;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.data.model.User;
import com.travel.gotravel.data.model.UserLoginResponse;
import com.travel.gotravel.data.model.UserSignUpResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands every model class that has a static typeAdapter(Gson) to that adapter. Subclasses (the
 * AutoValue_ implementations) match too, so writing a model uses the same adapter.
 */
public abstract class GsonTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * This is the only way to get a factory, since the outer class is abstract. Every call returns
     * a new instance that holds no state, ready to be registered with a GsonBuilder.
     */
    public static TypeAdapterFactory create() {
        return new ModelTypeAdapterFactory();
    }

    /**
     * Holds the actual dispatch. Being private, outside code sees only the TypeAdapterFactory
     * interface.
     */
    private static final class ModelTypeAdapterFactory extends GsonTypeAdapterFactory {

        /**
         * Gson passes itself in so the model adapters can ask it for adapters for their nested
         * fields. A field of another model type comes back through this same method. Gson caches
         * the adapter it gets for each type, so this chain runs once per type, not once per value.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Generic arguments are dropped here. For List<CardData> the raw type is List, which
            // no branch matches, so null is returned and Gson's collection adapter then asks again
            // for CardData itself.
            Class<? super T> rawType = type.getRawType();
            // isAssignableFrom is true when rawType is the model or a subclass. So both
            // AllCategoryResponse and a generated AutoValue_AllCategoryResponse reach this branch,
            // and writing the subclass uses the model's adapter.
            if (AllCategoryResponse.class.isAssignableFrom(rawType)) {
                // The cast is unchecked because typeAdapter returns an adapter for the model type
                // rather than for T; the SuppressWarnings on the method covers every such cast.
                return (TypeAdapter<T>) AllCategoryResponse.typeAdapter(gson);
            } else if (AllCountryResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) AllCountryResponse.typeAdapter(gson);
            } else if (BranchData.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) BranchData.typeAdapter(gson);
            } else if (BranchFeatured.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) BranchFeatured.typeAdapter(gson);
            } else if (BranchResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) BranchResponse.typeAdapter(gson);
            } else if (CardData.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) CardData.typeAdapter(gson);
            } else if (CardDataItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) CardDataItem.typeAdapter(gson);
            } else if (CardFeatured.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) CardFeatured.typeAdapter(gson);
            } else if (CardMediaImages.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) CardMediaImages.typeAdapter(gson);
            } else if (CardMediaItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) CardMediaItem.typeAdapter(gson);
            } else if (CardStackResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) CardStackResponse.typeAdapter(gson);
            } else if (CategoryDataItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) CategoryDataItem.typeAdapter(gson);
            } else if (CategoryItems.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) CategoryItems.typeAdapter(gson);
            } else if (ClearResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) ClearResponse.typeAdapter(gson);
            } else if (CountryItems.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) CountryItems.typeAdapter(gson);
            } else if (Data.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) Data.typeAdapter(gson);
            } else if (DataItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) DataItem.typeAdapter(gson);
            } else if (com.travel.gotravel.data.model.Error.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) com.travel.gotravel.data.model.Error.typeAdapter(gson);
            } else if (FavContents.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) FavContents.typeAdapter(gson);
            } else if (FavData.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) FavData.typeAdapter(gson);
            } else if (FavDataItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) FavDataItem.typeAdapter(gson);
            } else if (FavFeatured.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) FavFeatured.typeAdapter(gson);
            } else if (FavItineraryContentItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) FavItineraryContentItem.typeAdapter(gson);
            } else if (FavItineraryImageItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) FavItineraryImageItem.typeAdapter(gson);
            } else if (FavItineraryResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) FavItineraryResponse.typeAdapter(gson);
            } else if (FavMediaItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) FavMediaItem.typeAdapter(gson);
            } else if (FavouriteResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) FavouriteResponse.typeAdapter(gson);
            } else if (Featured.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) Featured.typeAdapter(gson);
            } else if (ItineraryCardsResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) ItineraryCardsResponse.typeAdapter(gson);
            } else if (ItineraryData.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) ItineraryData.typeAdapter(gson);
            } else if (ItineraryDataFeatured.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) ItineraryDataFeatured.typeAdapter(gson);
            } else if (ItineraryDataItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) ItineraryDataItem.typeAdapter(gson);
            } else if (ItineraryDataMediaItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) ItineraryDataMediaItem.typeAdapter(gson);
            } else if (LikeDislikeResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) LikeDislikeResponse.typeAdapter(gson);
            } else if (MediaItem.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) MediaItem.typeAdapter(gson);
            } else if (NotificationSettings.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) NotificationSettings.typeAdapter(gson);
            } else if (Profile.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) Profile.typeAdapter(gson);
            } else if (ResetPrefResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) ResetPrefResponse.typeAdapter(gson);
            } else if (User.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) User.typeAdapter(gson);
            } else if (UserLoginResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) UserLoginResponse.typeAdapter(gson);
            } else if (UserSignUpResponse.class.isAssignableFrom(rawType)) {
                return (TypeAdapter<T>) UserSignUpResponse.typeAdapter(gson);
            }
            // Null tells Gson this factory declines the type. Strings, numbers, collections and
            // any unlisted class are then handled by the other registered factories or those built
            // into Gson.
            return null;
        }
    }
}
