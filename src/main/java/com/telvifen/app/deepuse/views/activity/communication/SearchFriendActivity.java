/*
 * Searches for users as the query in the search box changes, and opens a user's detail screen on
 * tap. Each text change sends the trimmed query to the presenter, which hands back a list through
 * searchSuccess that replaces the adapter's data; an empty query clears the adapter instead. A
 * click of type 0 launches FriendDetailActivity with the row's userno as the "userno" extra. Any
 * UpdateContactEvent on the bus closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.communication;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.blankj.rxbus.RxBus;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.SearchFriendAdapter;
import com.telvifen.app.deepuse.event.UpdateContactEvent;
import com.telvifen.app.deepuse.model.communication.FriendInfoModel;
import com.telvifen.app.deepuse.present.communication.SearchFriendPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

import java.util.List;

public class SearchFriendActivity extends BaseMvpActivity<SearchFriendPresent> {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.communicationadd_xrecycleview)
    XRecyclerContentLayout communicationadd_xrecycleview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Created in initData; the text watcher and searchSuccess both use it, so neither may run
     * before initData.
     */
    SearchFriendAdapter addFriendAdapter;

    @OnClick({R.id.iv_back, R.id.iv_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Emptying the box fires the watcher's empty branch, which clears the results.
            case R.id.iv_delete:
                et_search.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText(R.string.communication_addfriend_title);
        addFriendAdapter = new SearchFriendAdapter(this);
        addFriendAdapter.setRecItemClick(new RecyclerItemCallback<FriendInfoModel, SearchFriendAdapter.SearchFriendHolder>() {
            @Override
            public void onItemClick(int position, FriendInfoModel model, int clickType, SearchFriendAdapter.SearchFriendHolder holder) {
                // Only click type 0 opens the detail screen; it reads the model passed in rather
                // than looking it up by position, so no separate list is kept.
                if (clickType == 0) {
                    Router.newIntent(SearchFriendActivity.this).to(FriendDetailActivity.class).putString("userno", model.getUserno()).launch();
                }
            }
        });
        communicationadd_xrecycleview.getRecyclerView().verticalLayoutManager(this);
        communicationadd_xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp1);
        communicationadd_xrecycleview.getRecyclerView().setAdapter(addFriendAdapter);
        communicationadd_xrecycleview.getRecyclerView().setPage(1, 1);
        communicationadd_xrecycleview.getRecyclerView().setRefreshEnabled(false);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the field's trimmed text, so a box of only spaces clears the list rather
                // than searching.
                String str = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    addFriendAdapter.clearData();
                    return;
                }
                getP().search(str);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Any UpdateContactEvent posted on the bus closes this screen.
        BusProvider.getBus().subscribe(context, new RxBus.Callback<UpdateContactEvent>() {
            @Override
            public void onEvent(UpdateContactEvent event) {
                finish();
            }
        });
    }

    @Override
    public SearchFriendPresent newP() {
        return new SearchFriendPresent();
    }


    /**
     * Passes the presenter's list straight to the adapter, replacing the rows shown.
     */
    public void searchSuccess(List<FriendInfoModel> data) {
        addFriendAdapter.setData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchfriend;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
