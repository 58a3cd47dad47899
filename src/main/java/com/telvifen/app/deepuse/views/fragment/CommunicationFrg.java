/*
 * Runs the contacts screen. A main list starts with company members and can be toggled between a
 * contact-friends view and a department view. A search list appears over it while the search box
 * holds text. Each list is filled when the presenter calls back friendsSuccess,
 * companyMembersSuccess or searchFriendsSuccess after a request started here. mType records the
 * toggle, so an UpdateContactEvent reloads the view the user last picked, while a "000" message on
 * the app's own RxBus reloads company members. A row click in either list opens
 * FriendDetailActivity with that member's userno.
 */
package com.telvifen.app.deepuse.views.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.rxbus.RxBus;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UpdateContactEvent;
import com.telvifen.app.deepuse.model.communication.ContactFriendsModel;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.communication.CommunicationPresent;
import com.telvifen.app.deepuse.utils.DataHelper;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.KeyBoardUtils;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.communication.AddFriendActivity;
import com.telvifen.app.deepuse.views.activity.communication.FriendDetailActivity;
import com.telvifen.app.deepuse.views.activity.communication.adapter.CommunicationAdapter;
import com.telvifen.app.deepuse.views.activity.communication.adapter.CommunicationTelAdapter;

import java.util.List;

public class CommunicationFrg extends BaseMvpFragment<CommunicationPresent> {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.ll_showtype)
    LinearLayout ll_showtype;
    @BindView(R.id.iv_showtype)
    ImageView iv_showtype;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.communication_xrecycleview)
    XRecyclerContentLayout communication_xrecycleview;
    @BindView(R.id.recyclerViewTel)
    XRecyclerView recyclerViewTel;


    private CommunicationAdapter adapter;
    private CommunicationTelAdapter telAdapter;
    /**
     * 0 means the contact-friends view and 1 the department view; it is set only in the
     * ll_showtype toggle and read by the UpdateContactEvent handler.
     */
    private int mType = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        /**
         * 解决键盘弹出时，顶起
         */
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        adapter = new CommunicationAdapter(getContext());
        // Opens the detail screen keyed by the member's userno, the same extra name the search
        // list uses below.
        adapter.setOnItemClickListener(model -> {
            Router.newIntent(CommunicationFrg.this.getActivity())
                    .to(FriendDetailActivity.class)
                    .putString("userno", model.getUserno())
                    .launch();
        });
        communication_xrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        communication_xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp1);
        communication_xrecycleview.getRecyclerView().setAdapter(adapter);
        communication_xrecycleview.getRecyclerView().setPage(1, 1);
        communication_xrecycleview.getRecyclerView().setRefreshEnabled(false);
        // Shows the loading state before the companyMembers request below is sent.
        communication_xrecycleview.showLoading();
        telAdapter = new CommunicationTelAdapter(context);
        telAdapter.setRecItemClick(new RecyclerItemCallback<MemberModel, CommunicationTelAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, MemberModel model, int tag, CommunicationTelAdapter.ViewHolder holder) {
                // Only tag 0 opens the detail screen; any other tag the adapter reports is
                // ignored.
                switch (tag) {
                    case 0:
                        Router.newIntent(getActivity())
                                .to(FriendDetailActivity.class)
                                .putString("userno", model.getUserno())
                                .launch();
                        break;
                }
            }
        });
        recyclerViewTel.setAdapter(telAdapter);
        recyclerViewTel.verticalLayoutManager(context);
        // Losing focus hides the keyboard for the search box.
        et_search.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyBoardUtils.closeKeybord(context, et_search);
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the box rather than s and trims it, so text of only spaces counts as
                // empty: the search list is hidden and cleared instead of searched.
                String name = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    recyclerViewTel.setVisibility(View.GONE);
                    telAdapter.clearData();
                } else {
                    recyclerViewTel.setVisibility(View.VISIBLE);
                    // A search request goes out on every change, one per keystroke; its results
                    // arrive in searchFriendsSuccess.
                    getP().searchFriend(name);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The first load of the main list is company members, even though mType starts at 0.
        getP().companyMembers();

        // Subscribed with this fragment as the owner key, so it ends when the fragment is destroyed;
        // the refresh follows the view the user last picked.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<UpdateContactEvent>() {
            @Override
            public void onEvent(UpdateContactEvent updateContactEvent) {
                if (mType == 0) {
                    getP().contactFriends();
                } else {
                    getP().friendsByDepartments();
                }
            }
        });

        // bindToLifecycle disposes this subscription with the fragment; the map casts every posted
        // object to EventMsg, so this bus must carry only that type.
        com.telvifen.app.deepuse.utils.RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new io.reactivex.functions.Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new io.reactivex.functions.Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg mMessageEvent) throws Exception {
                if (mMessageEvent != null) {
                    // Only the "000" message triggers a reload, and it is always of company
                    // members whatever mType holds.
                    if (mMessageEvent.getMsg().equals("000")) {
                        getP().companyMembers();
                    }
                }
            }
        });
    }

    /**
     * Fills the main list from the cached DataHelper contacts without a request.
     */
    private void setData() {
        adapter.setData(DataHelper.sContactFriendsModels);
    }

    /**
     * Replaces the whole main list with the groups the presenter returns.
     */
    public void friendsSuccess(List<ContactFriendsModel> list) {
        adapter.setData(list);
    }

    public void companyMembersSuccess(List<ContactFriendsModel> list) {
        adapter.setData(list);
    }

    /**
     * Replaces the search list's rows; whether that list is visible is decided by the text
     * watcher, not here.
     */
    public void searchFriendsSuccess(List<MemberModel> list) {
        telAdapter.setData(list);
    }

    @OnClick({R.id.iv_delete, R.id.ll_showtype, R.id.tv_new_friend})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Setting empty text fires the watcher, which hides and empties the search list.
                et_search.setText("");
                break;
            case R.id.tv_new_friend:
                Router.newIntent(getActivity()).to(AddFriendActivity.class).launch();
                break;
            case R.id.ll_showtype:
                // The label names the view a tap switches to. If it reads the department string,
                // the tap moves to the department view (mType 1); otherwise it goes back to
                // contacts (mType 0).
                if (tv_type.getText().toString().equals(getResources().getString(R.string.communication_type_partment))) {
                    tv_type.setText(R.string.communication_type_people);
                    iv_showtype.setImageResource(R.mipmap.communication_personshow);
                    // The label and icon have already switched, so with no company the main list
                    // is cleared, a message is shown and mType keeps its old value.
                    if (TextUtils.isEmpty(UserHelper.getCompanyId())) {
                        adapter.clearData();
                        showMessage("请先选择公司");
                        return;
                    }
                    mType = 1;
                    getP().friendsByDepartments();

                } else {
                    tv_type.setText(R.string.communication_type_partment);
                    iv_showtype.setImageResource(R.mipmap.communication_partmentshow);
                    mType = 0;
                    getP().contactFriends();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_communication;
    }

    @Override
    public CommunicationPresent newP() {
        return new CommunicationPresent();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
