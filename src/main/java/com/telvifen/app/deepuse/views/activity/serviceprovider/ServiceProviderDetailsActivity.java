/*
 * Shows a service provider's company profile: a description, a top image, a three-column
 * credential grid and a news list, under a toolbar that fades in as the page scrolls. initData
 * reads a CompanyInfoModel and a "cred" flag from the launching intent, sets up both adapters,
 * fills the views from the model and asks the presenter for page 1 of news. newslistSuccess takes
 * a page of news, fills the list and, when the flag is set, scrolls to the bottom. onScrollChanged
 * turns the scroll offset into toolbar alpha.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider;

import android.os.Bundle;
import android.os.Handler;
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
import com.telvifen.app.deepuse.model.serviceprovider.CompanyInfoModel;
import com.telvifen.app.deepuse.model.serviceprovider.NewsListModel;
import com.telvifen.app.deepuse.present.serviceprovider.ServiceProviderDetailsPresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.CredAdapter;
import com.telvifen.app.deepuse.views.activity.serviceprovider.adapter.NewsAdapter;
import com.telvifen.app.deepuse.views.view.TranslucentScrollView;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderDetailsActivity extends BaseMvpActivity<ServiceProviderDetailsPresent> implements TranslucentScrollView.OnScrollChangedListener {

    @BindView(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scrollView)
    TranslucentScrollView scrollView;

    @BindView(R.id.iv_top)
    ImageView ivTop;

    @BindView(R.id.recyclerViewNews)
    XRecyclerView recyclerViewNews;
    @BindView(R.id.recyclerViewCred)
    XRecyclerView recyclerViewCred;
    @BindView(R.id.tv_des)
    TextView tvDes;
    /**
     * Both are in pixels and set in initData. Their difference is the scroll distance over which
     * the toolbar goes from transparent to opaque.
     */
    private float headerHeight;
    private float minHeaderHeight;

    private NewsAdapter mNewsAdapter;
    private CredAdapter mCredAdapter;
    private CompanyInfoModel mCompanyInfoModel;
    /**
     * This is true only when the intent's "cred" extra is exactly "1". A missing extra gives
     * false.
     */
    private boolean isCred = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_provider_details;
    }

    @Override
    public ServiceProviderDetailsPresent newP() {
        return new ServiceProviderDetailsPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("公司简介");

        mCompanyInfoModel = getIntent().getParcelableExtra("companyInfoModel");
        isCred = "1".equals(getIntent().getStringExtra("cred"));
        mCredAdapter = new CredAdapter(context);
        recyclerViewCred.setAdapter(mCredAdapter);
        recyclerViewCred.gridLayoutManager(context, 3);

        scrollView.setOnScrollChangedListener(this);
        headerHeight = CommonUtils.dip2px(context, 226);
        // 226dp and 70dp are converted to pixels for the screen density. The toolbar starts fully
        // transparent to match a scroll offset of zero.
        minHeaderHeight = CommonUtils.dip2px(context, 70);
        layoutToolbar.setAlpha(0);


        ivTop.setFocusableInTouchMode(true);
        ivTop.requestFocus();


        // With nested scrolling off, the news list moves with the outer scroll view instead of
        // scrolling on its own.
        recyclerViewNews.setNestedScrollingEnabled(false);
        mNewsAdapter = new NewsAdapter(context);
        mNewsAdapter.setRecItemClick(new RecyclerItemCallback<NewsListModel, NewsAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, NewsListModel model, int tag, NewsAdapter.ViewHolder holder) {
                // Only clicks reported with tag 0 open the news details, passing the item's
                // data_id as "newsId". Other tags are ignored.
                if (tag == 0) {
                    Router.newIntent(context)
                            .to(ServiceProviderNewsDetailsActivity.class)
                            .putString("newsId", model.getData_id())
                            .launch();
                }
            }
        });
        recyclerViewNews.verticalLayoutManager(this);
        recyclerViewNews.setAdapter(mNewsAdapter);

        // Without a model, nothing is filled in and no news is requested, so both lists stay
        // empty.
        if (mCompanyInfoModel != null) {
            tvDes.setText(mCompanyInfoModel.getShortDes());
            ImageLoadHelper.load(ivTop, mCompanyInfoModel.getIndexBG(), R.mipmap.service_provider_show_top);
            mCredAdapter.addData(mCompanyInfoModel.getCredentials());
            getP().newslist(mCompanyInfoModel.getData_id(), 1);
        }
    }

    private void setData() {
        tvDes.setText("后台上传文案后台上传文案后台上传文案后台上传文案后台上传文案后台上传文案后台上传文案后台上传文案后台上传文案后台上传文案后台上传文案后台上传文案后台上传文案");
        List<CompanyInfoModel.CredentialsBean> bs = new ArrayList<>();
        bs.add(new CompanyInfoModel.CredentialsBean());
        bs.add(new CompanyInfoModel.CredentialsBean());
        bs.add(new CompanyInfoModel.CredentialsBean());
        bs.add(new CompanyInfoModel.CredentialsBean());
        bs.add(new CompanyInfoModel.CredentialsBean());
        bs.add(new CompanyInfoModel.CredentialsBean());

        mCredAdapter.setData(bs);

        List<NewsListModel> news = new ArrayList<>();
        news.add(new NewsListModel());
        news.add(new NewsListModel());
        news.add(new NewsListModel());
        news.add(new NewsListModel());
        mNewsAdapter.setData(news);


        if (isCred) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 200);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_news_more})
    public void onClick(View view) {
        // The more-news button does nothing when no model was passed, because the company id comes
        // from that model.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_news_more:
                if (mCompanyInfoModel != null) {
                    Router.newIntent(context).to(ServiceProviderNewsActivity.class).putString("companyId", mCompanyInfoModel.getData_id()).launch();
                }
                break;
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int oldX, int y, int oldY) {
        // The offset is read from the view rather than from the y argument. Example in dp: 226
        // minus 70 gives a range of 156. At scroll 0 the ratio is 1 and alpha is 0, at 78 the
        // ratio is 0.5 and alpha is 0.5, and from 156 on the ratio is at most 0, so alpha stays 1.
        float scrollViewY = scrollView.getScrollY();
        float scrollHeight = headerHeight - minHeaderHeight;
        float y1 = (scrollHeight - scrollViewY) / scrollHeight;
        // Clamping the ratio at 0 keeps alpha from rising above 1 once the scroll passes the
        // range.
        float alpha = 1 - Math.max(y1, 0.0f);
        layoutToolbar.setAlpha(alpha);
    }

    public void newslistSuccess(PageModel<NewsListModel> model) {
        // Fills the news list with this page's data; the credentials grid is left as it is.
        mNewsAdapter.setData(model.getData());

        // When opened with the cred flag, the page jumps straight to the bottom right after the
        // news is set.
        if (isCred) {
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
