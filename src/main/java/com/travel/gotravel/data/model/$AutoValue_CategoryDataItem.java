/*
 * Holds an immutable category entry made of a non-null name and an int id, read from the JSON keys
 * "name" and "id" via Gson's SerializedName, with equals, hashCode and toString over both fields.
 */
package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CategoryDataItem extends CategoryDataItem {

    private final String name;
    private final int id;

    $AutoValue_CategoryDataItem(
            String name,
            int id) {
        // Rejecting null here lets equals and hashCode call methods on name without null checks; a
        // missing name fails construction with NullPointerException.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.id = id;
    }

    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    @SerializedName("id")
    @Override
    public int id() {
        return id;
    }

    @Override
    public String toString() {
        return "CategoryDataItem{"
                + "name=" + name
                + ", "
                + "id=" + id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CategoryDataItem) {
            CategoryDataItem that = (CategoryDataItem) o;
            return (this.name.equals(that.name()))
                    && (this.id == that.id());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // The int id is XORed in unchanged after the name's hash has been scaled.
        h ^= id;
        return h;
    }

}
