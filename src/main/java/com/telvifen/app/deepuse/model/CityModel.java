/*
 * Holds only the area id string returned by a lookup.
 */
package com.telvifen.app.deepuse.model;

/**
 * 根据省市区名称查到的地区ID
 */
public class CityModel {

    private String areaid;

    public String getAreaid() {
        return areaid;
    }
}
