/*
 * Lets the user search companies by name as they type and ask to join one. Each text change sends
 * the trimmed query to the presenter, which calls back searchSuccess with results that replace
 * mList and the adapter's data; an empty query clears the adapter instead of searching. Tapping a
 * row with tag 0 opens a confirm dialog naming the company, and confirming sends that company's ID
 * to the presenter's apply, whose success path, applySuccess, shows a toast and closes the screen.
 * An UpdateContactEvent on the bus also closes the screen.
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
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.blankj.rxbus.RxBus;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.SearchCompanyAdapter;
import com.telvifen.app.deepuse.event.UpdateContactEvent;
import com.telvifen.app.deepuse.model.communication.SearchCompanyTotalModel;
import com.telvifen.app.deepuse.present.communication.SearchCompanyPresent;
import com.telvifen.app.deepuse.utils.DialogUtil;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.shehuan.nicedialog.BaseNiceDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchCompanyActivity extends BaseMvpActivity<SearchCompanyPresent> {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.communicationadd_xrecycleview)
    XRecyclerContentLayout communicationadd_xrecycleview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Created in initData; the text watcher, the item callback and searchSuccess all use it, so
     * none of them may run before initData.
     */
    SearchCompanyAdapter companyAdapter;
    /**
     * Holds the rows last delivered by searchSuccess; the item click looks up the tapped company
     * here by position, so this list must stay in step with what the adapter shows.
     */
    List<SearchCompanyTotalModel.DataBean> mList = new ArrayList<>();

    /**
     * Back closes the screen; the delete icon empties the search box, which fires the text watcher
     * and so clears the list through its empty-query branch.
     */
    @OnClick({R.id.iv_back, R.id.iv_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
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
        tv_title.setText(R.string.communication_searchcompany_listtitle);
        companyAdapter = new SearchCompanyAdapter(this);
        companyAdapter.setRecItemClick(new RecyclerItemCallback<SearchCompanyTotalModel.DataBean, SearchCompanyAdapter.SearchFriendHolder>() {
            @Override
            public void onItemClick(int position, SearchCompanyTotalModel.DataBean model, int tag, SearchCompanyAdapter.SearchFriendHolder holder) {
                switch (tag) {
                    case 0:
                        // The row is captured as final so the dialog callback, which runs later,
                        // still applies to the company that was tapped even if mList is refilled
                        // meanwhile.
                        final SearchCompanyTotalModel.DataBean bean = mList.get(position);
                        DialogUtil.showDialog(SearchCompanyActivity.this, "是否确认加入" + bean.getCompanyName() + "？", "确认", R.color.color_203B64, "取消", R.color.color_888888, new DialogUtil.DialogListener() {
                            @Override
                            public void clickSure(BaseNiceDialog dialog) {
                                dialog.dismiss();
                                // The numeric company ID goes to the presenter as a string; on
                                // success the presenter calls applySuccess.
                                getP().apply(String.valueOf(bean.getCompanyID()));
                            }

                            @Override
                            public void clickCancel(BaseNiceDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        communicationadd_xrecycleview.getRecyclerView().verticalLayoutManager(this);
        communicationadd_xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp1);
        communicationadd_xrecycleview.getRecyclerView().setAdapter(companyAdapter);
        // The list is set to a single page with pull refresh off, so its rows come only from
        // searchSuccess.
        communicationadd_xrecycleview.getRecyclerView().setPage(1, 1);
        communicationadd_xrecycleview.getRecyclerView().setRefreshEnabled(false);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field and trims it, so a box holding only spaces counts as empty and
                // clears the list; typing "ab " sends "ab".
                String str = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    companyAdapter.clearData();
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
    public SearchCompanyPresent newP() {
        return new SearchCompanyPresent();
    }


    /**
     * mList is refilled before it is handed to the adapter, so positions in later item clicks
     * match the rows shown.
     */
    public void searchSuccess(SearchCompanyTotalModel searchCompanyTotalModel) {
        mList.clear();
        mList.addAll(searchCompanyTotalModel.getData());
        companyAdapter.setData(mList);
    }

    /**
     * Called by the presenter after a successful apply; shows a confirmation toast and closes the
     * screen.
     */
    public void applySuccess() {
        ToastUtil.showToast(this, "申请成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchcompany;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
