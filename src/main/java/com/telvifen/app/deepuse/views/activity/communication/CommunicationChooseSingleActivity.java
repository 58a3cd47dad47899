/*
 * Single-person picker that works with a presenter. The intent's "style" value decides the source:
 * 0 asks for company members, and any other value, including the default 1, asks for the user's
 * organisation. The loaded data comes back through the callback methods, and each callback
 * replaces the grouped list in CommunicationAddAdapter. A search box filters the loaded members by
 * name into a second list, which is visible only while the box has text. A tap in either list
 * marks one member as checked and stores it in checkedModel, and the finish text returns that
 * member as "employee" with RESULT_OK.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.communication.OrgPersonModel;
import com.telvifen.app.deepuse.model.communication.UserOrgModel;
import com.telvifen.app.deepuse.present.communication.CommunicationChooseSinglePresent;
import com.telvifen.app.deepuse.utils.DataHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.communication.adapter.CommunicationAddAdapter;
import com.telvifen.app.deepuse.views.activity.communication.adapter.CommunicationAddTelAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunicationChooseSingleActivity extends BaseMvpActivity<CommunicationChooseSinglePresent> {

    @BindView(R.id.tv_title)TextView tv_title;
    @BindView(R.id.tv_right)TextView tv_right;
    @BindView(R.id.communicationadd_xrecycleview)
    XRecyclerContentLayout communicationadd_xrecycleview;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerViewTel)
    XRecyclerView recyclerViewTel;

    private CommunicationAddAdapter adapter;
    private CommunicationAddTelAdapter telAdapter;
    private MemberModel checkedModel;
    /**
     * Defaults to 1, and the same default is used when the intent has no "style" extra, so the
     * organisation load runs unless 0 is passed.
     */
    private int style = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the search results stay
        // visible. STATE_HIDDEN keeps the keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        style = getIntent().getIntExtra("style",1);
        tv_title.setText(R.string.communication_title);
        tv_right.setText(R.string.finish);
        adapter = new CommunicationAddAdapter(this);

        communicationadd_xrecycleview.getRecyclerView().verticalLayoutManager(this);
        communicationadd_xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0,R.dimen.dp1);
        communicationadd_xrecycleview.getRecyclerView().setAdapter(adapter);
        // The list is set to page 1 of 1 with pull-to-refresh off, so it is treated as one
        // complete page.
        communicationadd_xrecycleview.getRecyclerView().setPage(1, 1);
        communicationadd_xrecycleview.getRecyclerView().setRefreshEnabled(false);
        communicationadd_xrecycleview.showLoading();

        adapter.setOnItemClickListener(new CommunicationAddAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MemberModel memberModel) {
                // Every member in every group is unchecked first, so picking someone in one
                // department clears a pick made earlier in another.
                for (ContactFriendsModel friendsModel : adapter.getDataSource()){
                    for (MemberModel memberModels:friendsModel.getMember()){
                        memberModels.setHasChecked(false);
                    }
                }
                memberModel.setHasChecked(true);
                // checkedModel is shared with the search list below, so whichever list was tapped
                // last decides what the finish button returns.
                checkedModel = memberModel;
                adapter.notifyDataSetChanged();
            }
        });

        telAdapter = new CommunicationAddTelAdapter(context);
        telAdapter.setRecItemClick(new RecyclerItemCallback<MemberModel, CommunicationAddTelAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, MemberModel model, int tag, CommunicationAddTelAdapter.ViewHolder holder) {
                // Only tag 0 counts as a selection, and taps reported with any other tag are
                // ignored.
                if (tag == 0){
                    for (MemberModel memberModels : telAdapter.getDataSource()){
                        memberModels.setHasChecked(false);
                    }
                    model.setHasChecked(true);
                    checkedModel = model;
                    telAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerViewTel.setAdapter(telAdapter);
        recyclerViewTel.verticalLayoutManager(context);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is trimmed, so a query of only spaces counts as empty and hides the
                // result list.
                String searchName = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(searchName)){
                    recyclerViewTel.setVisibility(View.GONE);
                    // The results are cleared as well as hidden, so old matches do not reappear
                    // when new text is typed.
                    telAdapter.clearData();
                }else {
                    recyclerViewTel.setVisibility(View.VISIBLE);
                    searchFriend(searchName);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        if (style == 0){
            getP().companyMembers();
        }else {
            getP().userorg();
        }
    }

    /**
     * Walks every group currently in the main adapter and collects each member whose u_name
     * contains the query as a case-sensitive substring, keeping the group order. For example, the
     * query "an" matches "Ann" and "Dan" but not "Anna". The matches are the same MemberModel
     * objects as in the main list, not copies. An empty main list gives an empty result.
     */
    private void searchFriend(String searchName) {
        List<ContactFriendsModel> model ;
        model = adapter.getDataSource();
        List<MemberModel> memberModelList = new ArrayList<>();
        for (ContactFriendsModel friendsModel :model){
            for (MemberModel memberModel: friendsModel.getMember()){
                if (memberModel.getU_name().contains(searchName)){
                    memberModelList.add(memberModel);
                }
            }
        }
        telAdapter.setData(memberModelList);
    }

    /**
     * Replaces the main list with the static department groups held in DataHelper.
     */
    private void setData() {
        adapter.setData(DataHelper.sDepartmentFriendsModels);
    }

    @Override
    public CommunicationChooseSinglePresent newP() {
        return new CommunicationChooseSinglePresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_communicationchoose_single;
    }

    /**
     * Finish, back and the search-clear icon are the only clicks handled here.
     */
    @OnClick({R.id.iv_back,R.id.tv_right,R.id.iv_delete})
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                if (checkedModel == null){
                    getvDelegate().toastShort("请选择人员");
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("employee",checkedModel);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
            case R.id.iv_delete:
                // Setting empty text fires the watcher's onTextChanged, which hides and clears the
                // search results.
                et_search.setText("");
                break;
        }
    }

    public void friendsSuccess(List<ContactFriendsModel> result) {//所有好友成功
        adapter.setData(result);
    }

    public void companyMembersSuccess(List<ContactFriendsModel> result) {//成员获取成功
        adapter.setData(result);
    }

    /**
     * Results from the presenter replace whatever the local name filter last put into the search
     * list.
     */
    public void searchFriendsSuccess(List<MemberModel> result) {//搜索好友成功
        telAdapter.setData(result);
    }

    /**
     * Converts the organisation result into the adapter's grouped form. Each department becomes
     * one ContactFriendsModel whose zimu is the department name. Each staff entry becomes a
     * MemberModel, with uid copied into data_id plus the number, head, name and phone fields. For
     * example, two departments with 3 and 1 staff give 2 groups holding 4 members.
     */
    public void userorgSuccess(UserOrgModel result) {
        List<ContactFriendsModel> models = new ArrayList<>();
        for (UserOrgModel.DepartmentsBean departmentsBean : result.getDepartments()){
            ContactFriendsModel contactFriendsModel = new ContactFriendsModel();
            contactFriendsModel.setZimu(departmentsBean.getDepartmentName());
            List<MemberModel> memberModels = new ArrayList<>();
            for (OrgPersonModel orgPersonModel : departmentsBean.getStaff()){
                MemberModel memberModel = new MemberModel();
                memberModel.setData_id(orgPersonModel.getUid());
                memberModel.setUserno(orgPersonModel.getUserno());
                memberModel.setU_head(orgPersonModel.getU_head());
                memberModel.setU_name(orgPersonModel.getU_name());
                memberModel.setU_phone(orgPersonModel.getU_phone());
                memberModels.add(memberModel);
            }
            contactFriendsModel.setMember(memberModels);
            models.add(contactFriendsModel);
        }
        // The groups replace the adapter's contents in department order.
        adapter.setData(models);
    }
}
