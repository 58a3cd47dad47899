/*
 * Lists service providers for a search keyword, an industry-type filter and an area filter, paged
 * in an XRecyclerContentLayout. Every change to the keyword or a filter calls
 * recyclerView.onRefresh(). The refresh listener then asks the presenter for page 1 with the
 * current etSearch text plus typeID and areaID. Load-more asks for a later page with the same
 * inputs. The presenter answers through showListSuccess or showError, and fills the category and
 * area drop-downs through getIndustryTypeSuccess and getallareasSuccess. Tapping a result opens
 * ServiceProviderShowActivity with that company's id and name.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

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
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.AreaModel;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.serviceprovider.SearchModel;
import com.telvifen.app.deepuse.model.usercenter.IndustryTypeModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderSearchPresent;
import com.telvifen.app.deepuse.utils.KeyBoardUtils;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.SearchAdapter;
import com.warmtel.expandtab.ExpandPopTabView;
import com.warmtel.expandtab.PopOneListView;
import com.warmtel.expandtab.PopThreeListView;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderSearchActivity extends BaseMvpActivity<ServiceProviderSearchPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;
    @BindView(R.id.expandTabView)
    ExpandPopTabView expandTabView;

    private PopOneListView<IndustryTypeModel> popOneListView1;
    private PopThreeListView<AreaModel> popThreeListView2;
    private PopOneListView popOneListView3;

    SearchAdapter mSearchAdapter;
    /**
     * Filter ids sent with every list request; both start empty and change only when a category or
     * area is picked in the tabs.
     */
    private String typeID = "";
    private String areaID = "";

    private List<IndustryTypeModel> mTypeModels = new ArrayList<>();

    @Override
    public ServiceProviderSearchPresent newP() {
        return new ServiceProviderSearchPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("服务商");
        // Resizes the window for the keyboard instead of covering the list, and keeps the keyboard
        // hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        etSearch.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including the clear done by the delete button, so each
                // keystroke restarts the list from page 1 with the new trimmed text.
                recyclerView.onRefresh();
            }
        });


        mSearchAdapter = new SearchAdapter(this);
        mSearchAdapter.setRecItemClick(new RecyclerItemCallback<SearchModel, SearchAdapter.SearchHolder>() {
            @Override
            public void onItemClick(int position, SearchModel model, int tag, SearchAdapter.SearchHolder holder) {
                // Only tag 0 opens the company page; a click reported with any other tag does
                // nothing.
                if (tag == 0)
                    Router.newIntent(ServiceProviderSearchActivity.this)
                            .to(ServiceProviderShowActivity.class)
                            .putString("companyId",model.getData_id())
                            .putString("companyName",model.getCompanyName())
                            .launch();
            }
        });
        recyclerView.getRecyclerView().verticalLayoutManager(this);
        recyclerView.emptyView(View.inflate(ServiceProviderSearchActivity.this, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mSearchAdapter);
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for page 1, which showListSuccess treats as a replacement
                // rather than an append.
                getP().showList(etSearch.getText().toString().trim(), typeID, areaID, 1);
            }

            @Override
            public void onLoadMore(int page) {
                // Load-more keeps the same keyword and filters as the refresh, so the page it
                // appends matches the ones already shown.
                getP().showList(etSearch.getText().toString().trim(), typeID, areaID, page);
            }

        });
        // Initial load, sent while the keyword and both filter ids are still empty.
        recyclerView.onRefresh();
        initExpandTab();
    }


    private void initExpandTab() {
        expandTabView.setOnBeforeClickListener(new ExpandPopTabView.OnBeforeClickListener() {
            @Override
            public void onClick(View tableView) {
                // Hides the soft keyboard before a tab's drop-down opens, so it does not sit over
                // the list.
                KeyBoardUtils.closeKeybord(context, etSearch);
            }
        });
        popOneListView1 = new PopOneListView<>(this);
        popThreeListView2 = new PopThreeListView<>(this);
        popOneListView3 = new PopOneListView(this);
        popOneListView1.setOnSelectListener(expandTabView,
                new PopOneListView.OnSelectListener() {
                    @Override
                    public void getValue(String typeId, String showText) {
                        // Stores the chosen type id and reloads from page 1, so the results match
                        // the new category.
                        typeID = typeId;
                        recyclerView.onRefresh();
                    }
                });
        popThreeListView2.setOnSelectListener(expandTabView,
                new PopThreeListView.OnSelectListener() {
                    @Override
                    public void getValue(String showText, String areaId1, String areaId2, String areaId3) {
                        // use the most specific area level that was selected
                        if (!TextUtils.isEmpty(areaId3)) {
                            areaID = areaId3;
                        } else if (!TextUtils.isEmpty(areaId2)) {
                            areaID = areaId2;
                        } else {
                            areaID = areaId1;
                        }
                        // Reloads from page 1 with the area just chosen, keeping the current
                        // keyword and type.
                        recyclerView.onRefresh();

                    }
                });
        // The order of these calls sets the tab order: category list first, area list second,
        // popOneListView3 third.
        expandTabView.addItemToExpandTab("分类", popOneListView1);
        expandTabView.addItemToExpandTab("区域", popThreeListView2);
        expandTabView.addItemToExpandTab("筛选", popOneListView3);

        // Options for the first two tabs are requested here; getIndustryTypeSuccess and
        // getallareasSuccess below hand the returned lists to those tabs, so the tabs have no
        // entries until then.
        getP().getIndustryType();
        getP().getallareas();
    }


    private void setData() {
        recyclerView.getRecyclerView().setPage(1, 1);
        recyclerView.getRecyclerView().setRefreshEnabled(false);
        List<SearchModel> searchModels = new ArrayList<>();
        searchModels.add(new SearchModel());
        searchModels.add(new SearchModel());
        searchModels.add(new SearchModel());
        searchModels.add(new SearchModel());
        searchModels.add(new SearchModel());
        searchModels.add(new SearchModel());
        mSearchAdapter.setData(searchModels);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_search;
    }


    @OnClick({R.id.iv_back, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text also passes through the text-change listener, which reloads
                // the list from page 1 with an empty keyword.
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /*----------------------相应------------------*/

    public void showListSuccess(PageModel<SearchModel> pageModel) {
        // Page 1 replaces the adapter's items and any later page is appended; for example, a
        // response with current_page 2 and last_page 3 adds its items below the first page.
        if (pageModel.getCurrent_page() == 1)
            mSearchAdapter.setData(pageModel.getData());
        else
            mSearchAdapter.addData(pageModel.getData());
        // Hands the current and last page numbers to the recycler view for its load-more paging.
        recyclerView.getRecyclerView().setPage(pageModel.getCurrent_page(), pageModel.getLast_page());
    }


    @Override
    public void showError(NetError error) {
        // Ends the refresh state first so a failed request doesn't leave the list showing as
        // refreshing, then lets the base class report the error.
        recyclerView.refreshState(false);
        super.showError(error);
    }

    public void getIndustryTypeSuccess(List<IndustryTypeModel> industryTypeModels) {
        // Gives the industry types to the category tab's list.
        popOneListView1.setAdapterData(industryTypeModels);
    }

    public void getallareasSuccess(List<AreaModel> areaModels) {
        popThreeListView2.setAdapterData(areaModels);
    }
}
