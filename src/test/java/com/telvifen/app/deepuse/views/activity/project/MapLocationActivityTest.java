/*
 * Drives the map picker that the project filing form opens, under Robolectric. Setup signs up a
 * user, owns a company, grants both location permissions, taps 定位 on the filing screen and builds
 * the map screen from the very intent the form started. Each test fills one of the map's two place
 * lists, from simulated GPS fixes or from typed keywords, and checks the row titles in order. It
 * then taps one place and hands the map's result back to the form, whose region and address fields
 * must show that place. The four fields carry the screens and the recorded start from setup into
 * the helper and the tests.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking a new project's address on the map, from the filing form's 定位. */
@RunWith(RobolectricTestRunner.class)
public class MapLocationActivityTest {

    private EstablishProjectActivity filing;
    /**
     * The form's start-for-result as Robolectric recorded it; its intent both launches the map
     * screen and is the key under which pickAndCheckTheForm delivers the result back.
     */
    private ShadowActivity.IntentForResult started;
    /**
     * Kept beside the activity so the finished picker's lifecycle can be driven down to destroy.
     */
    private ActivityController<MapLocationActivity> mapScreen;
    private MapLocationActivity map;

    @Before
    public void openTheMapFromTheFilingForm() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        ProjectSteps.ownCompany();
        // Granted before the map screen is built, so both fine and coarse location are allowed
        // from its first lifecycle step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        filing = TestApp.open(EstablishProjectActivity.class, TestApp.intent(EstablishProjectActivity.class));
        TestApp.clickText(filing, "定位");
        started = shadowOf(filing).getNextStartedActivityForResult();
        // Proves the tap started the map for a result with the expected request code, which the
        // result delivery later reuses.
        assertEquals(Constants.MAP_LOCATION, started.requestCode);
        // Built from the recorded intent, so the map screen sees exactly the extras the form put
        // in.
        mapScreen = Robolectric.buildActivity(MapLocationActivity.class, started.intent).setup().visible();
        map = mapScreen.get();
    }

    /** The titles of the rows a place list shows. */
    private static List<String> titles(RecyclerView list) {
        // Only views with the row title id are kept, so other texts in a row are skipped; an empty
        // list yields an empty result, which the tests use as "no places".
        List<String> out = new ArrayList<>();
        for (TextView t : TestApp.textViews(list)) {
            if (t.getId() == R.id.tv_map_title) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    private void pickAndCheckTheForm(String place, String region, String address) throws Exception {
        TestApp.clickText(map, place);
        TestApp.waitForFinish(map);
        // the finished screen is torn down as on a phone; its map goes after the base class's teardown
        mapScreen.pause().stop().destroy();
        // Result code and intent are read from the finished map and handed to the form under the
        // original request, as the framework would when the form comes back.
        shadowOf(filing).receiveResult(started.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The region reads as province, city and district separated by single spaces.
        assertEquals(region, ((TextView) filing.findViewById(R.id.et_jian_choise_quyu)).getText().toString());
        assertEquals(address, ((TextView) filing.findViewById(R.id.et_jian_address)).getText().toString());
    }

    @Test
    public void nearbyPlacesShowNearestFirstAndOneFillsTheForm() throws Exception {
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.97);
        fix.setAccuracy(5);
        RecyclerView nearby = (RecyclerView) map.findViewById(R.id.map_recyclerview);
        // the phone's GPS reports its position (Shenzhen, by the Window of the World) every 200 ms until
        // the served location SDK passes a fix on and the list fills
        TestApp.waitFor(() -> {
            // Each round restamps the fix with the current wall-clock and boot-relative times, so
            // every report is a fresh position rather than a copy of the first.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(gps).simulateLocation(fix);
            // Idling the main looper 200 ms lets posted callbacks and timers run before the list
            // is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !titles(nearby).isEmpty();
        });

        // The first row, [位置], comes before the nearby places, which follow nearest first.
        assertEquals(Arrays.asList("[位置]", "世界之窗", "深圳湾科技生态园", "深圳湾公园", "深圳大学", "深圳市民中心",
                "莲花山公园", "壹方城"), titles(nearby));
        // A nearby place, not the first row, is picked, so the form gets that place's own region
        // and street address.
        pickAndCheckTheForm("深圳湾公园", "广东省 深圳市 南山区", "望海路深圳湾公园");
    }

    @Test
    public void keywordsFindTheirPlacesOrNoneAndOneFillsTheForm() throws Exception {
        EditText keyword = (EditText) map.findViewById(R.id.et_map_content);
        RecyclerView results = (RecyclerView) map.findViewById(R.id.map_recyclerview2);

        keyword.setText("深南大道");
        TestApp.waitFor(() -> !titles(results).isEmpty());
        assertEquals(Collections.singletonList("世界之窗"), titles(results));

        keyword.setText("火星基地");
        // Waiting for an empty list shows that a keyword with no match clears the earlier result
        // rather than keeping it.
        TestApp.waitFor(() -> titles(results).isEmpty());

        keyword.setText("公园");
        TestApp.waitFor(() -> !titles(results).isEmpty());
        assertEquals(Arrays.asList("朝阳公园", "世纪公园", "徐家汇公园", "深圳湾公园", "莲花山公园", "越秀公园",
                "西溪国家湿地公园", "白马湖公园"), titles(results));
        // The pick comes from a different city than the nearby test, so the form's region is taken
        // from the chosen result, not from the phone's position.
        pickAndCheckTheForm("越秀公园", "广东省 广州市 越秀区", "解放北路988号越秀公园");
    }
}
