/*
 * Lists the people of an inner or outer group for one project and lets the user tick members,
 * handing the ticked set back to the caller. initData reads type, proId and the already chosen
 * employee list from the intent, sets up the list, and asks the presenter for the group. The
 * presenter answers through getGroupPeopleSuccess, which marks members already in checkedModels
 * before showing them. Item taps toggle membership in checkedModels, and the right-hand title
 * button returns that list with RESULT_OK.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.present.projectmore.InnerMemberPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.communication.adapter.CommunicationAddTelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：内部或外部群组人员列表界面
 */

public class InnerMemberActivity extends BaseMvpActivity<InnerMemberPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right14)
    TextView tv_right14;
    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;

    private String type ;
    private String proId;
    CommunicationAddTelAdapter mAdapter;
    /**
     * The selection for this screen: seeded from the caller's list and sent back under the same
     * key. contains, add and remove on it compare by MemberModel's equals, not by identity.
     */
    private ArrayList<MemberModel> checkedModels = new ArrayList<>();
    @Override
    public InnerMemberPresent newP() {
        return new InnerMemberPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type = getIntent().getStringExtra("type");
        proId = getIntent().getStringExtra("proId");
        ArrayList<MemberModel> employee = getIntent().getParcelableArrayListExtra("employee");
        // Cleared before adding so the selection holds exactly the incoming list.
        checkedModels.clear();
        checkedModels.addAll(employee);
        tv_right14.setText("完成");
        // Only the exact string "1" selects the outer-group title; null or any other value shows
        // the inner-group title. The same type value is passed to the presenter below.
        if("1".equals(type)){
            tvTitle.setText("外部群组");
        }else{
            tvTitle.setText("内部群组");
        }

        mAdapter = new CommunicationAddTelAdapter( context);
        mAdapter.setRecItemClick(new RecyclerItemCallback<MemberModel, CommunicationAddTelAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, MemberModel model, int tag, CommunicationAddTelAdapter.ViewHolder holder) {
                // Only tag 0 toggles; other tags sent by the adapter are ignored. The model's
                // checked flag and checkedModels are changed together so they stay in step, and
                // the whole list is redrawn so the tick updates.
                if(tag == 0) {
                    if (model.isHasChecked()) {
                        model.setHasChecked(false);
                        checkedModels.remove(model);
                    } else {
                        model.setHasChecked(true);
                        checkedModels.add(model);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.getRecyclerView().verticalLayoutManager(context);
        recyclerView.getRecyclerView().useDefLoadMoreView();
        recyclerView.emptyView(View.inflate(context, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mAdapter);
        recyclerView.getRecyclerView().setPage(1,1);
        recyclerView.getRecyclerView().setRefreshEnabled(false);


        // Loaded once, with refresh switched off above; the result arrives in
        // getGroupPeopleSuccess.
        getP().getGroupPeople(proId,type);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_inner_member;
    }

    @OnClick({R.id.iv_back, R.id.tv_right14})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                 finish();
                break;
            case R.id.tv_right14:
                Intent intent = new Intent();
                // Sends the whole selection, including members seeded from the intent that were
                // not in the loaded group, under the same "employee" key it arrived with.
                intent.putParcelableArrayListExtra("employee",checkedModels);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    public void getGroupPeopleSuccess(List<MemberModel> list){
        // A fetched member is only flagged, not added, when an equal one is already selected. A
        // later untap removes the element equal to it from checkedModels.
        for (MemberModel model : list){
            if (checkedModels.contains(model)){
                model.setHasChecked(true);
            }
        }
        mAdapter.setData(list);
    }
}
