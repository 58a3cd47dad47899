/*
 * Shows one service provider's home page. The title and company id come from the launching Intent,
 * and four lists show solutions, projects, cases and designers. The header toolbar fades in as the
 * page scrolls. initData wires each adapter so that a tag-0 item click opens the matching detail
 * screen, then asks the presenter for company info. Results come back through companyInfoSuccess
 * and the four list callbacks, which set the header image and replace each list's items. The
 * buttons open the full list screens with the company id, or the details screen with the stored
 * company model.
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

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.serviceprovider.CaseModel;
import com.telvifen.app.deepuse.model.serviceprovider.CompanyInfoModel;
import com.telvifen.app.deepuse.model.serviceprovider.DesignerModel;
import com.telvifen.app.deepuse.model.serviceprovider.SolutionModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderShowPresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.CaseAdapter;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.DesignerAdapter;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.ProjectAdapter;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.SolutionRecAdapter;
import com.telvifen.app.deepuse.views.view.TranslucentScrollView;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderShowActivity extends BaseMvpActivity<ServiceProviderShowPresent> implements TranslucentScrollView.OnScrollChangedListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.scrollView)
    TranslucentScrollView scrollView;
    @BindView(R.id.recyclerSolutionRec)
    XRecyclerView recyclerSolutionRec;
    @BindView(R.id.recyclerProject)
    XRecyclerView recyclerProject;
    @BindView(R.id.recyclerCase)
    XRecyclerView recyclerCase;
    @BindView(R.id.recyclerDesigner)
    XRecyclerView recyclerDesigner;
    @BindView(R.id.iv_top)
    ImageView ivTop;


    private SolutionRecAdapter mSolutionRecAdapter;
    private ProjectAdapter mProjectAdapter;
    private CaseAdapter mCaseAdapter;
    private DesignerAdapter mDesignerAdapter;

    /**
     * Read from the launching Intent; used for the company info request and passed on to every
     * more-list and news screen.
     */
    private String companyId;
    /**
     * Null until companyInfoSuccess runs; the qualification and profile buttons pass whatever it
     * holds at click time to ServiceProviderDetailsActivity.
     */
    private CompanyInfoModel mCompanyInfoModel;

    @Override
    public ServiceProviderShowPresent newP() {
        return new ServiceProviderShowPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText(getIntent().getStringExtra("companyName"));
        companyId = getIntent().getStringExtra("companyId");
        scrollView.setOnScrollChangedListener(this);
        // Converted from dp to pixels because the scroll position read in onScrollChanged is in
        // pixels; the difference between the two heights is the distance over which the toolbar
        // fades in.
        headerHeight = CommonUtils.dip2px(context, 226);
        minHeaderHeight = CommonUtils.dip2px(context, 70);
        // Starts fully transparent, which matches the alpha onScrollChanged computes at scroll
        // position 0.
        layoutToolbar.setAlpha(0);
        // Gives initial focus to the top image, so the page opens at its header rather than at a
        // focusable view further down.
        ivTop.setFocusableInTouchMode(true);
        ivTop.requestFocus();

        mSolutionRecAdapter = new SolutionRecAdapter(this);
        mSolutionRecAdapter.setRecItemClick(new RecyclerItemCallback<SolutionModel, SolutionRecAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, SolutionModel model, int tag, SolutionRecAdapter.ViewHolder holder) {
                if (tag == 0)
                    Router.newIntent(context)
                            .to(ServiceProviderSolutionDetailsActivity.class)
                            .putString("solutionId", model.getData_id())
                            .launch();
            }
        });

        // Projects use the same SolutionModel and open the same solution detail screen as the
        // solution list; only the adapter differs.
        mProjectAdapter = new ProjectAdapter(this);
        mProjectAdapter.setRecItemClick(new RecyclerItemCallback<SolutionModel, ProjectAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, SolutionModel model, int tag, ProjectAdapter.ViewHolder holder) {
                if (tag == 0)
                    Router.newIntent(context)
                            .to(ServiceProviderSolutionDetailsActivity.class)
                            .putString("solutionId", model.getData_id())
                            .launch();
            }
        });

        mCaseAdapter = new CaseAdapter(this);
        mCaseAdapter.setRecItemClick(new RecyclerItemCallback<CaseModel, CaseAdapter.CaseHolder>() {
            @Override
            public void onItemClick(int position, CaseModel model, int tag, CaseAdapter.CaseHolder holder) {
                if (tag == 0)
                    Router.newIntent(context)
                            .to(ServiceProviderCaseDetailsActivity.class)
                            .putString("caseId", model.getData_id())
                            .launch();
            }
        });

        mDesignerAdapter = new DesignerAdapter(this);
        mDesignerAdapter.setRecItemClick(new RecyclerItemCallback<DesignerModel, DesignerAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, DesignerModel model, int tag, DesignerAdapter.ViewHolder holder) {
                if (tag == 0)
                    Router.newIntent(context)
                            .to(ServiceProviderDesignerDetailsActivity.class)
                            .putString("designerId", model.getData_id())
                            .launch();
            }
        });
        recyclerSolutionRec.verticalLayoutManager(this);
        recyclerSolutionRec.setAdapter(mSolutionRecAdapter);
        recyclerProject.verticalLayoutManager(this);
        recyclerProject.setAdapter(mProjectAdapter);
        // Cases lay out two per row and designers three per row, while solutions and projects are
        // single-column lists.
        recyclerCase.gridLayoutManager(this, 2);
        recyclerCase.setAdapter(mCaseAdapter);
        recyclerDesigner.gridLayoutManager(this, 3);
        recyclerDesigner.setAdapter(mDesignerAdapter);

        // With nested scrolling off, these lists do not scroll on their own and move with the
        // outer scroll view as part of the page.
        recyclerSolutionRec.setNestedScrollingEnabled(false);
        recyclerProject.setNestedScrollingEnabled(false);
        recyclerCase.setNestedScrollingEnabled(false);
        recyclerDesigner.setNestedScrollingEnabled(false);
        // Only the company info is requested here; the four lists stay empty until their success
        // callbacks supply data.
        getP().companyInfo(companyId);

    }


    private void setData() {
        List<SolutionModel> solutionModels = new ArrayList<>();
        solutionModels.add(new SolutionModel());
        solutionModels.add(new SolutionModel());
        mSolutionRecAdapter.setData(solutionModels);

        List<SolutionModel> projectModels = new ArrayList<>();
        projectModels.add(new SolutionModel());
        projectModels.add(new SolutionModel());
        projectModels.add(new SolutionModel());
        mProjectAdapter.setData(projectModels);

        List<CaseModel> caseModels = new ArrayList<>();
        caseModels.add(new CaseModel());
        caseModels.add(new CaseModel());
        caseModels.add(new CaseModel());
        caseModels.add(new CaseModel());

        mCaseAdapter.addData(caseModels);

        List<DesignerModel> designerModels = new ArrayList<>();
        designerModels.add(new DesignerModel());
        designerModels.add(new DesignerModel());
        designerModels.add(new DesignerModel());
        designerModels.add(new DesignerModel());
        designerModels.add(new DesignerModel());
        designerModels.add(new DesignerModel());
        mDesignerAdapter.setData(designerModels);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_show;
    }

    @OnClick({R.id.iv_back, R.id.tv_solution_more, R.id.tv_project_more, R.id.tv_case_more, R.id.tv_designer_more, R.id.tv_qualification, R.id.tv_company_profile, R.id.tv_news_trends, R.id.layout_company_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_solution_more:
                // Solutions and projects both open ServiceProviderSolutionActivity; only the
                // "sort" extra differs, with one value for the solution list and the other for the
                // project list.
                Router.newIntent(this).to(ServiceProviderSolutionActivity.class).putString("companyId", companyId).putString("sort", "否").launch();
                break;
            case R.id.tv_project_more:
                Router.newIntent(this).to(ServiceProviderSolutionActivity.class).putString("companyId", companyId).putString("sort", "是").launch();
                break;
            case R.id.tv_case_more:
                Router.newIntent(this).to(ServiceProviderCaseActivity.class).putString("companyId", companyId).launch();
                break;
            case R.id.tv_designer_more:
                Router.newIntent(this).to(ServiceProviderDesignerActivity.class).putString("companyId", companyId).launch();
                break;
            case R.id.tv_qualification:
                // Both details entries open the same screen with the company model; "cred" is "1"
                // for qualifications and "0" for the company profile or the more link.
                Router.newIntent(this).to(ServiceProviderDetailsActivity.class).putParcelable("companyInfoModel", mCompanyInfoModel).putString("cred", "1").launch();
                break;
            case R.id.tv_company_profile:
            case R.id.layout_company_more:
                Router.newIntent(this).to(ServiceProviderDetailsActivity.class).putParcelable("companyInfoModel", mCompanyInfoModel).putString("cred", "0").launch();
                break;
            case R.id.tv_news_trends:
                Router.newIntent(this).to(ServiceProviderNewsActivity.class).putString("companyId", companyId).launch();
                break;
        }
    }


    /**
     * Full header height in pixels, set from 226 dp in initData; minHeaderHeight is set from 70
     * dp.
     */
    private float headerHeight;
    /**
     * 最小的头部高度
     */
    private float minHeaderHeight;

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Reads the scroll view's own scroll position rather than the y argument.
        float currentScrollY = scrollView.getScrollY();
        float scrollableDistance = headerHeight - minHeaderHeight;
        // Alpha rises linearly from 0 at the top to 1 after scrolling headerHeight minus
        // minHeaderHeight, and stays 1 past that because the max clamps the negative ratio to 0.
        // At density 1 the distance is 226 - 70 = 156 px, so a scroll of 78 gives 1 - 78/156 =
        // 0.5, and a scroll of 200 gives 1.
        float alpha = 1 - Math.max((scrollableDistance - currentScrollY) / scrollableDistance, 0f);
        layoutToolbar.setAlpha(alpha);
    }


    public void companyInfoSuccess(CompanyInfoModel companyInfoModel) {
        // Keeps the model for the details buttons, then shows the company's index background in
        // the header image.
        mCompanyInfoModel = companyInfoModel;
        ImageLoadHelper.load(ivTop,companyInfoModel.getIndexBG(),R.mipmap.service_provider_show_top);
    }

    public void solutionsSuccess(PageModel<SolutionModel> pageModel) {
        // Each list callback replaces its adapter's contents with the returned page's items;
        // nothing is appended on this screen.
        mSolutionRecAdapter.setData(pageModel.getData());
    }

    public void solutionsSortSuccess(PageModel<SolutionModel> pageModel) {
        mProjectAdapter.setData(pageModel.getData());
    }

    public void caseSuccess(PageModel<CaseModel> pageModel) {
        mCaseAdapter.setData(pageModel.getData());
    }

    public void designersSuccess(PageModel<DesignerModel> pageModel) {
        mDesignerAdapter.setData(pageModel.getData());
    }
}
