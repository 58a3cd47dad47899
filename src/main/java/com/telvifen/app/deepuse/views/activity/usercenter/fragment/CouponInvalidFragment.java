/*
 * Shows the list of coupons that are no longer valid. Setup builds a vertical list with no
 * pull-to-refresh, shows a loading state and asks the presenter for the coupons. It subscribes to
 * the shared RxBus so a "receive_coupon" event, posted by CouponCanUseFragment after a claim,
 * reloads this list as well. myCouponSuccess takes each result and either shows the empty-state
 * view or fills the adapter.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.MyCouponModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.usercenter.CouponInvalidPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.CouponInvalidAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 已失效
 */

public class CouponInvalidFragment extends BaseMvpFragment<CouponInvalidPresent> {

    @BindView(R.id.ll_inv_cou_empty)
    LinearLayout llInvCouEmpty;
    @BindView(R.id.inv_cou_xrecycleview)
    XRecyclerContentLayout invCouXrecycleview;

    /**
     * Set in initData before the first request, so myCouponSuccess never sees it unset.
     */
    private CouponInvalidAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_invalid;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new CouponInvalidAdapter(getContext());
        invCouXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        invCouXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp10);
        // With refresh disabled, the list changes only through the first load and bus-triggered
        // reloads.
        invCouXrecycleview.getRecyclerView().setRefreshEnabled(false);
        invCouXrecycleview.getRecyclerView().setAdapter(adapter);
        invCouXrecycleview.showLoading();
        getP().myCoupon();

        // The subscription is bound to the fragment's lifecycle and ends with it. Each bus object
        // is cast to EventMsg so the consumer can read its text.
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle())
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg baseMessage) throws Exception {
                        if(baseMessage!=null){
                            // Only the exact text "receive_coupon" triggers a reload; other
                            // messages pass without effect.
                            if(baseMessage.getMsg().equals("receive_coupon")){
                                getP().myCoupon();
                            }
                        }
                    }
                });
    }

    @Override
    public CouponInvalidPresent newP() {
        return new CouponInvalidPresent();
    }

    /**
     * For an empty list only the empty-state layout is shown; the adapter keeps whatever rows it
     * had from an earlier load.
     */
    public void myCouponSuccess(List<MyCouponModel> couponModels) {
        if (couponModels.size() == 0) {
            llInvCouEmpty.setVisibility(View.VISIBLE);
        } else {
            llInvCouEmpty.setVisibility(View.GONE);
            adapter.setData(couponModels);
        }
    }

}
