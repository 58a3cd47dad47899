/*
 * Loads contact groups with their members, marks the members already chosen, and lets the user
 * choose more; getList returns every marked member. initData starts the load through the
 * presenter, and friendsSuccess takes the groups, keeps them as modelList, and fills the list.
 * Marks are kept on the MemberModel objects themselves through setIsshow, so the click handler and
 * getList read the same objects. In single-choice mode a click clears every other mark and posts
 * "project_choice_finish" on RxBus.
 */
package com.telvifen.app.deepuse.views.activity.project.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.project.RenyuanPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.project.adapter.RenyuanAdapter;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class RenyuanFragment extends BaseMvpFragment<RenyuanPresent> {


    @BindView(R.id.ren_xrecycleview)
    MyRecyclerView renXrecycleview;

    private RenyuanAdapter adapter;

    /**
     * Points at the same group list passed to friendsSuccess, so flags changed later are visible
     * to getList.
     */
    private List<ContactFriendsModel> modelList;
    @BindView(R.id.ll_ren_empty)
    LinearLayout llRenEmpty;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts empty, so getList returns an empty list if it is called before any groups arrive.
        modelList = new ArrayList<>();
        getP().contactFriends();

    }

    @Override
    public RenyuanPresent newP() {
        return new RenyuanPresent();
    }

    public void friendsSuccess(final List<ContactFriendsModel> res) {

        modelList = res;

        Bundle args = getArguments();
        // The arguments must hold this list whenever groups arrive with members, because the loop
        // below reads it without a null check.
        final ArrayList<MemberModel> dataList = (ArrayList<MemberModel>) args.getSerializable("project_renyuan");
        //0单选 1多选
        final int choiceId = args.getInt("project_choice_id");

        // Marks every member whose data_id equals that of a member passed in; for example, if the
        // passed list holds a member with id 7 and group 0 lists id 7 at position 2, that entry is
        // marked shown.
        if (res != null && res.size() != 0) {
            for (int i = 0; i < res.size(); i++) {
                List<MemberModel> member = res.get(i).getMember();
                for (int j = 0; j < member.size(); j++) {
                    for (int k = 0; k < dataList.size(); k++) {
                        if (member.get(j).getData_id().equals(dataList.get(k).getData_id())) {
                            member.get(j).setIsshow(true);
                        }
                    }
                }
            }
        }


        if (res != null && res.size() != 0) {
            //有人员
            adapter = new RenyuanAdapter(getContext(), res);
            // The layout manager and adapter are created only when there are groups; otherwise
            // only the empty view is shown.
            renXrecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
            renXrecycleview.setAdapter(adapter);


            adapter.setOnItemClickListener(new RenyuanAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int childPosition, int groupPosition) {

                    // Only mode 0 handles the click here; in multi-choice mode nothing is cleared
                    // and no message is posted.
                    if (choiceId == 0) {
                        for (int i = 0; i < res.size(); i++) {
                            List<MemberModel> member = res.get(i).getMember();
                            for (int j = 0; j < member.size(); j++) {
                                // The clicked entry keeps its own flag while every other member in
                                // every group is cleared; clicking group 1 child 0 clears group
                                // 0's marks as well.
                                if (groupPosition == i && childPosition == j) {

                                } else {
                                    member.get(j).setIsshow(false);
                                }
                            }
                        }

                        // Posted after the flags are cleared, so a listener that then calls
                        // getList sees at most the clicked member.
                        EventMsg msg = new EventMsg();
                        msg.setMsg("project_choice_finish");
                        RxBus.getInstance().post(msg);
                    }

                }
            });


        } else {
            //人员为空
            llRenEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Collects the marked members group by group, in list order, into a new list.
     */
    public List<MemberModel> getList() {

        List<MemberModel> list = new ArrayList<>();

        if (modelList != null && modelList.size() != 0) {
            for (int i = 0; i < modelList.size(); i++) {
                List<MemberModel> member = modelList.get(i).getMember();
                for (int j = 0; j < member.size(); j++) {
                    if (member.get(j).getIsshow()) {
                        list.add(member.get(j));
                    }

                }
            }
        }

        return list;
    }

    public RenyuanFragment() {
        // Required empty public constructor
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_renyuan;
    }

}
