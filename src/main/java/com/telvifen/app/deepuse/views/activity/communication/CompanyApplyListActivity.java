/*
 * Shows pending staff applications to join the company and lets the user approve one. initData
 * sets up the list and asks AddCompanyPresent for the applications. appliesSuccess appends them to
 * mList and hands that list to the adapter. Tapping an item with tag 0 sends that application's
 * data id to pass. addSuccess, called after an approval, shows a toast and closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.AddCompanyMemberAdapter;
import com.telvifen.app.deepuse.model.communication.CompanyApplyListModel;
import com.telvifen.app.deepuse.present.communication.AddCompanyPresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工申请列表
 */
public class CompanyApplyListActivity extends BaseMvpActivity<AddCompanyPresent> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.communicationadd_xrecycleview)
    XRecyclerContentLayout communicationadd_xrecycleview;
    AddCompanyMemberAdapter adapter;


    /**
     * Backing list for the adapter; each appliesSuccess call appends to it, so entries from
     * earlier calls stay in it.
     */
    private List<CompanyApplyListModel.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_apply_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText("员工申请");
        adapter = new AddCompanyMemberAdapter(this);
        adapter.setRecItemClick(new RecyclerItemCallback<CompanyApplyListModel.DataBean, AddCompanyMemberAdapter.AddFriendHolder>() {
            @Override
            public void onItemClick(int position, CompanyApplyListModel.DataBean model, int tag, AddCompanyMemberAdapter.AddFriendHolder holder) {
                // Only tag 0 from the adapter triggers approval, and other tags are ignored; for
                // example, tag 0 on an item whose data_id is 42 calls pass("42").
                switch (tag) {
                    case 0:
                        getP().pass(String.valueOf(model.getData_id()));
                        break;
                }
            }
        });
        communicationadd_xrecycleview.getRecyclerView().verticalLayoutManager(this);
        communicationadd_xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp1);
        communicationadd_xrecycleview.getRecyclerView().setAdapter(adapter);
        communicationadd_xrecycleview.getRecyclerView().setPage(1, 1);
        communicationadd_xrecycleview.getRecyclerView().setRefreshEnabled(false);

        // The single request made at start; with refresh disabled above, the list is not
        // re-requested from this screen.
        getP().applies();
    }

    @OnClick({R.id.iv_back})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public AddCompanyPresent newP() {
        return new AddCompanyPresent();
    }

    public void appliesSuccess(CompanyApplyListModel m) {
        mList.addAll(m.getData());
        adapter.setData(mList);
    }

    /**
     * One approval closes the whole screen after the toast "通过成功", so approving another
     * application means opening the screen again.
     */
    public void addSuccess() {
        ToastUtil.showToast(this,"通过成功");
        finish();
    }
}
