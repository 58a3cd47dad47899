/*
 * Checks that the construction-stage list opened for main node 12 shows only the projects filed at
 * that node, that typing a customer name in the search box narrows the rows, and that tapping a
 * row starts the process detail screen with that project's extras.
 */
package com.telvifen.app.deepuse.views.activity.construction;

import android.content.Intent;
import android.widget.EditText;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The projects at one construction stage, opened from a main node of the process screen. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionListActivityTest {

    @Test
    public void listsTheStagesProjectsSearchesAndOpensOne() throws Exception {
        CpmSteps.signUpInNewCompany();
        // project() returns the new project id, which is later compared with the proId extra of
        // the started screen.
        String nanshan = CpmSteps.project("南山别墅", "张三", "12");
        CpmSteps.project("福田公寓", "李四", "12");
        // This project is filed at main node 13, so it must stay out of a list opened for node 12.
        CpmSteps.project("宝安厂房", "王五", "13");
        CpmSteps.node(nanshan, "强电穿管", "30", "");

        // ProcessItemAdapter: main node 布线 (type 2, data_id 12) of template 1
        ConstructionListActivity list = TestApp.open(ConstructionListActivity.class, TestApp.intent(
                ConstructionListActivity.class, "TypeID", "2", "mobanID", "1", "NodeTypeID", "12"));
        waitForText(list, "南山别墅");
        assertNotNull(findText(list, "福田公寓"));
        assertNull(findText(list, "宝安厂房"));
        assertNotNull(findText(list, "布线"));

        ((EditText) list.findViewById(R.id.et_search)).setText("李四");
        // The filtered rows are polled with waitFor rather than asserted at once, because the list
        // need not redraw on the same call as setText.
        waitFor(() -> findText(list, "南山别墅") == null);
        assertNotNull(findText(list, "福田公寓"));
        ((EditText) list.findViewById(R.id.et_search)).setText("");
        clickText(list, "南山别墅");

        // The click only records the start intent under Robolectric, so the test reads the intent
        // instead of a launched screen.
        Intent hub = shadowOf(list).getNextStartedActivity();
        assertEquals(ProcessManageDetailActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(nanshan, hub.getStringExtra("proId"));
        assertEquals("1", hub.getStringExtra("mobanID"));
        assertEquals("南山别墅", hub.getStringExtra("proName"));
        // The steward name and phone are the ones CpmSteps.project files for every project, so
        // they show up here unchanged.
        assertEquals("王管家", hub.getStringExtra("guanJiaName"));
        assertEquals("13700000001", hub.getStringExtra("guanJiaPhone"));
        assertEquals(0, hub.getIntExtra("percent", -1));
    }
}
