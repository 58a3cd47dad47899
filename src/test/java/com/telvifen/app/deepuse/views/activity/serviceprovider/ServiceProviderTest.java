/*
 * Walks the service-provider screens under Robolectric against sample data in which providers
 * "101" and "102" have cities, news, cases and designers. Each test signs up a fresh account;
 * screens are opened with intents directly or through openNext, which takes the activity the
 * current screen started. The city picker is started for a result, so its result intent is handed
 * back to the directory with receiveResult, as the system would do. Lists load asynchronously, so
 * checks wait for text to appear or disappear instead of reading it at once.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.TestApp;
import com.telvifen.app.deepuse.model.UserModel;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.MainActivity;
import com.telvifen.app.deepuse.views.activity.shell.MainScreensTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.telvifen.app.deepuse.TestApp.clickText;
import static com.telvifen.app.deepuse.TestApp.findText;
import static com.telvifen.app.deepuse.TestApp.intent;
import static com.telvifen.app.deepuse.TestApp.open;
import static com.telvifen.app.deepuse.TestApp.openNext;
import static com.telvifen.app.deepuse.TestApp.waitFor;
import static com.telvifen.app.deepuse.TestApp.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The service-provider directory, from the main screen's tile on. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProviderTest {

    /**
     * Set before each test; only the first test uses it, to join a company.
     */
    private UserModel me;

    @Before
    public void signIn() throws Exception {
        me = TestApp.signUp(TestApp.newPhone(), "abc123");
    }

    private ServiceProviderActivity openDirectory() {
        return open(ServiceProviderActivity.class, intent(ServiceProviderActivity.class));
    }

    private ServiceProviderShowActivity openProvider() throws Exception {
        // The companyId and companyName extras choose which provider's profile loads; "101" is the
        // provider whose people, cases and news the profile tests expect.
        return open(ServiceProviderShowActivity.class, intent(ServiceProviderShowActivity.class,
                "companyId", "101", "companyName", "深圳宜居装饰工程有限公司"));
    }

    @Test
    public void findProvidersByCityAndOpenOneFromTheCloud() throws Exception {
        // Joining "101" and making it the current company lets the main screen fetch that
        // company's permissions, which the provider tile needs.
        MainScreensTest.joinCompany(me, "101");
        UserHelper.setCompany("101", "深圳宜居装饰工程有限公司");
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        //服务商模块随当前公司的权限取回后才能进
        waitFor(() -> {
            TestApp.click(findText(main, "服务商"));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        ServiceProviderActivity directory = openNext(main, ServiceProviderActivity.class);
        TestApp.click(directory.findViewById(R.id.tv_right14));
        // The recorded request carries the intent used both to open the city picker and to match
        // the result when it is delivered.
        ShadowActivity.IntentForResult picker = shadowOf(directory).getNextStartedActivityForResult();
        ServiceProviderLocationActivity cities = open(ServiceProviderLocationActivity.class, picker.intent);

        clickText(cities, "深圳市");
        // Clicking a city sets the picker's result intent, which carries the city under cityName.
        Intent chosen = shadowOf(cities).getResultIntent();
        assertEquals("深圳市", chosen.getStringExtra("cityName"));
        // Delivering RESULT_OK against the same request intent runs the directory's result
        // handling, which reloads the list for the chosen city.
        shadowOf(directory).receiveResult(picker.intent, Activity.RESULT_OK, chosen);

        waitForText(directory, "宜居装饰");
        // A provider from another city must be filtered out of the chosen city's list.
        assertNull("a Guangzhou provider in Shenzhen's cloud", findText(directory, "美居装饰"));
        clickText(directory, "智家科技");
        ServiceProviderShowActivity provider = openNext(directory, ServiceProviderShowActivity.class);
        // The second provider opens with its own companyId, "102", proving the row maps to the
        // right company.
        assertEquals("102", provider.getIntent().getStringExtra("companyId"));
    }

    @Test
    public void searchByKeywordCategoryAndArea() throws Exception {
        ServiceProviderActivity directory = openDirectory();
        TestApp.click(directory.findViewById(R.id.tv_search));
        ServiceProviderSearchActivity search = open(ServiceProviderSearchActivity.class,
                shadowOf(directory).getNextStartedActivityForResult().intent);
        waitForText(search, "深圳宜居装饰工程有限公司");
        EditText keyword = (EditText) search.findViewById(R.id.et_search);

        // An unmatched keyword empties the list and clearing it restores the full list, so the
        // search runs again on every text change.
        keyword.setText("没有这家公司");
        waitFor(() -> findText(search, "深圳宜居装饰工程有限公司") == null);
        keyword.setText("");
        waitForText(search, "深圳宜居装饰工程有限公司");

        // The keyword keeps only companies whose names contain it; the first company drops out and
        // another one stays.
        keyword.setText("智能");
        waitFor(() -> findText(search, "深圳宜居装饰工程有限公司") == null);
        assertNotNull(findText(search, "上海海纳智能家居有限公司"));

        // The area popup has one column per level; pickInPopup's index picks province (0), city
        // (1) and district (2), and after the district is chosen the out-of-area company
        // disappears.
        clickText(search, "区域 ▾");
        TestApp.pickInPopup(0, "广东省");
        TestApp.pickInPopup(1, "深圳市");
        TestApp.pickInPopup(2, "福田区");
        waitFor(() -> findText(search, "上海海纳智能家居有限公司") == null);
        clickText(search, "深圳智家科技有限公司");
        assertEquals("102", openNext(search, ServiceProviderShowActivity.class).getIntent().getStringExtra("companyId"));
    }

    @Test
    public void profileQualificationsAndNews() throws Exception {
        ServiceProviderShowActivity provider = openProvider();
        waitForText(provider, "王海涛");

        TestApp.click(provider.findViewById(R.id.tv_qualification));
        ServiceProviderDetailsActivity details = openNext(provider, ServiceProviderDetailsActivity.class);
        // The qualifications page loads from the provider's data, so the test waits for one of its
        // entries.
        waitForText(details, "建筑装饰施工资质");

        TestApp.click(provider.findViewById(R.id.tv_news_trends));
        ServiceProviderNewsActivity news = openNext(provider, ServiceProviderNewsActivity.class);
        clickText(news, "冬季施工注意事项");
        ServiceProviderNewsDetailsActivity article = openNext(news, ServiceProviderNewsDetailsActivity.class);
        WebView page = (WebView) article.findViewById(R.id.webView);
        // The article page is only checked for having loaded some URL into its WebView, not for
        // the page content.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
    }

    @Test
    public void browseSolutionsAndProjectsAndOpenOne() throws Exception {
        ServiceProviderShowActivity provider = openProvider();
        waitForText(provider, "王海涛");

        // Solutions and projects open the same activity, so a project title must not show up when
        // it is opened for solutions.
        TestApp.click(provider.findViewById(R.id.tv_solution_more));
        ServiceProviderSolutionActivity solutions = openNext(provider, ServiceProviderSolutionActivity.class);
        waitForText(solutions, "老房翻新解决方案");
        assertNull("a project among the solutions", findText(solutions, "南山科技园办公室装修项目"));

        TestApp.click(provider.findViewById(R.id.tv_project_more));
        // Opened again from the projects link, the same activity now lists projects and the
        // project row can be clicked.
        ServiceProviderSolutionActivity projects = openNext(provider, ServiceProviderSolutionActivity.class);
        clickText(projects, "南山科技园办公室装修项目");
        ServiceProviderSolutionDetailsActivity project = openNext(projects, ServiceProviderSolutionDetailsActivity.class);
        waitForText(project, "南山科技园办公室装修项目");
    }

    @Test
    public void likeACaseThenSeeItOnTheDesigner() throws Exception {
        ServiceProviderShowActivity provider = openProvider();
        waitForText(provider, "王海涛");
        TestApp.click(provider.findViewById(R.id.tv_case_more));
        ServiceProviderCaseActivity cases = openNext(provider, ServiceProviderCaseActivity.class);
        clickText(cases, "阳光三居");
        ServiceProviderCaseDetailsActivity detail = openNext(cases, ServiceProviderCaseDetailsActivity.class);

        // The first like raises the counter from 0 to 1 with a success toast; a second click on
        // the same case is answered with the already-liked toast.
        clickText(detail, "赞 0");
        waitForText(detail, "赞 1");
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        clickText(detail, "赞 1");
        waitFor(() -> "您已经赞过了".equals(ShadowToast.getTextOfLatestToast()));

        TestApp.click(provider.findViewById(R.id.tv_designer_more));
        ServiceProviderDesignerActivity designers = openNext(provider, ServiceProviderDesignerActivity.class);
        clickText(designers, "李晓雯");
        ServiceProviderDesignerDetailsActivity designer = openNext(designers, ServiceProviderDesignerDetailsActivity.class);
        waitForText(designer, "阳光三居");
        // The like is kept on the server, so the designer's page shows the same case with a count
        // of 1.
        View liked = findText(designer, "赞 1");
        assertNotNull("the like is not shown on the designer's case", liked);
    }
}
