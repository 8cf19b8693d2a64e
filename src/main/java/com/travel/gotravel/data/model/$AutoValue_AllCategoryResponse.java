/*
 * Value methods for an AllCategoryResponse with no fields: every such instance prints as
 * AllCategoryResponse{}, equals any other, and hashes to 1, which keeps equals and hashCode
 * consistent.
 */
package com.travel.gotravel.data.model;

/**
 * Immutable response without properties.
 */
abstract class $AutoValue_AllCategoryResponse extends AllCategoryResponse {

    $AutoValue_AllCategoryResponse() {
    }

    @Override
    public String toString() {
        return "AllCategoryResponse{"
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AllCategoryResponse) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        return h;
    }

}
