/*
 * Shows one case: a detail list plus a header with the designer's avatar, name, tag, description
 * and area, loaded for the caseId passed in the launching Intent. initData sets up the scroll
 * listener and list, then asks the presenter for the case. caseInfoSuccess fills the header and
 * the list. A like on a row goes through the presenter, and dolikeSuccess then reloads the whole
 * case. While the page scrolls, onScrollChanged fades the toolbar in over the header's collapsible
 * height.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.CaseDetailModel;
import com.telvifen.app.deepuse.model.serviceprovider.CaseInfoModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderCaseDetailsPresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.CaseDetailsAdapter;
import com.telvifen.app.deepuse.views.view.TranslucentScrollView;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderCaseDetailsActivity extends BaseMvpActivity<ServiceProviderCaseDetailsPresent> implements TranslucentScrollView.OnScrollChangedListener {

    @BindView(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scrollView)
    TranslucentScrollView scrollView;
    @BindView(R.id.iv_case)
    ImageView ivCase;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_acreage)
    TextView tvAcreage;

    /**
     * Header heights in pixels, set in initData; their difference is the scroll distance over
     * which the toolbar fades from transparent to opaque.
     */
    private float headerHeight, minHeaderHeight;
    /**
     * Case id from the Intent. It is used for the first load and again for the reload after each
     * like, so it stays null if the extra was not supplied.
     */
    private String caseId;

    @Override
    public ServiceProviderCaseDetailsPresent newP() {
        return new ServiceProviderCaseDetailsPresent();
    }

    private CaseDetailsAdapter mAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tvTitle.setText("案例详情");
        caseId = getIntent().getStringExtra("caseId");
        scrollView.setOnScrollChangedListener(this);

        headerHeight = CommonUtils.dip2px(context, 226);
        minHeaderHeight = CommonUtils.dip2px(context, 70);
        // The toolbar starts fully transparent; only onScrollChanged raises its alpha.
        layoutToolbar.setAlpha(0);
        // Gives the header image focus at start, so focus does not land on the list inside the
        // scroll view.
        ivCase.setFocusableInTouchMode(true);
        ivCase.requestFocus();
        // The list does no nested scrolling of its own and moves with the outer scroll view.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new CaseDetailsAdapter(context, true);
        mAdapter.setRecItemClick(new RecyclerItemCallback<CaseDetailModel, CaseDetailsAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, CaseDetailModel model, int tag, CaseDetailsAdapter.ViewHolder holder) {
                // Only clicks reported with tag 0 send a like; other tags from the adapter are
                // ignored.
                if (tag == 0) {
                    getP().dolike(model.getData_id());
                }
            }
        });
        recyclerView.verticalLayoutManager(this);
        recyclerView.setAdapter(mAdapter);

        // Runs last, after the adapter is attached, so the result has a list to fill.
        getP().caseInfo(caseId);
    }

    private void setData() {
        ImageLoadHelper.loadResource(ivHead, R.mipmap.ic_head);
        tvName.setText("王海涛");
        tvTagName.setText("优秀设计师");
        tvDes.setText("轻奢风格的空间以金属、皮革的中性色调为主,用色彩的纯度传递细腻的质感。造型简洁,线条流畅的家具组合搭配,营造出稳定、协调、温馨的空间感受,满足现代年轻家庭的轻奢需求。");
        tvAcreage.setText("385m²");

        List<CaseDetailModel> list = new ArrayList<>();
        list.add(new CaseDetailModel());
        list.add(new CaseDetailModel());
        list.add(new CaseDetailModel());
        list.add(new CaseDetailModel());
        mAdapter.setData(list);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_case_details;
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Reads the scroll offset from the view instead of the y argument.
        float topY = scrollView.getScrollY();
        float checkValue = (headerHeight - minHeaderHeight);
        // With checkValue = 312 px, a scroll of 0 gives alpha 0, a scroll of 78 gives 1 - 234/312
        // = 0.25, and any scroll of 312 or more clamps the ratio to 0, so alpha stays at 1.
        float alpha = 1 - Math.max((checkValue - topY) / checkValue, 0);
        layoutToolbar.setAlpha(alpha);
    }

    public void caseInfoSuccess(CaseInfoModel model) {

        // getDesignerInfo() must be non-null, or this line throws before anything is shown.
        ImageLoadHelper.loadHead(ivHead, model.getDesignerInfo().getU_head());
        tvName.setText(model.getDesignerInfo().getU_name());
        tvTagName.setText(model.getTagName());
        tvDes.setText(model.getDes());
        // The numeric area gets the unit appended, so 385 becomes "385m²".
        tvAcreage.setText(model.getAcreage() + "m²");
        // Replaces the whole list rather than appending to it.
        mAdapter.setData(model.getDetail());
    }

    public void dolikeSuccess() {
        // Refetches the full case instead of patching the liked row, so the header and list both
        // come back from the server.
        getP().caseInfo(caseId);
    }
}
