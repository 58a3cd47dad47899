package com.telvifen.app.deepuse.views.activity.project;

import android.Manifest;
import android.location.Address;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LocalGeocoder;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking a new project's address on the map, from the filing form's 定位. */
@RunWith(RobolectricTestRunner.class)
public class MapLocationActivityTest {

    @Test
    public void searchAPlaceAndItFillsTheProjectsAreaAndAddress() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        ProjectSteps.ownCompany();
        Address park = new Address(Locale.CHINA);
        park.setAdminArea("广东省");
        park.setLocality("深圳市");
        park.setSubLocality("南山区");
        park.setFeatureName("深圳湾科技生态园");
        park.setAddressLine(0, "广东省深圳市南山区高新南十道");
        park.setPostalCode("440305");
        park.setLatitude(22.53);
        park.setLongitude(113.95);
        shadowOf(LocalGeocoder.get(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(park));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        EstablishProjectActivity filing = TestApp.open(EstablishProjectActivity.class,
                TestApp.intent(EstablishProjectActivity.class));
        TestApp.waitForText(filing, "定位");

        TestApp.clickText(filing, "定位");
        ShadowActivity.IntentForResult started = shadowOf(filing).getNextStartedActivityForResult();
        assertEquals(1009, started.requestCode);
        MapLocationActivity map = TestApp.open(MapLocationActivity.class, started.intent);
        ((EditText) map.findViewById(R.id.et_map_content)).setText("科技生态园");
        TestApp.clickText(map, "深圳湾科技生态园");
        TestApp.waitForFinish(map);
        shadowOf(filing).receiveResult(started.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        assertEquals("广东省 深圳市 南山区", ((TextView) filing.findViewById(R.id.et_jian_choise_quyu)).getText().toString());
        assertEquals("广东省深圳市南山区高新南十道深圳湾科技生态园",
                ((TextView) filing.findViewById(R.id.et_jian_address)).getText().toString());
    }
}
