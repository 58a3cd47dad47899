// Stand-in for AMap search's RegeocodeAddress, filled from the stand-in's places near the point,
// nearest first: the nearest gives the fields (its name as the neighborhood, its district as the
// business area; no township, building or city code), and all of them are the nearby POIs.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final String township;
    private final String neighborhood;
    private final String building;
    private final String adCode;
    private final List<BusinessArea> businessAreas = new ArrayList<>();
    private final List<PoiItem> pois = new ArrayList<>();

    RegeocodeAddress(List<PoiItem> near) {
        // near holds at least one place, since GeocodeSearch checks for empty first. For example,
        // 国贸商城 gives 北京市朝阳区建国门外大街1号.
        PoiItem a = near.get(0);
        //直辖市的省名与市名相同，只写一次
        formatAddress = (a.getProvinceName().equals(a.getCityName()) ? "" : a.getProvinceName())
                + a.getCityName() + a.getAdName() + a.getSnippet();
        province = a.getProvinceName();
        city = a.getCityName();
        district = a.getAdName();
        township = null;
        neighborhood = a.getTitle();
        building = null;
        adCode = a.getAdCode();
        businessAreas.add(new BusinessArea(a.getAdName()));
        pois.addAll(near);
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getBuilding() {
        return building;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<BusinessArea> getBusinessAreas() {
        return businessAreas;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
