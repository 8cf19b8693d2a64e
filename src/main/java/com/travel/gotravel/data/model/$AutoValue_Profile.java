/*
 * Holds one user profile as an immutable value of fifteen properties: three ints and twelve
 * nullable strings, each exposed by an accessor whose SerializedName gives its JSON key. The
 * constructor stores every argument without checks. Coordinates, birth date and timestamps are
 * kept as raw strings, so any parsing or validation has to happen wherever they are read. equals
 * accepts any Profile and compares through its accessors, and hashCode folds the same fifteen
 * properties in the same order.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Profile extends Profile {

  /**
   * Every String field may be null. That is why equals and hashCode guard each one, while the
   * three ints need no guard.
   */
  private final @Nullable String country;
  private final @Nullable String address;
  private final int gender;
  private final @Nullable String city;
  private final @Nullable String lastName;
  private final @Nullable String createdAt;
  /**
   * The field keeps the name Longi, but its JSON key is long, as the accessor's annotation shows.
   */
  private final @Nullable String Longi;
  private final @Nullable String updatedAt;
  private final int userId;
  private final @Nullable String phone;
  private final @Nullable String dob;
  private final int id;
  private final @Nullable String state;
  private final @Nullable String firstName;
  /**
   * lat and Longi are strings, never parsed to numbers here, so any text is kept exactly as
   * received.
   */
  private final @Nullable String lat;

  /**
   * Fifteen parameters, most of them String, are taken in this exact order. Swapping any two
   * strings still compiles and misplaces the data silently.
   */
  $AutoValue_Profile(
      @Nullable String country,
      @Nullable String address,
      int gender,
      @Nullable String city,
      @Nullable String lastName,
      @Nullable String createdAt,
      @Nullable String Longi,
      @Nullable String updatedAt,
      int userId,
      @Nullable String phone,
      @Nullable String dob,
      int id,
      @Nullable String state,
      @Nullable String firstName,
      @Nullable String lat) {
    this.country = country;
    this.address = address;
    this.gender = gender;
    this.city = city;
    this.lastName = lastName;
    this.createdAt = createdAt;
    this.Longi = Longi;
    this.updatedAt = updatedAt;
    this.userId = userId;
    this.phone = phone;
    this.dob = dob;
    this.id = id;
    this.state = state;
    this.firstName = firstName;
    this.lat = lat;
  }

  @SerializedName("country")
  @Nullable
  @Override
  public String country() {
    return country;
  }

  @SerializedName("address")
  @Nullable
  @Override
  public String address() {
    return address;
  }

  @SerializedName("gender")
  @Override
  public int gender() {
    return gender;
  }

  @SerializedName("city")
  @Nullable
  @Override
  public String city() {
    return city;
  }

  @SerializedName("last_name")
  @Nullable
  @Override
  public String lastName() {
    return lastName;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  /**
   * long is a Java keyword and cannot name a method, so the accessor is Longi while the annotation
   * keeps the JSON key long. Renaming the accessor does not change the key as long as this
   * annotation stays.
   */
  @SerializedName("long")
  @Nullable
  @Override
  public String Longi() {
    return Longi;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @SerializedName("user_id")
  @Override
  public int userId() {
    return userId;
  }

  @SerializedName("phone")
  @Nullable
  @Override
  public String phone() {
    return phone;
  }

  @SerializedName("dob")
  @Nullable
  @Override
  public String dob() {
    return dob;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("state")
  @Nullable
  @Override
  public String state() {
    return state;
  }

  @SerializedName("first_name")
  @Nullable
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("lat")
  @Nullable
  @Override
  public String lat() {
    return lat;
  }

  @Override
  public String toString() {
    // A null property prints as the word null, so an empty profile shows every key with null
    // beside it.
    return "Profile{"
        + "country=" + country + ", "
        + "address=" + address + ", "
        + "gender=" + gender + ", "
        + "city=" + city + ", "
        + "lastName=" + lastName + ", "
        + "createdAt=" + createdAt + ", "
        + "Longi=" + Longi + ", "
        + "updatedAt=" + updatedAt + ", "
        + "userId=" + userId + ", "
        + "phone=" + phone + ", "
        + "dob=" + dob + ", "
        + "id=" + id + ", "
        + "state=" + state + ", "
        + "firstName=" + firstName + ", "
        + "lat=" + lat
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // Each String comparison is null-safe: null equals only null, and otherwise String.equals
      // decides. The ints gender, userId and id are compared with ==.
      return (this.country == null ? that.country() == null : this.country.equals(that.country()))
           && (this.address == null ? that.address() == null : this.address.equals(that.address()))
           && (this.gender == that.gender())
           && (this.city == null ? that.city() == null : this.city.equals(that.city()))
           && (this.lastName == null ? that.lastName() == null : this.lastName.equals(that.lastName()))
           && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
           && (this.Longi == null ? that.Longi() == null : this.Longi.equals(that.Longi()))
           && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
           && (this.userId == that.userId())
           && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
           && (this.dob == null ? that.dob() == null : this.dob.equals(that.dob()))
           && (this.id == that.id())
           && (this.state == null ? that.state() == null : this.state.equals(that.state()))
           && (this.firstName == null ? that.firstName() == null : this.firstName.equals(that.firstName()))
           && (this.lat == null ? that.lat() == null : this.lat.equals(that.lat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold as the other models: multiply by 1000003, then XOR in the next property. If every
    // string is null, each string step XORs in 0, so only gender, userId and id change the result
    // beyond the fixed multiplications.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (country == null) ? 0 : country.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= gender;
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (Longi == null) ? 0 : Longi.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= userId;
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (dob == null) ? 0 : dob.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lat == null) ? 0 : lat.hashCode();
    return h$;
  }

}
