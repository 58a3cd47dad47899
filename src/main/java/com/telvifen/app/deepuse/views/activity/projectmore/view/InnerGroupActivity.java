/*
 * Shows and edits the members of one group, in one mode when the intent's type is "1" and in the
 * other mode otherwise. The list handed to the adapter starts with two placeholder entries.
 * Tapping the first opens AddGroupMemberActivity with the current members, and tapping the second
 * calls setDelete. A tag-1 click on an entry sends an edit with action "2". Members picked in the
 * other screen come back through onActivityResult and are sent as a comma list of ids with action
 * "1". Each edit success reloads the group into getGroupPeopleSuccess. In type "1" a dialog sets a
 * nickname, confirmed through setNickNameSuccess.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.DailyRecordEvent;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.present.projectmore.InnerGroupPresent;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.processmanage.AddGroupMemberActivity;
import com.telvifen.app.deepuse.views.activity.processmanage.adapter.InnerGroupAdapter;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InnerGroupActivity extends BaseMvpActivity<InnerGroupPresent> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_type)
    RelativeLayout layoutType;
    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;
    @BindView(R.id.tv_group_title)
    TextView tvGroupTitle;
    @BindView(R.id.tv_set_name)
    TextView tvSetName;

    /**
     * Read from the intent in initData; type "1" picks the first-mode texts and editOutPeople, and
     * any other value, null included, picks the other mode.
     */
    private String type, proId, groupID;
    private List<MemberModel> mModels = new ArrayList<>();
    private InnerGroupAdapter mAdapter;
    private BaseNiceDialog niceDialog;
    /**
     * Current members without the placeholders, passed to the member picker so that it starts from
     * the existing set.
     */
    private ArrayList<MemberModel> checkedModels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_inner_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type = getIntent().getStringExtra("type");
        proId = getIntent().getStringExtra("proId");
        groupID = getIntent().getStringExtra("groupID");
        if ("1".equals(type)) {
            tvTitle.setText("外部群组人员");
            tvGroupTitle.setText("外部群组设置");
            tvSetName.setVisibility(View.VISIBLE);
            layoutType.setVisibility(View.GONE);
        } else {
            tvTitle.setText("内部群组人员");
            tvGroupTitle.setText("内部群组设置");
            tvSetName.setVisibility(View.GONE);
            layoutType.setVisibility(View.VISIBLE);
        }
        // Two blank entries fill grid positions 0 and 1 ahead of any member, matching the position
        // checks in the click callback.
        mModels.clear();
        mModels.add(new MemberModel());
        mModels.add(new MemberModel());
        mAdapter = new InnerGroupAdapter(context);
        mAdapter.setRecItemClick(new RecyclerItemCallback<MemberModel, InnerGroupAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, MemberModel model, int tag, InnerGroupAdapter.ViewHolder holder) {
                // A tag-1 click sends the entry's data_id with action "2". The reply reloads the
                // list through editPeopleSuccess.
                if (tag == 1) {
                    if ("1".equals(type)) {
                        getP().editOutPeople(groupID, "2", model.getData_id());
                    } else {
                        getP().editInsidePeople(groupID, "2", model.getData_id());
                    }
                } else {
                    // These position checks only hold while the two placeholders stay first in
                    // mModels.
                    if (position == 0) {
                        //拼接上已存的人员
                        Router.newIntent(context)
                                .to(AddGroupMemberActivity.class)
                                .requestCode(100)
                                .putString("type", type)
                                .putParcelableArrayList("employee", checkedModels)
                                .launch();
                    } else if (position == 1) {
                        mAdapter.setDelete();
                    }
                }
            }
        });
        // A five-column grid with refresh turned off, so the list changes only through setData
        // calls.
        recyclerView.getRecyclerView().gridLayoutManager(context, 5);
        recyclerView.getRecyclerView().useDefLoadMoreView();
        recyclerView.emptyView(View.inflate(context, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mAdapter);
        recyclerView.getRecyclerView().setPage(1, 1);
        recyclerView.getRecyclerView().setRefreshEnabled(false);
        // The placeholders are shown at once, before the members load.
        mAdapter.setData(mModels);

        // The result arrives in getGroupPeopleSuccess.
        getP().getGroupPeople(proId, type);
    }

    @Override
    public InnerGroupPresent newP() {
        return new InnerGroupPresent();
    }

    @OnClick({R.id.iv_back, R.id.tv_set_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_set_name:
                // The dialog is kept in niceDialog so that setNickNameSuccess can close it.
                // Outside taps do not close it; cancel dismisses it directly.
                niceDialog = NiceDialog.init()
                        .setLayoutId(R.layout.dialog_set_name)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                                final EditText etName = holder.getView(R.id.et_name);
                                holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        baseNiceDialog.dismiss();
                                    }
                                });
                                holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String name = etName.getText().toString().trim();
                                        // A blank or all-space name shows a message and leaves the
                                        // dialog open, without calling the presenter.
                                        if (TextUtils.isEmpty(name)) {
                                            showMessage("请输入昵称");
                                            return;
                                        }
                                        getP().setNickName(groupID, name);
                                    }
                                });
                            }
                        })
                        .setMargin(52)
                        .setOutCancel(false)
                        .show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Shows the saved name, posts DailyRecordEvent on the bus for other listeners, then closes the
     * dialog if one was opened.
     */
    public void setNickNameSuccess(String name) {
        tvSetName.setText(name);
        BusProvider.getBus().post(new DailyRecordEvent());
        if (niceDialog != null) {
            niceDialog.dismiss();
        }
    }

    /**
     * Rebuilds the list as two placeholders followed by models, and mirrors models into
     * checkedModels for the next picker launch. The nickname row takes u_name from the member
     * whose data_en_id equals the current uid. If none match it keeps its text, and if several
     * match the last one wins.
     */
    public void getGroupPeopleSuccess(List<MemberModel> models) {
        mModels.clear();
        mModels.add(new MemberModel());
        mModels.add(new MemberModel());
        mModels.addAll(models);
        checkedModels.clear();
        checkedModels.addAll(models);
        mAdapter.setData(mModels);
        for (MemberModel model : models) {
            if (UserHelper.getUid().equals(model.getData_en_id())) {
                tvSetName.setText(model.getU_name());
            }
        }
    }

    /**
     * Each add or remove reloads the whole group from the presenter rather than editing mModels
     * locally.
     */
    public void editPeopleSuccess() {
        getP().getGroupPeople(proId, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles the picker started with request code 100 that returned OK with an intent; a
        // cancelled picker changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<MemberModel> models = data.getParcelableArrayListExtra("employee");
            if ("1".equals(type)) {
                getP().editOutPeople(groupID, "1", getPeopleID(models));
            } else {
                getP().editInsidePeople(groupID, "1", getPeopleID(models));
            }
        }
    }

    /**
     * Joins data_id values with commas, skipping repeats and keeping first-seen order. For
     * example, ids 3, 5, 3 become "3,5", and an empty list gives "". The contains check scans IDs
     * each time, so the work grows with the square of the count.
     */
    private String getPeopleID(ArrayList<MemberModel> models) {
        List<String> IDs = new ArrayList<>();
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < models.size(); i++) {
            String id = models.get(i).getData_id();
            if (!IDs.contains(id)) {
                ids.append(id);
                ids.append(",");
                IDs.add(id);
            }
        }
        // drop the trailing comma
        if (ids.length() > 0) {
            ids.delete(ids.length() - 1, ids.length());
        }
        return ids.toString();
    }
}
