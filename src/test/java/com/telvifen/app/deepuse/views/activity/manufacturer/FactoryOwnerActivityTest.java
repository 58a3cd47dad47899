/*
 * Drives the manufacturer directory after a fresh sign-up. One test narrows the list step by step:
 * first a typed keyword, then the area, category and condition popups, checking after each step
 * which names are listed or gone. The other test taps the first card and steps its flip animation
 * by hand to see the faces swap. List changes are checked through waitFor conditions rather than
 * immediate asserts.
 */
package com.telvifen.app.deepuse.views.activity.manufacturer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.pickInPopup;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The manufacturer directory, opened from the main screen's tile. */
@RunWith(RobolectricTestRunner.class)
public class FactoryOwnerActivityTest {

    /**
     * Reports whether findText locates the name anywhere on the screen. It serves as the building
     * block of the waitFor conditions below.
     */
    private static boolean shows(FactoryOwnerActivity screen, String name) {
        return findText(screen, name) != null;
    }

    @Test
    public void searchByKeywordAreaCategoryAndCondition() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        FactoryOwnerActivity screen = TestApp.open(FactoryOwnerActivity.class, TestApp.intent(FactoryOwnerActivity.class));
        waitForText(screen, "杭州西湖灯饰有限公司");

        ((EditText) screen.findViewById(R.id.et_search)).setText("苏州");
        // Setting the search field's text is the whole search step: no button is tapped before
        // waiting for the unmatched name to leave.
        waitFor(() -> !shows(screen, "杭州西湖灯饰有限公司"));
        assertNotNull(findText(screen, "苏州明光照明有限公司"));
        ((EditText) screen.findViewById(R.id.et_search)).setText("");
        // Clearing the keyword must bring the unfiltered list back, so that the popup filters
        // below start from the full directory.
        waitForText(screen, "杭州西湖灯饰有限公司");

        clickText(screen, "区域 ▾");
        // pickInPopup is called with increasing indices, one per level of the open popup,
        // outermost level first.
        pickInPopup(0, "江苏省");
        pickInPopup(1, "南京市");
        // Both halves must hold in the same check: a name outside the chosen area is gone and a
        // name inside it is listed.
        waitFor(() -> !shows(screen, "苏州明光照明有限公司") && shows(screen, "南京欧亚涂料有限公司"));

        clickText(screen, "品类 ▾");
        pickInPopup(0, "照明");
        pickInPopup(1, "室内照明");
        pickInPopup(2, "吸顶灯");
        // The category pick narrows the area-filtered list further, so a name that passed the area
        // filter but not the category disappears.
        waitFor(() -> !shows(screen, "南京欧亚涂料有限公司") && shows(screen, "南京金陵灯具有限公司"));

        clickText(screen, "筛选 ▾");
        pickInPopup(0, "品牌国家");
        pickInPopup(1, "进口");
        // Only disappearance is checked here, so the list may end up empty after the condition
        // filter.
        waitFor(() -> !shows(screen, "南京金陵灯具有限公司"));
    }

    @Test
    public void tappingACardFlipsItToItsBack() throws Exception {
        TestApp.signUp(TestApp.newPhone(), "abc123");
        FactoryOwnerActivity screen = TestApp.open(FactoryOwnerActivity.class, TestApp.intent(FactoryOwnerActivity.class));
        waitForText(screen, "杭州西湖灯饰有限公司");
        RecyclerView list = ((XRecyclerContentLayout) screen.findViewById(R.id.recyclerContentLayout)).getRecyclerView();
        View card = list.getChildAt(0);
        View front = card.findViewById(R.id.layout_card);
        View back = card.findViewById(R.id.layout_card_back);

        // The click starts the flip on layout_content. The test reads that running animation back
        // instead of waiting for real time to pass.
        card.findViewById(R.id.layout_content).performClick();
        Animation flip = card.findViewById(R.id.layout_content).getAnimation();
        // An Animation must be initialized with its own size and its parent's size before
        // getTransformation is called. The first call at now fixes the start time. The second call
        // jumps to three quarters of the duration, so a 400 ms flip is sampled at now + 300.
        flip.initialize(card.getWidth(), card.getHeight(), list.getWidth(), list.getHeight());
        long now = AnimationUtils.currentAnimationTimeMillis();
        flip.getTransformation(now, new Transformation());
        flip.getTransformation(now + flip.getDuration() * 3 / 4, new Transformation());

        assertEquals(View.GONE, front.getVisibility());
        assertEquals(View.VISIBLE, back.getVisibility());
    }
}
