// Stand-in for AMap search's RegeocodeAddress, filled from android.location.Geocoder's addresses:
// the first address gives the fields (province = adminArea, city = locality, district =
// subLocality, township = thoroughfare, neighborhood = featureName, building = premises,
// adCode = postal code; no city code), every address becomes one of the nearby POIs.
package com.amap.api.services.geocoder;

import android.location.Address;

import com.amap.api.services.core.LocalGeocoder;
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

    RegeocodeAddress(List<Address> addresses) {
        Address a = addresses.get(0);
        formatAddress = LocalGeocoder.firstLine(a);
        province = a.getAdminArea();
        city = LocalGeocoder.city(a);
        district = a.getSubLocality();
        township = a.getThoroughfare();
        neighborhood = a.getFeatureName();
        building = a.getPremises();
        adCode = a.getPostalCode();
        if (a.getThoroughfare() != null) {
            businessAreas.add(new BusinessArea(a.getThoroughfare()));
        } else if (a.getSubLocality() != null) {
            businessAreas.add(new BusinessArea(a.getSubLocality()));
        }
        for (Address one : addresses) {
            pois.add(LocalGeocoder.toPoiItem(one));
        }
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
