/*
 * Shows a searchable project list with four fragment tabs above it, and opens a project's detail
 * screen when an item is tapped. initData builds the tabs and sets up the list. It also routes
 * refresh, load-more and search-text changes into the presenter's allProject call, using the
 * shared query, status and pages fields. The presenter answers through projectSuccess, which uses
 * pages to drop replies for pages no longer wanted and then replaces or appends the list data. The
 * template id read from the intent is kept in a static field so other classes can read it.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.project.ProjectPreparationModel;
import com.telvifen.app.deepuse.present.project.ProjectPreparPresent;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.project.adapter.ProjectPreparAdapter;
import com.telvifen.app.deepuse.views.activity.project.fragment.AllProFragment;
import com.telvifen.app.deepuse.views.activity.project.fragment.HuishenFragment;
import com.telvifen.app.deepuse.views.activity.project.fragment.ShenhuaFragment;
import com.telvifen.app.deepuse.views.activity.project.fragment.YijiaoFragment;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:项目准备
 */
public class ProjectPreparationActivity extends BaseMvpActivity<ProjectPreparPresent> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_pro_content)
    EditText etProContent;
    @BindView(R.id.pro_tablayout)
    TabLayout proTablayout;
    @BindView(R.id.pro_viewpage)
    NoScrollHorizontalViewPager proViewpage;
    @BindView(R.id.pro_xrecycleview)
    XRecyclerContentLayout proXrecycleview;
    @BindView(R.id.ll_pro_hide)
    LinearLayout llProHide;
    /**
     * The order of these tab titles must match fragmentList and the tab-to-status mapping in the
     * search listener. Index 0 means no status filter, and indexes 1 to 3 map to "2", "3" and "4".
     */
    private String[] titles = new String[]{"所 有", "深化中", "会审中", "已移交"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private XFragmentAdapter adapter;
    private ProjectPreparAdapter preparAdapter;
    /**
     * These search filters are sent with every allProject call; when both are empty, the whole
     * list is returned.
     */
    private String query = "";
    private String status = "";
    /**
     * This is the page last requested; projectSuccess accepts only replies whose current_page
     * equals it.
     */
    private int pages = 1;
    /**
     * Because the field is static, it outlives this activity instance and is overwritten each time
     * initData runs.
     */
    public static String mobanID;//项目准备模板id

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //软键盘打开，布局上移
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvTitle.setText("项目准备");
        fragmentList.clear();
        fragmentList.add(new AllProFragment());
        fragmentList.add(new ShenhuaFragment());
        fragmentList.add(new HuishenFragment());
        fragmentList.add(new YijiaoFragment());
        if (adapter == null)
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        proViewpage.setAdapter(adapter);
        // With four pages and a limit of 4, every fragment stays in memory, so switching tabs
        // never recreates them.
        proViewpage.setOffscreenPageLimit(4);
        proTablayout.setupWithViewPager(proViewpage);
        preparAdapter = new ProjectPreparAdapter(ProjectPreparationActivity.this);
        proXrecycleview.getRecyclerView().verticalLayoutManager(ProjectPreparationActivity.this);
        proXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        proXrecycleview.getRecyclerView().setAdapter(preparAdapter);
        proXrecycleview.getRecyclerView().setRefreshEnabled(true);
        proXrecycleview.showLoading();
        mobanID = getIntent().getStringExtra("project_data_id");
        proXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 so that projectSuccess replaces the list
                // rather than appending to it.
                pages = 1;
                getP().allProject(query, status, 1);
            }

            @Override
            public void onLoadMore(int page) {
                // Recording the page here lets projectSuccess accept this reply and skip stale
                // ones.
                pages = page;
                getP().allProject(query, status, page);
            }
        });
        // Starts the first load with the empty filters set above.
        proXrecycleview.onRefresh();
        preparAdapter.setOnItemClickListener(new ProjectPreparAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data, int position) {
                Intent intent = new Intent(ProjectPreparationActivity.this, EstablishProjectActivity.class);
                // This local status is the item's numeric status and shadows the string filter
                // field.
                int status = preparAdapter.getDataSource().get(position).getStatus();
                intent.putExtra("project_pro_id", preparAdapter.getDataSource().get(position).getData_id());//项目id
                // Maps the item's status to the detail screen's mode: 2 gives xiangmu 1, 3 gives
                // 2, and 4 or more gives 3 plus the project_yiyijiao flag. A status below 2, such
                // as 1, sends only the project id.
                if (status == 2)
                    intent.putExtra("xiangmu", 1);//深化中
                else if (status == 3)
                    intent.putExtra("xiangmu", 2);//会审中
                else if (status >= 4) {
                    intent.putExtra("xiangmu", 3);//已移交
                    intent.putExtra("project_yiyijiao", 1);//移交界面
                }
                context.startActivity(intent);
            }
        });
        etProContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                String keyString = etProContent.getText().toString().trim();
                // Emptying the box resets both filters and hides the panel without sending a
                // request, so the list keeps its last results until the next refresh or load-more.
                if (TextUtils.isEmpty(keyString)) {
                    llProHide.setVisibility(View.GONE);
                    query = "";
                    status = "";
                } else {
                    llProHide.setVisibility(View.VISIBLE);
                    query = keyString;
                    // The status filter follows the tab shown when the text changes; for example,
                    // typing on the third tab (index 2) sends status "3".
                    int current = proViewpage.getCurrentItem();
                    if (current == 0) {
                        status = "";
                    } else if (current == 1) {
                        status = "2";
                    } else if (current == 2) {
                        status = "3";
                    } else if (current == 3) {
                        status = "4";
                    }
                    // Each keystroke restarts from page 1; projectSuccess skips late replies of
                    // earlier requests for other pages.
                    pages = 1;
                    getP().allProject(query, status, 1);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_preparation;
    }

    @Override
    public ProjectPreparPresent newP() {
        return new ProjectPreparPresent();
    }

    @OnClick({R.id.iv_back, R.id.iv_pro_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pro_delete:
                // Clearing the text fires afterTextChanged with an empty string, which resets the
                // filters and hides the panel.
                etProContent.getText().clear();
                break;
        }
    }

    public void projectSuccess(ProjectPreparationModel model) {
        ProjectPreparationModel.ResBean res = model.getRes();
        // A reply for a page other than the one last asked for is from an older request; skip it.
        if (res.getCurrent_page() != pages) {
            return;
        }
        // Page 1 replaces the list, as after a fresh search or a refresh; later pages are appended
        // to it.
        if (res.getCurrent_page() == 1) {
            preparAdapter.setData(res.getData());
        } else {
            preparAdapter.addData(res.getData());
        }
        // Passes the current and last page so the list can tell whether more pages remain to load.
        proXrecycleview.getRecyclerView().setPage(res.getCurrent_page(), res.getLast_page());
    }
}
