/*
 * Signs up a new user, opens the engineer list and taps its first row. It then checks that the
 * detail screen started by that tap begins finishing when its back icon is tapped.
 */
package com.telvifen.app.deepuse.views.activity.engineer;

import android.support.v7.widget.RecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import static org.junit.Assert.assertTrue;

/** The engineer list, opened from the main screen's tile. */
@RunWith(RobolectricTestRunner.class)
public class EngineerShowActivityTest {

    @Test
    public void openAnEngineerFromTheList() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        EngineerShowActivity list = TestApp.open(EngineerShowActivity.class, TestApp.intent(EngineerShowActivity.class));
        RecyclerView rows = ((XRecyclerContentLayout) list.findViewById(R.id.recyclerContentLayout)).getRecyclerView();
        TestApp.textViews(list.getWindow().getDecorView()); // lays the rows out

        // This is the first row currently attached to the RecyclerView. getChildAt(0) returns null
        // while the list has no laid-out children, so the tap relies on the layout pass above.
        TestApp.click(rows.getChildAt(0));
        // The detail screen is taken from what the list started, so the back tap below acts on the
        // screen the row tap opened.
        EngineerDetailsActivity engineer = TestApp.openNext(list, EngineerDetailsActivity.class);
        TestApp.click(engineer.findViewById(R.id.iv_back));
        assertTrue(engineer.isFinishing());
    }
}
