/*
 * Shows project change records in three tabs (all, under review, reviewed) and a search panel,
 * with the results in one shared list. Each fetch passes the template id, the company id, the
 * search text and a status code. Tab switches and non-empty search text both fetch with the
 * current tab's status, and the presenter answers through getProjectChangeSuccess, which replaces
 * the list contents. Intent extras are copied into static fields on each initData, so any class
 * can read the latest values.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeListModel;
import com.telvifen.app.deepuse.present.projectmore.ProjectChangeListPresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ProjectChangeAdapter;
import com.telvifen.app.deepuse.views.activity.projectmore.fragment.ProjectChangeAllFragment;
import com.telvifen.app.deepuse.views.activity.projectmore.fragment.ProjectChangeCheckedFragment;
import com.telvifen.app.deepuse.views.activity.projectmore.fragment.ProjectChangeCheckingFragment;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

import java.util.ArrayList;
import java.util.List;

public class ProjectChangeListActivity extends BaseMvpActivity<ProjectChangeListPresent> {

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
   * Tab labels, in the same order as the fragments added in initData; index i labels page i.
   */
  private String[] titles = {"所有", "审核中", "已审核"};
  private XFragmentAdapter adapter;
  private List<Fragment> fragmentList = new ArrayList<>();

  private ProjectChangeAdapter preparAdapter;
  private String query = "";
  private String status = "0"; //0-全部   3--审核中  4--已审核
  /**
   * Static, so every instance shares this value, which holds whatever the latest initData read. It
   * may be null when the intent lacks the extra.
   */
  public static  String companyID = "";
  public static String mobanID = "";
  /**
   * Backing list handed to the adapter, refilled in place on each successful fetch.
   */
  private List<ProjectChangeListModel> result = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_project_change_list;
  }

  @Override
  public ProjectChangeListPresent newP() {
    return new ProjectChangeListPresent();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    tvTitle.setText("项目变更");
    companyID = getIntent().getStringExtra("companyID");
    mobanID = getIntent().getStringExtra("mobanID");
    //tablayout+viewpage
    fragmentList.clear();
    fragmentList.add(new ProjectChangeAllFragment());
    fragmentList.add(new ProjectChangeCheckingFragment());
    fragmentList.add(new ProjectChangeCheckedFragment());
    // The adapter is built once per activity instance, while the fragment list is cleared and
    // refilled on every initData.
    if (adapter == null) {
      adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
    }
    proViewpage.setAdapter(adapter);
    // A limit of 3 with only 3 pages keeps every page alive; from page 0, pages 1 and 2 stay
    // created, so switching tabs does not rebuild fragments.
    proViewpage.setOffscreenPageLimit(3);
    proViewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Maps the page index to a status code; for example, selecting page 1 sends "3". Any other
        // index keeps the previous status.
        if (position == 0) {
          status = "0";
        } else if (position == 1) {
          status = "3";
        } else if (position == 2) {
          status = "4";
        }
        getP().getAllChangeProject(mobanID, companyID, query, status);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    proTablayout.setupWithViewPager(proViewpage);

    CommonUtils.reflex(proTablayout, 20);
    preparAdapter = new ProjectChangeAdapter(this);
    proXrecycleview.getRecyclerView().verticalLayoutManager(this);
    proXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
    proXrecycleview.emptyView(View.inflate(this, R.layout.view_empty, null));
    proXrecycleview.getRecyclerView().setAdapter(preparAdapter);
    // Pull-to-refresh is off, so the list reloads only through the initial fetch, tab changes and
    // search input.
    proXrecycleview.getRecyclerView().setRefreshEnabled(false);

    // The initial fetch uses status "0" and an empty query, which requests all records.
    getP().getAllChangeProject(mobanID, companyID, query, status);

    etProContent.addTextChangedListener(new OnInputChangeListener() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Example: typing " abc " while page 2 is shown gives keyword "abc", shows the panel and
        // fetches with status "4".
        String keyword = etProContent.getText().toString().trim();

        // Clearing the text hides the result panel and resets query and status but sends no
        // request. The next tab change fetches again with an empty query.
        if (TextUtils.isEmpty(keyword)){
          llProHide.setVisibility(View.GONE);
          query = "";
          status = "";
        }else {
          llProHide.setVisibility(View.VISIBLE);
          query = keyword;
          //查询出的类别应与当前fragment一致
          int position = proViewpage.getCurrentItem();
          status = position == 1 ? "3" : position == 2 ? "4" : "0";
          getP().getAllChangeProject(mobanID, companyID, query, status);
        }
      }
    });
  }

  /**
   * results must not be null, since ArrayList.addAll throws on null. The old contents are
   * replaced, not appended to.
   */
  public void getProjectChangeSuccess(List<ProjectChangeListModel> results) {
    result.clear();
    result.addAll(results);
    preparAdapter.setData(result);
  }

  @OnClick(R.id.iv_back)
  public void onViewClicked(View view) {
    // Only the back view is bound to this handler, so it acts on that id alone.
    if (view.getId() == R.id.iv_back) {
      finish();
    }
  }
}
