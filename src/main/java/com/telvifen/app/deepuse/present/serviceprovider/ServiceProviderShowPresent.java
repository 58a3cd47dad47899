/*
 * Loads a company's profile page as one sequential chain of five requests: company info,
 * solutions, sorted solutions, cases, then designers. Each request is started only from the
 * previous one's onNext. Each step hands its result to the matching ServiceProviderShowActivity
 * callback before starting the next, so the view fills section by section. A failure at any step
 * stops the rest and leaves earlier sections in place. The same companyID is carried through every
 * step together with the user's token and uid. Calling a later step directly runs only that step
 * and those after it, and no dialog is shown because only companyInfo calls showDialog.
 */
package com.telvifen.app.deepuse.present.serviceprovider;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.serviceprovider.CaseModel;
import com.telvifen.app.deepuse.model.serviceprovider.CompanyInfoModel;
import com.telvifen.app.deepuse.model.serviceprovider.DesignerModel;
import com.telvifen.app.deepuse.model.serviceprovider.SolutionModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.serviceprovider.ServiceProviderShowActivity;

public class ServiceProviderShowPresent extends XPresent<ServiceProviderShowActivity> {
    public void companyInfo(final String companyID) {
        // The dialog opened here is closed in designers' success path, so it stays up until
        // the whole chain finishes, or by the onFail of the step that fails.
        getV().showDialog();
        // Every step goes through XApi's transformers and is bound to the activity's lifecycle, so
        // if the activity goes away mid-chain the pending step delivers nothing further and the
        // chain stops there.
        ApiHelper.getApiService().companyInfo(UserHelper.getToken(), UserHelper.getUid(), companyID)
                .compose(XApi.<HttpResult<CompanyInfoModel>>getApiTransformer())
                .compose(XApi.<HttpResult<CompanyInfoModel>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<CompanyInfoModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<CompanyInfoModel> httpResult) {
                        getV().companyInfoSuccess(httpResult.getRes());
                        // The chain moves on to solutions for the same company only after the view
                        // has received the company info.
                        solutions(companyID);
                    }
                });
    }

    public void solutions(final String companyID) {
        // Requests page 1 of solutions with the fixed arguments "2" and "否". solutionsSort hits
        // the same endpoint with "3" and "是", and the two results go to separate view callbacks.
        ApiHelper.getApiService().solutions(UserHelper.getToken(), UserHelper.getUid(), companyID, "2", 1, "否")
                .compose(XApi.<HttpResult<PageModel<SolutionModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<SolutionModel>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<SolutionModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure hides the dialog and reports the error, but does not continue
                        // the chain.
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<SolutionModel>> httpResult) {
                        getV().solutionsSuccess(httpResult.getRes());
                        solutionsSort(companyID);
                    }
                });
    }

    public void solutionsSort(final String companyID) {
        // Same endpoint as solutions; on success the page goes to solutionsSortSuccess and the
        // cases are fetched next.
        ApiHelper.getApiService().solutions(UserHelper.getToken(), UserHelper.getUid(), companyID, "3", 1, "是")
                .compose(XApi.<HttpResult<PageModel<SolutionModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<SolutionModel>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<SolutionModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<SolutionModel>> httpResult) {
                        getV().solutionsSortSuccess(httpResult.getRes());
                        casesList(companyID);
                    }
                });
    }

    public void casesList(final String companyID) {
        // Cases use their own endpoint, again for page 1, with a fixed "4". Success passes the
        // page to caseSuccess and starts designers.
        ApiHelper.getApiService().casesList(UserHelper.getToken(), UserHelper.getUid(), companyID, "4", 1)
                .compose(XApi.<HttpResult<PageModel<CaseModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<CaseModel>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<CaseModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<CaseModel>> httpResult) {
                        getV().caseSuccess(httpResult.getRes());
                        designers(companyID);
                    }
                });
    }

    public void designers(String companyID) {
        // The last step uses a fixed "6" and page 1, and it starts no further request.
        ApiHelper.getApiService().designers(UserHelper.getToken(), UserHelper.getUid(), companyID, "6", 1)
                .compose(XApi.<HttpResult<PageModel<DesignerModel>>>getApiTransformer())
                .compose(XApi.<HttpResult<PageModel<DesignerModel>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HttpResult<PageModel<DesignerModel>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().hideDialog();
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HttpResult<PageModel<DesignerModel>> httpResult) {
                        getV().designersSuccess(httpResult.getRes());
                        // hideDialog comes after designersSuccess, so the dialog stays up while
                        // the last section is handed to the view.
                        getV().hideDialog();
                    }
                });
    }
}
