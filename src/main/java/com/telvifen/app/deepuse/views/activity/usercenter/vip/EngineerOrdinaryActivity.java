/*
 * Shows one member's VIP screen for two membership levels and lets a real-name-verified user start
 * buying the first level offered. initData asks the presenter for VIP info. It also listens on the
 * event bus, so a "presonal_yajin" message loads the info again. vipInfoSuccess takes the loaded
 * model, fills the panel that matches the level and stores the first level_arr entry's id, price
 * and name. The buy button sends those stored values, so they stay null until a response with a
 * non-empty level list has arrived.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.present.usercenter.EngineerOrdinaryPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RoundImageView;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.TipsAuthenticationDialog;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.ConfirmOrderActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 工程师，普通会员
 */
public class EngineerOrdinaryActivity extends BaseMvpActivity<EngineerOrdinaryPresent> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_fu_icon)
    RoundImageView ivFuIcon;
    @BindView(R.id.tv_eng_vip_id)
    TextView tvEngVipId;
    @BindView(R.id.tv_eng_vip_time)
    TextView tvEngVipTime;
    @BindView(R.id.tv_eng_vip_zhaun)
    TextView tvEngVipZhaun;
    @BindView(R.id.ll_eng_vip)
    LinearLayout llEngVip;
    @BindView(R.id.tv_eng_id)
    TextView tvEngId;
    @BindView(R.id.tv_eng_zhuan)
    TextView tvEngZhuan;
    @BindView(R.id.tv_eng_money)
    TextView tvEngMoney;
    @BindView(R.id.tv_eng_name)
    TextView tvEngName;
    @BindView(R.id.ll_eng_novip)
    LinearLayout llEngNovip;


    /**
     * These three values are set only by vipInfoSuccess from the first level_arr entry, and the
     * buy click passes them as extras to the order screen.
     */
    private String level_id;
    private String  sumMoney;
    private String sunName;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getP().vipInfo();

        // Any "presonal_yajin" event reloads the VIP info. The subscription ends when this screen
        // is destroyed.
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle())
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(@NonNull Object o) throws Exception {
                        // The cast assumes that every object posted on the bus is an EventMsg; any
                        // other type makes this step throw.
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(@NonNull EventMsg mdg) throws Exception {
                        if (mdg != null) {
                            if (mdg.getMsg().equals("presonal_yajin")) {
                                getP().vipInfo();
                            }
                        }
                    }
                });
    }

    @Override
    public EngineerOrdinaryPresent newP() {
        return new EngineerOrdinaryPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_ordinary;
    }


    @OnClick({R.id.iv_back, R.id.tv_eng_goumai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_eng_goumai:
                //下单
                if (UserHelper.getIs_shiming()==1){

                    Intent intent =new Intent(EngineerOrdinaryActivity.this, ConfirmOrderActivity.class);
                    // The package id is always sent empty, while the level id, price and name come
                    // from the first offered level stored by vipInfoSuccess.
                    intent.putExtra("pay_vip_packageid", "");
                    intent.putExtra("pay_vip_levelid", level_id);
                    intent.putExtra("pay_vip_money", sumMoney);
                    intent.putExtra("pay_vip_name", sunName);

                    startActivity(intent);
                }else {
                    //未认证
                    TipsAuthenticationDialog.tipsDialog(EngineerOrdinaryActivity.this);
                }
                break;
        }
    }


    public void vipInfoSuccess(VipInfoModel model) {
        // The avatar URL is the file host string with the model's relative head path appended.
        Glide.with(this).load(ApiHelper.fileHost("https://app-images.example") + model.getU_head()).into(ivFuIcon);


        // u_head	用户头像  level 当前等级 u_name 帐号 level_name 等级名称/过期时间 level_arr 等级信息
        switch (model.getLevel()) {
            // Level 1 shows the VIP panel with account, level name and expiry, and level 8 shows
            // the other panel with only account and bricks. Any other level changes neither the
            // title nor the visibility of either panel.
            case 1:
                tvTitle.setText("普通用户");
                llEngVip.setVisibility(View.VISIBLE);
                llEngNovip.setVisibility(View.GONE);

                tvEngVipId.setText(model.getU_name());
                tvEngVipTime.setText(model.getLevel_name() + "：" + model.getExpire_day());

                // The brick total is the sum of three counts; for example, 5 rakeback + 10 bought
                // + 2 gift shows "17 砖".
                int zhuan = model.getRakeBackZhuan() + model.getBuyZhuan() + model.getGiftZhuan();
                tvEngVipZhaun.setText(zhuan + " 砖");
                break;
            case 8:
                tvTitle.setText("推广合伙人");
                llEngNovip.setVisibility(View.VISIBLE);
                llEngVip.setVisibility(View.GONE);

                tvEngId.setText(model.getU_name());
                int zhuans = model.getRakeBackZhuan() + model.getBuyZhuan() + model.getGiftZhuan();
                tvEngZhuan.setText(zhuans + " 砖");
                break;
        }


        List<VipInfoModel.LevelArrBean> levelArr = model.getLevel_arr();

        // With a null or empty list the method returns early and the stored purchase values keep
        // what they held, which is null before any full response.
        if (levelArr == null || levelArr.size() == 0) {
            return;
        } else {

            // Only the first level is offered, and its id is turned into a string by appending "".
            level_id = levelArr.get(0).getLevel_id() + "";
            sunName= levelArr.get(0).getLevel_name();
            sumMoney=  levelArr.get(0).getPrice();
            tvEngMoney.setText(sumMoney);
            tvEngName.setText(sunName);
        }

    }


}
