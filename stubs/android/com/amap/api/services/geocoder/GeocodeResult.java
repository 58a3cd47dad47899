// Stand-in for AMap search's GeocodeResult: only named by OnGeocodeSearchListener; the app runs no
// forward geocoding, so it carries nothing.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
