/*
 * Signs up in a new company with projects of templates 1 and 3, then walks the files screens: the
 * project list, one project's file groups, the files of its 深化图纸 group, and the viewer that one
 * file opens, whose URL points into the test backend's upload store.
 */
package com.telvifen.app.deepuse.views.activity.projectmore;


import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.views.activity.project.TbsWebviewActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesDetailListActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesListActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesListShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.openNext;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Project files, from the process screen's second bottom button down to opening one file. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFilesTest {

    @Test
    public void openADesignFileOfAProject() throws Exception {
        ProjectMoreFixtures.signUpInNewCompany();
        ProjectMoreFixtures.project("南山智能家居", "1", "广东省深圳市南山区");
        ProjectMoreFixtures.project("罗湖会议室", "3", "广东省深圳市罗湖区");

        ProjectFilesListActivity projects = open(ProjectFilesListActivity.class, intent(ProjectFilesListActivity.class));
        // Waiting for the second project means the list has loaded both before one is tapped.
        waitForText(projects, "罗湖会议室");
        clickText(projects, "南山智能家居");
        // openNext opens the activity that the tap asked to start.
        ProjectFilesDetailListActivity groups = openNext(projects, ProjectFilesDetailListActivity.class);
        waitForText(groups, "深化图纸");
        assertNotNull(findText(groups, "设备清单"));
        assertNotNull(findText(groups, "实景效果"));

        clickText(groups, "合同文件");     //no contract photos: nothing opens
        assertNull(shadowOf(groups).getNextStartedActivity());
        clickText(groups, "深化图纸");
        ProjectFilesListShowActivity files = openNext(groups, ProjectFilesListShowActivity.class);
        // Waiting for shenhua-2.dwg means the file list has loaded before shenhua-1.pdf is tapped.
        waitForText(files, "shenhua-2.dwg");
        clickText(files, "shenhua-1.pdf");
        TbsWebviewActivity file = TestApp.openFile(files);
        // The viewer gets the file through its webview_url extra, made of the backend store's base
        // URL and the path under /uploads/design/1/.
        assertEquals(TestApp.backend().store.baseUrl + "/uploads/design/1/shenhua-1.pdf", file.getIntent().getStringExtra("webview_url"));
        assertNotNull(findText(file, "shenhua-1.pdf"));     //the title
    }
}
