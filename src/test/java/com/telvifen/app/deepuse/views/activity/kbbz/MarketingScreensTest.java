/*
 * Runs one shared helper against each of the two tabbed marketing screens, passing that screen's
 * title, its two tab labels and the string resource expected on its second page. The helper checks
 * the title, taps the second tab and expects pager page 1 showing that text. It then taps the
 * first tab and expects page 0.
 */
package com.telvifen.app.deepuse.views.activity.kbbz;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The two marketing screens, opened from the main screen's tiles: each shows its tabs' pages. */
@RunWith(RobolectricTestRunner.class)
public class MarketingScreensTest {

    /**
     * Tabs are found by their visible labels, so first and second must match the text the screen
     * shows exactly. secondContent is a resource id and is resolved through the screen itself.
     */
    private void switchTabs(Activity screen, String title, String first, String second, int secondContent) throws Exception {
        assertNotNull(TestApp.findText(screen, title));
        TestApp.clickText(screen, second);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.dis_viewpage)).getCurrentItem());
        TestApp.waitForText(screen, screen.getString(secondContent));
        TestApp.clickText(screen, first);
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.dis_viewpage)).getCurrentItem());
    }

    @Test
    public void bothScreensSwitchBetweenTheirTabs() throws Exception {
        switchTabs(TestApp.open(KbbzActivity.class, TestApp.intent(KbbzActivity.class)),
                "口碑包装", "问答营销", "新闻营销", R.string.emk_xwyx_content);
        switchTabs(TestApp.open(PpcbActivity.class, TestApp.intent(PpcbActivity.class)),
                "品牌传播", "B2B商盟", "关键字直投", R.string.emk_gjzzt_content);
    }
}
