/*
 * Plain serializable holder for a place: name, address and city strings plus latitude, longitude
 * and altitude doubles. Each value has its own getter and setter, and no setter checks its input.
 * Implementing Serializable lets whole instances travel through Java serialization.
 */
package com.mellano.yd372.bean;

import java.io.Serializable;

/** A place: a search result or the device's position. */
public class PoiModel implements Serializable {
    /**
     * Each of these is null until set, and no setter rejects null or empty text.
     */
    private String name, address, city;
    /**
     * Each of these is 0.0 until set, so an unset coordinate cannot be told from a real zero; no
     * range is checked.
     */
    private double latitude, longitude, altitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }
}
