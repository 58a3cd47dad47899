/*
 * Lists staff grouped by department so people can be chosen for a project. initData requests the
 * groups, and friendsSuccess receives them. It marks each member whose data_id matches an entry in
 * the project_bumen argument and hands the groups to the adapter. getList later collects every
 * marked member across all groups. When the project_choice_id argument is 0, a tap keeps only the
 * tapped member marked and posts project_choice_finish on RxBus. The marks live on the shared
 * MemberModel objects, so the adapter and getList see the same state.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.project.BumenPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.project.adapter.BumenAdapter;

import java.util.ArrayList;
import java.util.List;

public class BumenFragment extends BaseMvpFragment<BumenPresent> {

    private BumenAdapter adapter;
    /**
     * Set by friendsSuccess; getList returns an empty list until then.
     */
    private List<ContactFriendsModel> modelList;
    private List<ContactFriendsModel> communicationPersonModelListCopy;
    @BindView(R.id.bu_xrecycleview)
    XRecyclerContentLayout buXrecycleview;
    @BindView(R.id.ll_bu_empty)
    LinearLayout llBuEmpty;

    @Override
    public void initData(Bundle savedInstanceState) {
        modelList = new ArrayList<>();
        communicationPersonModelListCopy = new ArrayList<>();
        // friendsSuccess uses the adapter, so the reply has to arrive after the adapter below has
        // been created.
        getP().friendsByDepartments();
        adapter = new BumenAdapter(getContext());
        buXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        buXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp1);
        buXrecycleview.getRecyclerView().setAdapter(adapter);
        buXrecycleview.getRecyclerView().setRefreshEnabled(false);
        buXrecycleview.showLoading();

    }

    /**
     * Builds a new list each call, in group order and then member order. It contains only members
     * whose isshow flag is set, and is empty when no groups have arrived.
     */
    public List<MemberModel> getList() {
        List<MemberModel> tmpList=new ArrayList<>();
        if (modelList==null||modelList.size()==0){
            return tmpList;
        }else {
            for (int i = 0; i<modelList.size();i++){
                List<MemberModel> member = modelList.get(i).getMember();
                for (int j=0;j<member.size();j++){
                    if (member.get(j).getIsshow()){
                        tmpList.add(member.get(j));
                    }
                }
            }
            return tmpList;
        }
    }

    @Override
    public BumenPresent newP() {
        return new BumenPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bumen;
    }


    public void friendsSuccess(List<ContactFriendsModel> res) {
        modelList=res;
        Bundle arguments = getArguments();
        // The fragment must be created with arguments holding a project_bumen list; the matching
        // loop below reads it for every member.
        ArrayList<MemberModel> project_bumen = (ArrayList<MemberModel>)arguments.getSerializable("project_bumen");
        // Bundle.getInt returns 0 for a missing key, so without this argument taps use the
        // keep-only-one behaviour below.
        final int choiceId = arguments.getInt("project_choice_id");
        if (res!=null&&res.size()!=0){
            for (int i=0;i<res.size();i++){
                List<MemberModel> member = res.get(i).getMember();
                for (int j=0;j<member.size();j++){
                    // Matching only sets marks and never clears them. Each member is compared with
                    // every preselected entry by data_id, so the work is groups times members
                    // times selections.
                    for (int k=0;k<project_bumen.size();k++){
                        if (member.get(j).getData_id().equals(project_bumen.get(k).getData_id())){
                            member.get(j).setIsshow(true);
                        }
                    }

                }
            }
        }

        if (res!=null&&res.size()!=0){
            adapter.setData(res);
            adapter.setOnItemClickListener(new BumenAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int data, int position) {
                    // Here position is the group index and data is the member index. For example,
                    // a tap on group 1, member 2 clears every other member's mark in all groups
                    // and leaves that one member as it was.
                    if (choiceId==0){
                        for (int i=0;i<res.size();i++){
                            List<MemberModel> member = res.get(i).getMember();
                            for (int j=0;j<member.size();j++){
                                if (position==i&&data==j){
                                }else {
                                    member.get(j).setIsshow(false);
                                }
                            }
                        }
                        // Posted after the marks are cleared, so a listener that calls getList at
                        // this point sees at most the tapped member.
                        EventMsg event=new EventMsg();
                        event.setMsg("project_choice_finish");
                        RxBus.getInstance().post(event);
                    }
                }
            });
        }else {
            // Shown only when the reply is null or empty; nothing here hides it again.
            llBuEmpty.setVisibility(View.VISIBLE);
        }

    }
}
