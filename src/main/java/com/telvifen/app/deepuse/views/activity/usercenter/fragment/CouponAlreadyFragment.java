/*
 * Shows the list of coupons already claimed. Setup builds a vertical list with no pull-to-refresh,
 * shows a loading state and asks the presenter for the coupons. It also listens on the shared
 * RxBus, so a "receive_coupon" event, which CouponCanUseFragment posts after a successful claim,
 * starts another load. Results arrive in myCouponSuccess, which either shows the empty-state view
 * or hands the list to the adapter.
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
import com.telvifen.app.deepuse.present.usercenter.CouponAlreadyPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.CouponAlreadyAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 已领取
 */

public class CouponAlreadyFragment extends BaseMvpFragment<CouponAlreadyPresent> {

    @BindView(R.id.ll_rea_cou_empty)
    LinearLayout llReaCouEmpty;
    @BindView(R.id.rea_cou_xrecycleview)
    XRecyclerContentLayout reaCouXrecycleview;

    /**
     * Created in initData before the first request goes out, so myCouponSuccess always finds it
     * set.
     */
    private CouponAlreadyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_already;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new CouponAlreadyAdapter(getContext());
        reaCouXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        reaCouXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp10);
        // Pull-to-refresh is off; new data comes only from the first request and from bus events.
        reaCouXrecycleview.getRecyclerView().setRefreshEnabled(false);
        reaCouXrecycleview.getRecyclerView().setAdapter(adapter);
        reaCouXrecycleview.showLoading();
        getP().myCoupon();

        // bindToLifecycle ties the subscription to the fragment's lifecycle, so events stop
        // arriving once the fragment is torn down. The map step casts each bus object to EventMsg
        // for the consumer.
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
                            // Only the exact text "receive_coupon" starts a reload; any other
                            // message on the bus is ignored.
                            if(baseMessage.getMsg().equals("receive_coupon")){
                                getP().myCoupon();
                            }
                        }
                    }
                });
    }

    @Override
    public CouponAlreadyPresent newP() {
        return new CouponAlreadyPresent();
    }

    /**
     * An empty list only makes the empty-state layout visible; the adapter is not cleared, so rows
     * from an earlier load stay in it.
     */
    public void myCouponSuccess(List<MyCouponModel> couponModels) {
        if (couponModels.size() == 0) {
            llReaCouEmpty.setVisibility(View.VISIBLE);
        } else {
            llReaCouEmpty.setVisibility(View.GONE);
            adapter.setData(couponModels);
        }
    }

}
