/*
 * Holds an optional User and an optional token string from the JSON keys "user" and "token", with
 * equals, hashCode and toString covering both; either field may be null.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Data extends Data {

    private final User user;
    private final String token;

    $AutoValue_Data(
            @Nullable User user,
            @Nullable String token) {
        this.user = user;
        this.token = token;
    }

    @SerializedName("user")
    @Nullable
    @Override
    public User user() {
        return user;
    }

    @SerializedName("token")
    @Nullable
    @Override
    public String token() {
        return token;
    }

    @Override
    public String toString() {
        return "Data{"
                + "user=" + user
                + ", "
                + "token=" + token
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Data) {
            Data that = (Data) o;
            // Each field is compared null-safely: null matches only null, otherwise the field's
            // own equals is used, so a Data with both fields null equals any other such Data.
            return ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
                    && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        // A null token contributes 0 to the hash.
        h ^= (token == null) ? 0 : token.hashCode();
        return h;
    }

}
