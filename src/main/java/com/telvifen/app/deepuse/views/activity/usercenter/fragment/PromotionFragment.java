/*
 * Shows a paged list of promotion records, with a search box that switches the list to search
 * results. Pull to refresh and any change to the search text restart at page 1. Load-more asks for
 * the page the list view passes in. promotionListSuccess replaces the adapter data on page 1 and
 * appends on later pages. The shared pages field links each request to its result, so it is set
 * before every request.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.PromotionModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.usercenter.PromotionPresent;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.PromotionAdapter;

import java.util.List;

public class PromotionFragment extends BaseMvpFragment<PromotionPresent> {
    private PromotionAdapter adapter;
    @BindView(R.id.iv_pro_delete)
    ImageView ivProDelete;
    @BindView(R.id.et_pro_content)
    EditText etProContent;
    @BindView(R.id.pro_xrecycleview)
    XRecyclerContentLayout proXrecycleview;
    @BindView(R.id.ll_pro_empty)
    LinearLayout llProEmpty;
    /**
     * Page of the latest request. promotionListSuccess reads it to choose between replacing and
     * appending; on page 1 it also shows or hides the empty view.
     */
    private int pages = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pronotion;
    }

    @Override
    public PromotionPresent newP() {
        return new PromotionPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new PromotionAdapter(getContext());
        proXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        proXrecycleview.getRecyclerView().setRefreshEnabled(true);
        proXrecycleview.getRecyclerView().setAdapter(adapter);
        proXrecycleview.showLoading();
        proXrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh always loads the unfiltered list, even while search text is present.
                pages = 1;
                getP().promotionList(pages);
            }

            @Override
            public void onLoadMore(int index) {
                // The list view passes the next page number; it is stored so the result is added
                // to the end. While a search text is typed, the next page of the search is asked.
                pages = index;
                String text = etProContent.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    getP().promotionList(pages);
                } else {
                    getP().promotionSearch(pages, text);
                }
            }
        });
        proXrecycleview.onRefresh();

        etProContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change sends a new request. An empty box hides the clear icon and
                // reloads page 1 of the full list; any other text shows the icon and asks for page
                // 1 of the search.
                String text = etProContent.getText().toString().trim();
                pages = 1;
                if (TextUtils.isEmpty(text)) {
                    ivProDelete.setVisibility(View.GONE);
                    //搜索完全部重新请求一次页面
                    getP().promotionList(pages);
                } else {
                    ivProDelete.setVisibility(View.VISIBLE);
                    //搜索数据
                    getP().promotionSearch(1, text);
                }
            }
        });
    }

    @OnClick(R.id.iv_pro_delete)
    public void onViewClicked() {
        // Clearing the text goes through the text listener above, which reloads the full list.
        etProContent.getText().clear();
    }

    /**
     * Both list and search results arrive here. On page 1 the adapter data is replaced, and the
     * empty view shows only when there are no rows; later pages are appended. The list view's
     * paging is then updated from current_page and total.
     */
    public void promotionListSuccess(PromotionModel.MyRecommendsBean res) {
        List<PromotionModel.MyRecommendsBean.DataBean> list = res.data;
        if (pages == 1) {
            adapter.setData(list);
            if (list.size() == 0) {
                llProEmpty.setVisibility(View.VISIBLE);
            } else {
                llProEmpty.setVisibility(View.GONE);
            }
        } else {
            adapter.addData(list);
        }
        proXrecycleview.getRecyclerView().setPage(res.current_page, res.total);
    }
}
