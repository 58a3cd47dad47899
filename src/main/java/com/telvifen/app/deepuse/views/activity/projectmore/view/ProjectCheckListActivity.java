/*
 * Shows a paged, searchable list of projects, each carrying its inspection items as child rows.
 * initData sets up the list and a refresh/load-more listener that sends the search box text and a
 * page number to the presenter, then starts a refresh. The presenter returns each page through
 * getCheckListSuccess. That method turns the page into parent and child adapter models,
 * accumulates them in checkList, and gives the list the current and last page numbers.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckListAdapterModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckListModel;
import com.telvifen.app.deepuse.present.projectmore.ProjectCheckListPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.adapter.ProjectCheckAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectCheckListActivity extends BaseMvpActivity<ProjectCheckListPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_dis_content)
    EditText etDisContent;
    @BindView(R.id.all_xrecycleview)
    XRecyclerContentLayout recyclerView;
    /**
     * Holds every row loaded since the last first page; the adapter is handed this same list after
     * each page arrives.
     */
    private List<ProjectCheckListAdapterModel> checkList;
    private ProjectCheckAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keeps the keyboard closed on entry and resizes the window when it opens, so the search
        // box and list stay above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvTitle.setText("工程巡查");
        checkList = new ArrayList<>();
        adapter = new ProjectCheckAdapter(this);
        recyclerView.getRecyclerView().verticalLayoutManager(this);
        recyclerView.getRecyclerView().setAdapter(adapter);
        recyclerView.emptyView(View.inflate(getContext(), R.layout.view_empty, null));
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1 with the text currently typed, so a new search
                // restarts paging and getCheckListSuccess discards the earlier rows.
                getP().checkList(etDisContent.getText().toString(), 1);
            }

            @Override
            public void onLoadMore(int page) {
                // Load-more keeps the current search text, so every page after the first is
                // filtered the same way as long as the text is not edited in between.
                getP().checkList(etDisContent.getText().toString(), page);
            }
        });
        // Makes the first request; without it the list stays empty until the user pulls to
        // refresh.
        recyclerView.onRefresh();
    }

    @Override
    public ProjectCheckListPresent newP() {
        return new ProjectCheckListPresent();
    }

    /**
     * A first page (refresh or search) replaces the rows; later pages are appended.
     */
    public void getCheckListSuccess(PageModel<ProjectCheckListModel> result) {
        if (result.getCurrent_page() <= 1) {
            checkList.clear();
        }
        List<ProjectCheckListModel> data = result.getData();
        // Each project becomes one parent row, marked with parent flag 0, that holds its
        // inspection items as children marked with flag 1.
        for (int i = 0; i < data.size(); i++) {
            List<ProjectCheckListAdapterModel> child = new ArrayList<>();
            ProjectCheckListAdapterModel model = new ProjectCheckListAdapterModel();
            ProjectCheckListModel checkListModel = data.get(i);
            // A parent's id is its page and its index within that page, e.g. "2-0", so parents of
            // different pages do not share an id.
            model.setId(result.getCurrent_page() + "-" + i);
            model.setXmbh(checkListModel.getPro_num());
            model.setAddress(checkListModel.getPro_name());
            model.setType(checkListModel.getProStatus());
            model.setParent(0);
            model.setFzr(checkListModel.getCustomName());
            model.setProId(checkListModel.getPro_id());
            // A project whose inspection list is null or empty still gets an empty, non-null child
            // list, so every parent has one.
            if (checkListModel.getProChecks() != null && checkListModel.getProChecks().size() != 0) {
                for (int j = 0; j < checkListModel.getProChecks().size(); j++) {
                    ProjectCheckListAdapterModel childModel = new ProjectCheckListAdapterModel();
                    ProjectCheckListModel.ProChecksBean proChecksBean = checkListModel.getProChecks().get(j);
                    // Child ids come from the item's data_id, not from the page-and-index scheme
                    // used for parents.
                    childModel.setId(String.valueOf(proChecksBean.getData_id()));
                    childModel.setDes(proChecksBean.getName());
                    childModel.setState(proChecksBean.getStatus());
                    childModel.setParent(1);
                    child.add(childModel);
                }
            }
            model.setChild(child);
            checkList.add(model);
        }
        // The whole accumulated list is handed over each time, not just the new page.
        adapter.setData(checkList);
        // Passes the current and last page numbers, which the list uses to judge whether more
        // pages remain; for example, page 3 of 3 is the end.
        recyclerView.getRecyclerView().setPage(result.getCurrent_page(), result.getLast_page());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as ProjectFilesListActivity, which supplies the search box and list
        // container bound above.
        return R.layout.activity_project_files_list;
    }
}
