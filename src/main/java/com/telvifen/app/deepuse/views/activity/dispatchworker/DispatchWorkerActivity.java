/*
 * Shows a list of dispatch jobs with eight status tabs, a search box and a pageable result list.
 * initData builds one fragment per tab and wires the list to request pages through the presenter.
 * It also sends a tap on a row to a screen chosen by that row's status. Typing in the search box
 * shows the result panel and sends a page-1 request filtered by the text and by the status mapped
 * from the current tab. The presenter answers through allProjectSuccess, which reads the shared
 * pages field to decide whether to replace or append, and drops replies for any page other than
 * the last one requested.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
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
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.present.dispatchworker.DispatchWorkerPresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.DispatchWorkerAdapter;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.AllFragment;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.JiaodiFragment;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.JiedanFragment;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.JiedanzhongFragment;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.PaigongFragment;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.YiJiaodiFragment;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.YiJiedanFragment;
import com.telvifen.app.deepuse.views.activity.dispatchworker.fragment.YuyueFragment;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

import java.util.ArrayList;
import java.util.List;

public class DispatchWorkerActivity extends BaseMvpActivity<DispatchWorkerPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_dis_content)
    EditText etDisContent;
    @BindView(R.id.dis_tablayout)
    TabLayout disTablayout;
    @BindView(R.id.dis_viewpage)
    NoScrollHorizontalViewPager disViewpage;
    @BindView(R.id.ll_pro_hide)
    LinearLayout llProHide;
    @BindView(R.id.pro_xrecycleview)
    XRecyclerContentLayout proXrecycleview;

    /**
     * titles[i] labels fragmentList[i], so both must keep the same order and the same length of
     * eight for each tab to match its page.
     */
    private String[] titles = new String[]{"所 有", "待派工", "待接单", "已接单", "待预约", "待交底", "交底中", "已交底"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private XFragmentAdapter adapter;
    private DispatchWorkerAdapter preparAdapter;
    /**
     * query and status are the filters sent with every list request, including refresh and
     * load-more. Empty strings mean no filter.
     */
    private String query = "";
    private String status = "";
    /**
     * Holds the page last requested. Refresh, load-more and search write it, and allProjectSuccess
     * reads it to choose between replacing and appending and to reject stale replies.
     */
    private int pages = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_worker;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("派工");

        // Clearing first keeps the list at eight fragments even if initData runs again on this
        // instance.
        fragmentList.clear();
        fragmentList.add(new AllFragment());
        fragmentList.add(new PaigongFragment());
        fragmentList.add(new JiedanFragment());
        fragmentList.add(new YiJiedanFragment());
        fragmentList.add(new YuyueFragment());
        fragmentList.add(new JiaodiFragment());
        fragmentList.add(new JiedanzhongFragment());
        fragmentList.add(new YiJiaodiFragment());

        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        disViewpage.setAdapter(adapter);
        // A limit of 8 is at least the page count minus one, so moving between tabs never tears
        // down any tab's page.
        disViewpage.setOffscreenPageLimit(8);
        disTablayout.setupWithViewPager(disViewpage);
        CommonUtils.reflex(disTablayout, 20);
        preparAdapter = new DispatchWorkerAdapter(this);
        proXrecycleview.getRecyclerView().verticalLayoutManager(this);
        proXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        proXrecycleview.getRecyclerView().setAdapter(preparAdapter);
        proXrecycleview.getRecyclerView().setRefreshEnabled(true);
        proXrecycleview.showLoading();
        // Both callbacks store the page before requesting it, so allProjectSuccess can match the
        // reply. Refresh always restarts at page 1, using whatever query and status are current.
        proXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getP().allProject(query, status, 1);
            }

            @Override
            public void onLoadMore(int page) {
                pages = page;
                getP().allProject(query, status, page);
            }
        });
        proXrecycleview.onRefresh();

        preparAdapter.setOnItemClickListener(new DispatchWorkerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String viewType, int pos) {
                // Appending an empty string turns the status into text so it can be compared with
                // string literals. A status not listed below makes the tap do nothing.
                String chaungtype = preparAdapter.getDataSource().get(pos).getStatus() + "";
                if (chaungtype.equals("5")) { //5.待派工
                    // For this status the whole row object is passed as an extra, plus a second
                    // extra under the key "111".
                    Intent createworker = new Intent(DispatchWorkerActivity.this, CreateWorkerActivity.class);
                    createworker.putExtra("111", "222");
                    createworker.putExtra("chaungjian_paigong", preparAdapter.getDataSource().get(pos));
                    startActivity(createworker);
                } else if (chaungtype.equals("6")) { //6.待接单
                    Intent missOrder = new Intent(DispatchWorkerActivity.this, MissedOrderActivity.class);
                    missOrder.putExtra("worker_proid", preparAdapter.getDataSource().get(pos).getPro_id());
                    missOrder.putExtra("wait_data_id", preparAdapter.getDataSource().get(pos).getJobID());
                    startActivity(missOrder);
                } else if (chaungtype.equals("8")) { //8.待预约
                    Intent waitAppoint = new Intent(DispatchWorkerActivity.this, WaitAppointmentActivity.class);
                    waitAppoint.putExtra("wait_data_id", preparAdapter.getDataSource().get(pos).getJobID());
                    waitAppoint.putExtra("wait_fabaofang", preparAdapter.getDataSource().get(pos).getContractName());
                    startActivity(waitAppoint);
                } else if (chaungtype.equals("9")) { //9.待交底
                    Intent locationDeal = new Intent(DispatchWorkerActivity.this, LocationDiscloseActivity.class);
                    locationDeal.putExtra("chaungjian_paigong", preparAdapter.getDataSource().get(pos));
                    startActivity(locationDeal);
                } else if (chaungtype.equals("10")) { //10.交底中
                    // Statuses 10 and 11 both open ConfirmBottomActivity. The only difference
                    // between the two intents is that 11 adds wait_data_show = 1.
                    Intent confirmBottom = new Intent(DispatchWorkerActivity.this, ConfirmBottomActivity.class);
                    confirmBottom.putExtra("wait_data_id", preparAdapter.getDataSource().get(pos).getJobID());
                    confirmBottom.putExtra("chaungjian_paigong", preparAdapter.getDataSource().get(pos));
                    startActivity(confirmBottom);
                } else if (chaungtype.equals("7")) { //7.已接单
                    Intent receOrder = new Intent(DispatchWorkerActivity.this, ReceivedOrdersActivity.class);
                    receOrder.putExtra("worker_proid", preparAdapter.getDataSource().get(pos).getPro_id());
                    receOrder.putExtra("wait_data_id", preparAdapter.getDataSource().get(pos).getJobID());
                    startActivity(receOrder);
                } else if (chaungtype.equals("11")) { //11.已交底
                    Intent bottom = new Intent(DispatchWorkerActivity.this, ConfirmBottomActivity.class);
                    bottom.putExtra("wait_data_id", preparAdapter.getDataSource().get(pos).getJobID());
                    bottom.putExtra("wait_data_show", 1);
                    bottom.putExtra("chaungjian_paigong", preparAdapter.getDataSource().get(pos));
                    context.startActivity(bottom);
                }
            }
        });

        etDisContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so input made only of spaces counts as empty.
                String content = etDisContent.getText().toString().trim();
                // Empty input hides the result panel and resets both filters but sends no request.
                // The list keeps its last results until the next search, refresh or load-more.
                if (TextUtils.isEmpty(content)) {
                    llProHide.setVisibility(View.GONE);
                    query = "";
                    status = "";
                } else {
                    llProHide.setVisibility(View.VISIBLE);
                    query = content;

                    // The tab index maps to a status code. Index 0 means no status filter, and
                    // index n from 1 to 7 maps to n + 4; for example, tab 3 gives "7". The status
                    // is read only when the text changes, so switching tabs afterwards leaves it
                    // unchanged.
                    int cureFragment = disViewpage.getCurrentItem();
                    if (cureFragment == 0) {
                        status = "";
                    } else if (cureFragment == 1) { //1.待派工
                        status = "5";
                    } else if (cureFragment == 2) {  //2.待接单
                        status = "6";
                    } else if (cureFragment == 3) {  //3.已接单
                        status = "7";
                    } else if (cureFragment == 4) { //4.待预约
                        status = "8";
                    } else if (cureFragment == 5) { //5.待交底
                        status = "9";
                    } else if (cureFragment == 6) { //6.交底中
                        status = "10";
                    } else if (cureFragment == 7) { //7.已交底
                        status = "11";
                    }

                    // Each text change requests page 1 and resets pages, so the response replaces
                    // the list rather than appending to it.
                    pages = 1;
                    getP().allProject(query, status, 1);
                }
            }
        });

    }

    @Override
    public DispatchWorkerPresent newP() {
        return new DispatchWorkerPresent();
    }

    /**
     * The tab layout is listed here, but no case below handles its id, so a click on it does
     * nothing in this method.
     */
    @OnClick({R.id.iv_back, R.id.dis_tablayout, R.id.iv_dis_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_dis_delete:
                // Clearing the text triggers the text watcher above with empty input, which hides
                // the panel and resets query and status.
                etDisContent.getText().clear();
                break;
        }
    }

    public void allProjectSuccess(AllPaigongModel model) {
        AllPaigongModel.ResBean res = model.getRes();
        // A reply for a page other than the one last asked for is from an older request; skip it.
        if (res.getCurrent_page() != pages) return;
        // Page 1 replaces the adapter data and later pages append. For example, after a load-more
        // for page 3, a reply with current_page 3 is appended, while a late page-2 reply has
        // already been dropped by the check above.
        if (pages == 1) preparAdapter.setData(res.getData());
        else preparAdapter.addData(res.getData());
        // Passes the reply's current and last page numbers to the list. This runs only for replies
        // that passed the page check.
        proXrecycleview.getRecyclerView().setPage(res.getCurrent_page(), res.getLast_page());
    }

}
