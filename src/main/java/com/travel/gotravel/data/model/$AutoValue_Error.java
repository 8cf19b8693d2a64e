/*
 * Holds a non-null list of email messages under the JSON key "email", with equals, hashCode and
 * toString based on that list alone.
 */
package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_Error extends Error {

    private final List<String> email;

    $AutoValue_Error(
            List<String> email) {
        // A null list throws NullPointerException at construction, so email() and the equality
        // methods never see null; an empty list is accepted.
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
    }

    @SerializedName("email")
    @Override
    public List<String> email() {
        return email;
    }

    @Override
    public String toString() {
        return "Error{"
                + "email=" + email
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Error) {
            Error that = (Error) o;
            // Equality follows List.equals, so both the order and the number of messages matter.
            return (this.email.equals(that.email()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= email.hashCode();
        return h;
    }

}
