/*
 * Lists the friend requests sent to the current user and lets the user accept one or open friend
 * search. initData sets up the adapter and the list, shows the loading state and asks the
 * presenter for the requests. The presenter answers through appliesSuccess, which hands the list
 * to the adapter. An accept calls addContactMenu; addContactSuccess then posts UpdateContactEvent
 * for other screens and fetches the requests again.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.AddFriendAdapter;
import com.telvifen.app.deepuse.event.UpdateContactEvent;
import com.telvifen.app.deepuse.model.communication.AddFriendModel;
import com.telvifen.app.deepuse.present.communication.AddFriendPresent;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

import java.util.List;

/**
 * 新的朋友：上方的搜索栏打开搜索好友，下面是发给我的好友申请，点"接受"同意
 */
public class AddFriendActivity extends BaseMvpActivity<AddFriendPresent> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xrecycleview)
    XRecyclerContentLayout xrecycleview;

    private AddFriendAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText(R.string.communication_newfriend_title);
        adapter = new AddFriendAdapter(this);
        adapter.setRecItemClick(new RecyclerItemCallback<AddFriendModel, AddFriendAdapter.AddFriendHolder>() {
            @Override
            public void onItemClick(int position, AddFriendModel model, int tag, AddFriendAdapter.AddFriendHolder holder) {
                // Only tag 0 leads to an action, and the adapter's other tags are ignored. The UID
                // is read through getUserInfo(), so an item without user info would throw here.
                if (tag == 0) {
                    getP().addContactMenu(model.getUserInfo().getUID());
                }
            }
        });
        xrecycleview.getRecyclerView().verticalLayoutManager(this);
        xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp1);
        xrecycleview.getRecyclerView().setAdapter(adapter);
        // Marks the list as page 1 of 1. With pull-to-refresh also disabled, the list is reloaded
        // only by calling applies().
        xrecycleview.getRecyclerView().setPage(1, 1);
        xrecycleview.getRecyclerView().setRefreshEnabled(false);
        // The loading state is shown before the request so it is visible while applies() runs.
        xrecycleview.showLoading();
        getP().applies();
    }

    /**
     * Handles the back icon and the search bar. Other ids fall through and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                Router.newIntent(this).to(SearchFriendActivity.class).launch();
                break;
        }
    }

    /**
     * The presenter calls this with the request list after applies() succeeds.
     */
    public void appliesSuccess(List<AddFriendModel> list) {
        adapter.setData(list);
    }

    /**
     * Runs after an accept succeeds. The toast comes first, then the bus event, then a fresh
     * applies() so this list reflects the accepted request.
     */
    public void addContactMenuSuccess() {
        ToastUtil.showToast(this, "已添加");
        BusProvider.getBus().post(new UpdateContactEvent());
        getP().applies();
    }

    @Override
    public AddFriendPresent newP() {
        return new AddFriendPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend;
    }
}
