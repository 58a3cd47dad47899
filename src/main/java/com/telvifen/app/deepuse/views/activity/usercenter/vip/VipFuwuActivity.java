/*
 * Shows a membership purchase screen offering two levels, a member level and a partner level,
 * taken from the first two entries of the level list passed to vipInfoSuccess, along with the
 * user's avatar, name and total brick count. The onCreate-time initData asks the presenter for
 * explain data and user info; vipExplainSuccess and vipInfoSuccess store those results in fields.
 * Clicks on the two level panels copy the stored id, price and name into the current selection,
 * which the pay button sends to ConfirmOrderActivity. Purchase only proceeds when
 * UserHelper.getIs_shiming() is 1, and a "presonal_yajin" bus message closes the screen.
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
import com.telvifen.app.deepuse.present.usercenter.VipFuwuPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RoundImageView;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.TipsAuthenticationDialog;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.ConfirmOrderActivity;
import com.wevey.selector.dialog.VipExplainDialog;
import com.wevey.selector.dialog.bean.VipExplainBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 注册会员
 */

public class VipFuwuActivity extends BaseMvpActivity<VipFuwuPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_fu_icon)
    RoundImageView ivFuIcon;
    @BindView(R.id.tv_fu_id)
    TextView tvFuId;
    @BindView(R.id.tv_fu_zhuan)
    TextView tvFuZhuan;
    @BindView(R.id.ll_fu_vip)
    LinearLayout llFuVip;
    @BindView(R.id.ll_fu_hehuo)
    LinearLayout llFuHehuo;
    @BindView(R.id.tv_fu_payment)
    TextView tvFuPayment;
    @BindView(R.id.tv_fu_huiyuan)
    TextView tvFuHuiyuan;
    @BindView(R.id.tv_fu_hehuo)
    TextView tvFuHehuo;
    @BindView(R.id.tv_fu_gname)
    TextView tvFuGname;
    @BindView(R.id.tv_fu_hname)
    TextView tvFuHname;

    /**
     * Explain data for the dialog; while it is null, tapping the explain panel does nothing.
     */
    private VipExplainBean resBean;

    //默认等级
    private String level_id;
    //中金币
    private String zhongMoney;
    //选中的会员名字
    private String sunName;

    /**
     * Kept so onDestroy can end the bus subscription opened in initData.
     */
    private Disposable busDisposable;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_fuwu;
    }


    @Override
    public void initData(Bundle saveInstanceState) {
        super.initData(saveInstanceState);
        tvTitle.setText("注册会员");
        // The member panel starts selected to match vipInfoSuccess, which defaults the selection
        // to the first level.
        llFuVip.setSelected(true);
        llFuHehuo.setSelected(false);
        // Both calls go to the presenter; until vipInfoSuccess runs, the level and price fields
        // used by the click handler stay null.
        getP().vipExplain();
        getP().vipInfo();


        // Every event on the bus is cast to EventMsg, so a post of any other type makes the cast
        // fail inside this stream; the subscription is disposed when this screen is destroyed.
        busDisposable = RxBus.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    String msg = eventMsg.getMsg();
                    if (msg.equals("presonal_yajin")) {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public VipFuwuPresent newP() {
        return new VipFuwuPresent();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initData has subscribed.
        if (busDisposable != null) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * One handler serves all five bound views and switches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.ll_fu_vip, R.id.ll_fu_hehuo, R.id.tv_fu_payment, R.id.ll_fu_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_fu_vip:
                // Selecting a panel copies that level's id, price and name into the
                // current-selection fields that the pay button reads.
                level_id = level_id1;
                zhongMoney = gMoney;
                sunName = gName;
                llFuVip.setSelected(true);
                llFuHehuo.setSelected(false);
                // For example, a stored price of "99" makes the button read "立即以99元购买".
                tvFuPayment.setText("立即以" + gMoney + "元购买");
                break;
            case R.id.ll_fu_hehuo:
                level_id = level_id2;
                zhongMoney = hMoney;
                sunName = hName;
                llFuVip.setSelected(false);
                llFuHehuo.setSelected(true);
                tvFuPayment.setText("立即以" + hMoney + "元购买");
                break;
            case R.id.tv_fu_payment:
                // Only a value of exactly 1 lets the order screen open; any other value shows the
                // authentication tips dialog instead.
                if (UserHelper.getIs_shiming() == 1) {
                    Intent intent = new Intent(this, ConfirmOrderActivity.class);
                    // The package id is sent empty; the level id, money and name come from the
                    // current selection.
                    intent.putExtra("pay_vip_packageid", "");
                    intent.putExtra("pay_vip_levelid", level_id);
                    intent.putExtra("pay_vip_money", zhongMoney);
                    intent.putExtra("pay_vip_name", sunName);
                    startActivity(intent);
                } else {
                    TipsAuthenticationDialog.tipsDialog(VipFuwuActivity.this);
                }
                break;
            case R.id.ll_fu_explain:
                if (resBean != null) {
                    //会员说明
                    new VipExplainDialog.Builder(VipFuwuActivity.this)
                            .setHeight(1f)
                            .setWidth(0.8f)
                            .setVipExplainBean(resBean)
                            .setCanceledOnTouchOutside(true)
                            .setSingleListener((dialog, view1, vipExplainMoney, vipLevelId, myvipname) -> {
                                // The dialog passes its own money, level id and name, so a
                                // purchase from here ignores the panel selection on the screen.
                                if (UserHelper.getIs_shiming() == 1) {
                                    Intent intent = new Intent(VipFuwuActivity.this, ConfirmOrderActivity.class);
                                    intent.putExtra("pay_vip_packageid", "");
                                    intent.putExtra("pay_vip_levelid", vipLevelId);
                                    intent.putExtra("pay_vip_money", vipExplainMoney);
                                    intent.putExtra("pay_vip_name", myvipname);
                                    startActivity(intent);
                                } else {
                                    TipsAuthenticationDialog.tipsDialog(VipFuwuActivity.this);
                                }
                                // The dialog is dismissed whichever branch ran.
                                dialog.dismiss();
                            })
                            .build()
                            .show();
                }
                break;
        }
    }

    /**
     * 默认会员编号
     */
    private String level_id1;
    /**
     * Id of the second, partner level, read from the second entry of the level list.
     */
    private String level_id2;
    //会员价格
    private String gMoney;
    //合伙价格
    private String hMoney;
    //会员名字
    private String gName;
    //合伙名字
    private String hName;

    /**
     * Only stores the bean; the explain dialog reads it when its panel is tapped.
     */
    public void vipExplainSuccess(VipExplainBean objects) {
        resBean = objects;
    }

    public void vipInfoSuccess(VipInfoModel objects) {
        // The avatar URL is the fileHost result with the user's head path appended.
        Glide.with(this).load(ApiHelper.fileHost("https://app-server.example") + objects.getU_head()).into(ivFuIcon);
        tvFuId.setText(objects.getU_name());
        // The three brick counts are summed, so 5 rebate, 10 bought and 2 gift bricks show as "17
        // 砖".
        int number = objects.getRakeBackZhuan() + objects.getBuyZhuan() + objects.getGiftZhuan();
        tvFuZhuan.setText(number + " 砖");
        // If the list is null or has fewer than two entries, no level field or text is set and the
        // selection stays as it was.
        List<VipInfoModel.LevelArrBean> levelarr = objects.getLevel_arr();
        // both the member level and the partner level are read below
        if (levelarr != null && levelarr.size() > 1) {
            //默认会员编号
            level_id = "" + levelarr.get(0).getLevel_id();
            // Prefixing "" turns the level ids into strings, the type the intent extras carry.
            level_id1 = "" + levelarr.get(0).getLevel_id();
            level_id2 = "" + levelarr.get(1).getLevel_id();
            //会员价格
            gMoney = levelarr.get(0).getPrice();
            hMoney = levelarr.get(1).getPrice();
            //会员名字
            gName = levelarr.get(0).getLevel_name();
            hName = levelarr.get(1).getLevel_name();
            //显示做相关操作
            tvFuGname.setText(gName);
            tvFuHname.setText(hName);
            tvFuHuiyuan.setText(gMoney);
            tvFuHehuo.setText(hMoney);
            // The button text and the selection below both default to the first level, matching
            // the member panel selected in initData.
            tvFuPayment.setText("立即以" + gMoney + "元购买");
            //初始值
            zhongMoney = gMoney;
            sunName = gName;
        }
    }
}
