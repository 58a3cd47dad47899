/*
 * Shows the details of one solution. initData sets the header text and asks the presenter to load
 * the solution named by the intent's "solutionId" extra. The result comes back through
 * solutionInfoSuccess, which copies the model's image, title, company, time and description into
 * the bound views. The back image finishes the activity.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.serviceprovider.SolutionInfoModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderSolutionDetailsPresent;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

/**
 * 方案详情：按 "solutionId" 加载，显示图片、标题、公司、时间和内容
 */
public class ServiceProviderSolutionDetailsActivity extends BaseMvpActivity<ServiceProviderSolutionDetailsPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_solution)
    ImageView ivSolution;
    @BindView(R.id.tv_solution_title)
    TextView tvSolutionTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    public ServiceProviderSolutionDetailsPresent newP() {
        return new ServiceProviderSolutionDetailsPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_solution_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("方案详情");
        // getStringExtra yields null when no "solutionId" extra was put on the intent, and that
        // null is handed to the presenter unchanged.
        getP().solutionInfo(getIntent().getStringExtra("solutionId"));
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        // The binding registers this listener only on iv_back, so the id check holds for every
        // call it delivers.
        if (v.getId() == R.id.iv_back)
            finish();
    }

    public void solutionInfoSuccess(SolutionInfoModel model) {
        // A null model leaves every view showing its layout defaults instead of throwing.
        if (model == null) return;
        ImageLoadHelper.load(ivSolution, model.getImg(), R.drawable.sp_placeholder);
        tvSolutionTitle.setText(model.getTitle());
        tvCompanyName.setText(model.getCompanyName());
        tvTime.setText(model.getAddTime());
        tvDes.setText(model.getDes());
    }
}
