/*
 * Lets the user tick people for a group and returns the ticked list. Candidates come from the
 * presenter: friendsSuccess flattens friend groups, and userorgSuccess flattens departments into
 * one MemberModel row per uid. Both end in showMembers, which marks the rows already in
 * checkedModels. checkedModels starts from the caller's list, grows or shrinks on each tap, and is
 * sent back whole, so earlier choices survive unless they are untapped.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.communication.OrgPersonModel;
import com.telvifen.app.deepuse.model.communication.UserOrgModel;
import com.telvifen.app.deepuse.present.processmanage.AddGroupMemberPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.communication.adapter.CommunicationAddTelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加群成员：外部群组（type "1"）从好友里选，内部群组从公司组织架构里选；
 * "完成" 把选中的人放在 "employee" 里返回
 */
public class AddGroupMemberActivity extends BaseMvpActivity<AddGroupMemberPresent> {

    private XRecyclerContentLayout recyclerView;
    private CommunicationAddTelAdapter mAdapter;
    /**
     * This is the selection returned to the caller. It may hold objects from the caller as well as
     * rows from the current list, so entries are matched by data_id rather than by identity.
     */
    private ArrayList<MemberModel> checkedModels = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        ArrayList<MemberModel> employee = getIntent().getParcelableArrayListExtra("employee");
        if (employee != null) {
            checkedModels.addAll(employee);
        }
        ((TextView) findViewById(R.id.tv_title)).setText("添加成员");
        TextView tvRight = (TextView) findViewById(R.id.tv_right14);
        tvRight.setText("完成");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("employee", checkedModels);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new CommunicationAddTelAdapter(context);
        mAdapter.setRecItemClick(new RecyclerItemCallback<MemberModel, CommunicationAddTelAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, MemberModel model, int tag, CommunicationAddTelAdapter.ViewHolder holder) {
                if (tag == 0) {
                    if (model.isHasChecked()) {
                        model.setHasChecked(false);
                        // A list row is usually a different object from the preloaded entry for
                        // the same person, so that entry is found by data_id. For example, a
                        // preloaded person with id "5" is removed at the index indexOf finds. When
                        // the id is null, indexOf gives -1 and removal falls back to equals.
                        int index = indexOf(model.getData_id());
                        if (index >= 0) {
                            checkedModels.remove(index);
                        } else {
                            checkedModels.remove(model);
                        }
                    } else {
                        model.setHasChecked(true);
                        checkedModels.add(model);
                    }
                    // Refreshes the whole list so that the new checked flag shows.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView = (XRecyclerContentLayout) findViewById(R.id.recyclerContentLayout);
        recyclerView.getRecyclerView().verticalLayoutManager(context);
        recyclerView.emptyView(View.inflate(context, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mAdapter);
        recyclerView.getRecyclerView().setPage(1, 1);
        recyclerView.getRecyclerView().setRefreshEnabled(false);

        // Any type other than "1", including a missing extra, loads the organization instead of
        // friends.
        if ("1".equals(type)) {
            getP().contactFriends();
        } else {
            getP().userorg();
        }
    }

    //已选列表里同一个人的位置，没有时 -1
    private int indexOf(String dataId) {
        // A linear scan that returns the first match. A null dataId never matches because
        // equals(null) is false, so such a person always shows unticked.
        for (int i = 0; i < checkedModels.size(); i++) {
            if (checkedModels.get(i).getData_id() != null && checkedModels.get(i).getData_id().equals(dataId)) {
                return i;
            }
        }
        return -1;
    }

    private void showMembers(List<MemberModel> list) {
        for (MemberModel model : list) {
            // Restores ticks from the current selection, so reopening the picker with an employee
            // list shows those people already ticked.
            model.setHasChecked(indexOf(model.getData_id()) >= 0);
        }
        mAdapter.setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_group_member;
    }

    @Override
    public AddGroupMemberPresent newP() {
        return new AddGroupMemberPresent();
    }

    public void friendsSuccess(List<ContactFriendsModel> list) {
        List<MemberModel> members = new ArrayList<>();
        // Friend groups with no member list are skipped; members are copied as they are, in group
        // order.
        for (ContactFriendsModel group : list) {
            if (group.getMember() != null) {
                members.addAll(group.getMember());
            }
        }
        showMembers(members);
    }

    public void userorgSuccess(UserOrgModel model) {
        List<MemberModel> members = new ArrayList<>();
        if (model.getDepartments() != null) {
            for (UserOrgModel.DepartmentsBean department : model.getDepartments()) {
                if (department.getStaff() == null) {
                    continue;
                }
                for (OrgPersonModel person : department.getStaff()) {
                    //同一个人在多个部门时只列一次
                    boolean listed = false;
                    // Checks every earlier row against this uid. For example, uid "7" in
                    // departments A and B is added once, with A's name, phone and head.
                    for (MemberModel m : members) {
                        listed |= person.getUid().equals(m.getData_id());
                    }
                    if (!listed) {
                        MemberModel m = new MemberModel(person.getUid(), person.getU_name(), person.getU_phone());
                        m.setU_head(person.getU_head());
                        members.add(m);
                    }
                }
            }
        }
        showMembers(members);
    }
}
