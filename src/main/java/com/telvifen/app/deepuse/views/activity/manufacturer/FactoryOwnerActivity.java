/*
 * Shows manufacturer cards in a paged, pull-to-refresh list that is filtered by search text and by
 * three dropdown tabs. Every keystroke or tab choice calls recyclerView.onRefresh, which triggers
 * the refresh listener; that listener asks the presenter for page 1 using the current text and
 * filter fields, and load-more asks for the requested page. The presenter answers through
 * getFListSuccess, which fills the list and also refills the category and condition tabs. It
 * answers through getallareasSuccess to fill the area tab. The filter strings are state shared
 * between the tab listeners and every fetch.
 */
package com.telvifen.app.deepuse.views.activity.manufacturer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.AreaModel;
import com.telvifen.app.deepuse.model.ManagerfModel;
import com.telvifen.app.deepuse.present.manufacturer.FactoryOwnerPresent;
import com.telvifen.app.deepuse.utils.KeyBoardUtils;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.manufacturer.adapter.OwnerAdapter;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderLocationActivity;
import com.warmtel.expandtab.ExpandPopTabView;
import com.warmtel.expandtab.PopThreeListView;
import com.warmtel.expandtab.PopTwoListView;

import java.util.List;

public class FactoryOwnerActivity extends BaseMvpActivity<FactoryOwnerPresent> {


    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    OwnerAdapter mOwnerAdapter;

    @BindView(R.id.expandTabView)
    ExpandPopTabView expandTabView;
    /**
     * Three-level cascade whose data comes from each list response in getFListSuccess, as does
     * popListView3; popListView2 is filled once by getallareasSuccess.
     */
    private PopThreeListView<ManagerfModel.ProcatsBean> popListView1;
    private PopTwoListView<AreaModel> popListView2;
    private PopTwoListView<ManagerfModel.ConditionsBean> popListView3;

    /**
     * Filter values start empty and are passed unchanged to every getFList call, so a choice
     * persists across refreshes and page loads until another choice overwrites it.
     */
    private String proCatID = "";
    private String catID = "";
    private String cityID = "";

    private String type = "";
    private String conditionID = "";


    @Override
    public FactoryOwnerPresent newP() {
        return new FactoryOwnerPresent();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_owner;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText(R.string.manufacturer);
        // ADJUST_RESIZE shrinks the window above the keyboard instead of covering the list, and
        // STATE_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        etSearch.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change restarts the list from page 1 with the new text.
                recyclerView.onRefresh();
            }
        });

        mOwnerAdapter = new OwnerAdapter(this);
        recyclerView.getRecyclerView().verticalLayoutManager(this);
        recyclerView.emptyView(View.inflate(this, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mOwnerAdapter);
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The text is trimmed, so surrounding spaces alone do not change the query.
                getP().getFList(etSearch.getText().toString().trim(), proCatID, catID, cityID, type, conditionID, 1);
            }

            @Override
            public void onLoadMore(int page) {
                getP().getFList(etSearch.getText().toString().trim(), proCatID, catID, cityID, type, conditionID, page);
            }
        });
        // The first load starts here, but getFListSuccess writes into popListView1 and
        // popListView3, which only exist once initExpandTab below has run.
        recyclerView.onRefresh();
        initExpandTab();
    }

    private void initExpandTab() {
        // Hides the keyboard before a tab opens, so the dropdown is not covered.
        expandTabView.setOnBeforeClickListener(view -> KeyBoardUtils.closeKeybord(context, etSearch));
        //品类级联
        popListView1 = new PopThreeListView<>(this);
        //区域级联
        popListView2 = new PopTwoListView<>(this);
        //二级筛选
        popListView3 = new PopTwoListView<>(this);


        // catID takes the most specific non-empty value: idValue, then value3, then value2. For
        // example, if idValue is empty and value3 is "12", then catID becomes "12". value1 is
        // never used.
        popListView1.setOnSelectListener(expandTabView, (value1, value2, value3, idValue) -> {
            if (!TextUtils.isEmpty(idValue)) {
                catID = idValue;
            } else if (!TextUtils.isEmpty(value3)) {
                catID = value3;
            } else {
                catID = value2;
            }
            recyclerView.onRefresh();
        });
        popListView2.setOnSelectListener(expandTabView, (value1, value2, value3) -> {
            // Only the third value is kept as the city filter.
            cityID = value3;
            recyclerView.onRefresh();
        });
        popListView3.setOnSelectListener(expandTabView, (value1, value2, value3) -> {
            // The condition tab supplies two filters at once: value2 becomes type and value3
            // becomes conditionID.
            type = value2;
            conditionID = value3;
            recyclerView.onRefresh();
        });
        expandTabView.addItemToExpandTab("品类", popListView1);
        expandTabView.addItemToExpandTab("区域", popListView2);
        expandTabView.addItemToExpandTab("筛选", popListView3);
        // The area list is requested once, here, and not on each refresh.
        getP().getallareas();
    }

    @OnClick({R.id.iv_back, R.id.tv_right14, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                this.finish();
                break;

            case R.id.tv_right14://前往服务商位置
                Router.newIntent(this).to(ServiceProviderLocationActivity.class).launch();
                break;

            case R.id.iv_delete:
                // Setting empty text also fires the text watcher, so clearing the search reloads
                // the unfiltered page 1.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void getallareasSuccess(List<AreaModel> data) {
        popListView2.setAdapterData(data);
    }


    /**
     * Runs for every page. Both tabs are refilled each time, page 1 replaces the adapter data and
     * later pages append to it. setPage passes the current and last page numbers to the recycler
     * view along with the page data.
     */
    public void getFListSuccess(ManagerfModel data) {
        popListView1.setAdapterData(data.getProcats());
        popListView3.setAdapterData(data.getConditions());

        if (data.getMainData().getCurrent_page() == 1) {
            mOwnerAdapter.setData(data.getMainData().getData());
        } else {
            mOwnerAdapter.addData(data.getMainData().getData());
        }
        recyclerView.getRecyclerView().setPage(data.getMainData().getCurrent_page(), data.getMainData().getLast_page());
    }

    @Override
    public void showError(NetError error) {
        // Ends the refresh state first, so a failed load does not leave the list stuck refreshing
        // before the base class reports the error.
        recyclerView.refreshState(false);
        super.showError(error);
    }
}
