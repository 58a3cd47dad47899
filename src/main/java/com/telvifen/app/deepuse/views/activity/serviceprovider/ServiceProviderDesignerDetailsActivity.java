/*
 * Shows one designer's profile and a two-column grid of their cases, for the designerId passed in
 * the Intent. initData sets up the fading toolbar and grid, then requests page 1 of the designer
 * info. designerInfoSuccess fills the profile and the grid. A like on a case goes to the
 * presenter, and dolikeSuccess then reloads the same page. The toolbar alpha follows the scroll
 * position, as on the case screen.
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
import com.telvifen.app.deepuse.model.serviceprovider.DesignerInfoModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderDesignerDetailsPresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.DesignerCaseAdapter;
import com.telvifen.app.deepuse.views.view.TranslucentScrollView;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderDesignerDetailsActivity extends BaseMvpActivity<ServiceProviderDesignerDetailsPresent> implements TranslucentScrollView.OnScrollChangedListener {

    @BindView(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scrollView)
    TranslucentScrollView scrollView;
    @BindView(R.id.layout_info)
    RelativeLayout layoutInfo;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_info)
    TextView tvInfo;


    private float headerHeight, minHeaderHeight;
    private String designerId;
    private DesignerCaseAdapter mAdapter;

    @Override
    public ServiceProviderDesignerDetailsPresent newP() {
        return new ServiceProviderDesignerDetailsPresent();
    }

    /**
     * Never changes in this class, so both the first load and every reload after a like ask for
     * page 1.
     */
    private Integer page = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tvTitle.setText("设计师详情");
        designerId = getIntent().getStringExtra("designerId");
        scrollView.setOnScrollChangedListener(this);

        headerHeight = CommonUtils.dip2px(context, 226);
        minHeaderHeight = CommonUtils.dip2px(context, 70);
        layoutToolbar.setAlpha(0);
        // Puts initial focus on the info block, so focus does not land on the grid inside the
        // scroll view.
        layoutInfo.setFocusableInTouchMode(true);
        layoutInfo.requestFocus();
        // The grid does no nested scrolling of its own and scrolls with the outer view.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new DesignerCaseAdapter(this);
        mAdapter.setRecItemClick(new RecyclerItemCallback<DesignerInfoModel.CaseBean, DesignerCaseAdapter.CaseHolder>() {
            @Override
            public void onItemClick(int position, DesignerInfoModel.CaseBean model, int tag, DesignerCaseAdapter.CaseHolder holder) {
                // Only tag 0 triggers a like; clicks with other tags do nothing here.
                if (tag == 0) {
                    getP().dolike(model.getData_id());
                }
            }
        });
        // Staggered layout with 2 columns, so case cards of different heights pack into two
        // columns.
        recyclerView.verticalStaggeredLayoutManager(2);
        recyclerView.setAdapter(mAdapter);

        getP().designerInfo(designerId, page);
    }

    private void setData() {
        ImageLoadHelper.loadResource(ivHead, R.mipmap.ic_head);
        tvName.setText("王海涛");
        tvTagName.setText("优秀设计师");
        tvAge.setText("5年");
        tvInfo.setText("这里是个性签名~~一切随心，用心去感悟空间生活是创意的来源！最多30个字符");

        List<DesignerInfoModel.CaseBean> list = new ArrayList<>();
        list.add(new DesignerInfoModel.CaseBean());
        list.add(new DesignerInfoModel.CaseBean());
        list.add(new DesignerInfoModel.CaseBean());
        list.add(new DesignerInfoModel.CaseBean());
        list.add(new DesignerInfoModel.CaseBean());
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
        return R.layout.activity_service_provider_designer_details;
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The toolbar is transparent at scroll 0 and opaque from a scroll of headerHeight -
        // minHeaderHeight onward. With that difference at 312 px, a scroll of 156 gives 1 -
        // 156/312 = 0.5.
        float topY = scrollView.getScrollY();
        float checkValue = (headerHeight - minHeaderHeight);
        float alpha = 1 - Math.max((checkValue - topY) / checkValue, 0);
        layoutToolbar.setAlpha(alpha);
    }


    public void designerInfoSuccess(DesignerInfoModel model) {
        // Hands the designer's head and name to the adapter before the case list is set.
        mAdapter.setUser(model.getU_head(), model.getU_name());
        ImageLoadHelper.loadHead(ivHead, model.getU_head());
        tvName.setText(model.getU_name());
        tvTagName.setText(model.getTagName());
        // Years are appended as "年", so 5 shows as "5年".
        tvAge.setText(model.getAge() + "年");
        tvInfo.setText(model.getDes());

        // Replaces the grid with this page's cases. getCases() must be non-null, or the call
        // throws.
        mAdapter.setData(model.getCases().getData());
    }

    public void dolikeSuccess() {
        // A like refreshes by refetching the designer and the same page, which replaces the grid
        // again.
        getP().designerInfo(designerId, page);
    }
}
