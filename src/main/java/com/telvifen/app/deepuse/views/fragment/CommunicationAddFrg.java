/*
 * Shows a cached contact or department list as a single-choice picker that reports to a
 * CommunicationChooseMoreActivity. The constructor fixes which DataHelper list is used. initData
 * wires the list and its click handler, then fills it. Each click unchecks all members, checks one
 * and passes it to the activity. No request is made here, so the rows are whatever DataHelper
 * holds when initData runs.
 */
package com.telvifen.app.deepuse.views.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.CommunicationPersonModel;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.communication.CommunicationAddPresent;
import com.telvifen.app.deepuse.utils.DataHelper;
import com.telvifen.app.deepuse.views.activity.communication.CommunicationChooseMoreActivity;
import com.telvifen.app.deepuse.views.activity.communication.adapter.CommunicationAddAdapter;

import java.util.List;

@SuppressLint("ValidFragment")
public class CommunicationAddFrg extends BaseMvpFragment<CommunicationAddPresent> {

    @BindView(R.id.communicationadd_xrecycleview)
    XRecyclerContentLayout communicationadd_xrecycleview;
    /**
     * Only 0 selects the contact list; any other value falls through to the department list in
     * setData.
     */
    private int style;//0:个人；1：部门
    private CommunicationAddAdapter adapter;
    private CommunicationChooseMoreActivity activity;


    @SuppressLint("ValidFragment")
    public CommunicationAddFrg(int style, List<CommunicationPersonModel> models, CommunicationChooseMoreActivity activity) {
        this.style = style;
        this.activity = activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        /**
         * 解决键盘弹出时，顶起
         */
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        adapter = new CommunicationAddAdapter(getContext());
        communicationadd_xrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        communicationadd_xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp1);
        communicationadd_xrecycleview.getRecyclerView().setAdapter(adapter);
        // Marks the list as page 1 of 1 and turns pull-to-refresh off, since every row comes from
        // a cached list at once.
        communicationadd_xrecycleview.getRecyclerView().setPage(1, 1);
        communicationadd_xrecycleview.getRecyclerView().setRefreshEnabled(false);

        adapter.setOnItemClickListener(new CommunicationAddAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MemberModel model) {
                // Single choice: every member in every group is unchecked before the clicked one
                // is set, so at most one row stays checked across all groups.
                for (ContactFriendsModel templet : adapter.getDataSource()) {
                    for (MemberModel item : templet.getMember()) {
                        item.setHasChecked(false);
                    }
                }
                model.setHasChecked(true);
                // The activity gets the pick before the redraw; a full notifyDataSetChanged is
                // needed because unchecking may touch rows in any group.
                activity.setCheckedModel(model);
                adapter.notifyDataSetChanged();
            }
        });

        // Runs last because friendsSuccess writes into the adapter created above.
        setData();
    }

    private void setData() {
        if (style == 0) {
            friendsSuccess(DataHelper.sContactFriendsModels);
        } else {
            friendsSuccess(DataHelper.sDepartmentFriendsModels);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_communicationadd;
    }

    @Override
    public CommunicationAddPresent newP() {
        return new CommunicationAddPresent();
    }

    /**
     * Replaces the adapter's rows with the given groups; it needs the adapter that initData
     * creates.
     */
    public void friendsSuccess(List<ContactFriendsModel> list) {
        adapter.setData(list);
    }
}
