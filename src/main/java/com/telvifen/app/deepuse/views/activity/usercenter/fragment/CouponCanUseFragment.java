/*
 * Shows the coupons the user can use and acts on a tapped one according to its type. Setup builds
 * a vertical list with no pull-to-refresh and asks the presenter for the coupons. Tapping a type 1
 * coupon claims it through receiveCoupon. When a claim succeeds, receCouponSuccess reloads this
 * list and posts "receive_coupon" on RxBus so the claimed and invalid lists reload too. Tapping a
 * type 2 coupon, when the fragment was opened with coupon_vip set to 1, returns it to the calling
 * activity as a result.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.MyCouponModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.usercenter.CouponCanUsePresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.CouponCanUseAdapter;

import java.util.List;

/**
 * 可使用
 */

public class CouponCanUseFragment extends BaseMvpFragment<CouponCanUsePresent> {

    @BindView(R.id.ll_can_cou_empty)
    LinearLayout llCanCouEmpty;
    @BindView(R.id.can_cou_xrecycleview)
    XRecyclerContentLayout canCouXrecycleview;


    /**
     * Created before the list is filled, so the click handler reads the tapped row's coupon from
     * the same data the adapter shows.
     */
    private CouponCanUseAdapter adapter;
    private int pages=1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_can_use;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new CouponCanUseAdapter(getContext());
        canCouXrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        canCouXrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp10);
        canCouXrecycleview.getRecyclerView().setRefreshEnabled(false);
        canCouXrecycleview.getRecyclerView().setAdapter(adapter);
        canCouXrecycleview.showLoading();
        getP().myCoupon();

        adapter.setOnItemClickListener(new CouponCanUseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MyCouponModel couponModel=adapter.getDataSource().get(position);
                // Bundle.getInt returns 0 when "coupon_vip" is absent, so type 2 taps then do
                // nothing.
                int vip=getArguments().getInt("coupon_vip");
                if (couponModel.getType()==1){
                    //点击列表，领取优惠券
                    getP().receiveCoupon(couponModel.getCoupon_id()+"");
                }else if (couponModel.getType()==2){
                    // Any type other than 1 or 2, or a type 2 tap while vip is not 1, leaves the
                    // screen as it is.
                    if(vip==1){
                        ToastUtil.showToast(getActivity(), "提交成功");
                        Intent intent = new Intent();
                        intent.putExtra("coupon_money", couponModel.getOwnZhuanNum());
                        intent.putExtra("coupon_money_id", couponModel.getCoupon_id());
                        // The caller gets result code 1013, with the value of getOwnZhuanNum()
                        // under coupon_money and the id under coupon_money_id. Finishing the
                        // activity right after delivers that result.
                        getActivity().setResult(1013, intent);
                        getActivity().finish();
                    }
                }
            }
        });
    }

    @Override
    public CouponCanUsePresent newP() {
        return new CouponCanUsePresent();
    }

    /**
     * An empty list only makes the empty-state layout visible and leaves the adapter as it was, so
     * earlier rows stay in it.
     */
    public void myCouponSuccess(List<MyCouponModel> couponModels) {
        if (couponModels.size() == 0) {
            llCanCouEmpty.setVisibility(View.VISIBLE);
        } else {
            llCanCouEmpty.setVisibility(View.GONE);
            adapter.setData(couponModels);
        }
    }

    /**
     * Reloads this list directly because this fragment does not subscribe to the bus, then posts
     * the event that the other two coupon lists reload on.
     */
    public void receCouponSuccess(String msg) {
        ToastUtil.showToast(context, msg);
        getP().myCoupon();
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("receive_coupon");
        RxBus.getInstance().post(eventMsg);
    }

}
