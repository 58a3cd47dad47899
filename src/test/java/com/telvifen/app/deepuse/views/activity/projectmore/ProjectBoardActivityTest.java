package com.telvifen.app.deepuse.views.activity.projectmore;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.telvifen.app.deepuse.TestApp.click;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The project board, opened from the process screen's first bottom button. */
@RunWith(RobolectricTestRunner.class)
public class ProjectBoardActivityTest {

    /**
     * Taps the board's marker number i (the map can't draw here, so the tap is made on a marker
     * carrying the same period, i + 1); false while the board has no such project.
     */
    private static boolean tapMarker(ProjectBoardActivity board, int i) {
        AMap map = ((MapView) board.findViewById(R.id.map)).getMap();
        // Period i + 1 picks the board's project i; the position plays no part.
        Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(0, 0)).period(i + 1));
        try {
            board.onMarkerClick(marker);
            return true;
        } catch (IndexOutOfBoundsException notThere) {
            return false;
        } finally {
            // Removed every time, so retries inside waitFor do not pile markers on the map.
            marker.remove();
        }
    }

    private static String text(ProjectBoardActivity board, int id) {
        return ((TextView) board.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingAProjectOfTheTemplateShowsItsPanel() throws Exception {
        ProjectMoreFixtures.signUpInNewCompany();
        ProjectMoreFixtures.project("南山智能家居", "1", "广东省深圳市南山区科技园");
        ProjectMoreFixtures.project("西湖安防", "2", "浙江省杭州市西湖区");
        // Only 南山 (marker 0) and 钱塘 (marker 1) are mapped: 西湖 belongs to template 2, and 某地 has no
        // known city.
        ProjectMoreFixtures.project("无城市项目", "1", "某地");
        ProjectMoreFixtures.project("钱塘智能家居", "1", "浙江省杭州市钱塘区");

        // ProcessActivity's first bottom button: the company and the shown template
        ActivityController<ProjectBoardActivity> screen = Robolectric.buildActivity(ProjectBoardActivity.class,
                intent(ProjectBoardActivity.class, "companyID", UserHelper.getCompanyId(), "mobanID", "1")).setup().visible();
        ProjectBoardActivity board = screen.get();
        assertEquals(View.GONE, board.findViewById(R.id.ll_content).getVisibility());
        // Marker 1 exists only once both mapped projects have loaded, so this waits for the second
        // one.
        waitFor(() -> tapMarker(board, 1));

        assertEquals(View.VISIBLE, board.findViewById(R.id.ll_content).getVisibility());
        assertEquals("钱塘智能家居", text(board, R.id.tv_name));
        assertEquals("浙江省杭州市钱塘区", text(board, R.id.tv_address));
        // A new project shows as 深化中 on the board.
        assertEquals("进度：深化中", text(board, R.id.tv_progress));
        assertTrue(tapMarker(board, 0));
        assertEquals("南山智能家居", text(board, R.id.tv_name));
        // the other template's project and the one without a known city are not on the map
        assertFalse(tapMarker(board, 2));

        // Touching the map hides the panel again.
        board.onTouch(null);
        assertEquals(View.GONE, board.findViewById(R.id.ll_content).getVisibility());

        // closing the board (its back button) tears it down, its map after the base class
        click(board.findViewById(R.id.iv_back));
        assertTrue(board.isFinishing());
        // finish() only marks the activity; the controller runs the pause, stop and destroy the
        // test checks.
        screen.pause().stop().destroy();
    }
}
