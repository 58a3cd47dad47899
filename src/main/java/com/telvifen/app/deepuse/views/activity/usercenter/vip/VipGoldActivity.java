/*
 * Shows the member's VIP level screen. It loads explanation data and member info through the
 * presenter when it starts, and loads both again whenever an RxBus EventMsg with text
 * "presonal_yajin" arrives. vipExplainSuccess and vipInfoSuccess store and display the loaded
 * data, and vipInfoSuccess keeps prices, level ids and names in fields. onViewClicked reads those
 * fields. Picking one of the two option frames copies its id, money and name into level_id,
 * zhongMoney and sunName. The pay buttons, the explanation dialog and the package list each start
 * ConfirmOrderActivity with the same four extras. Until vipInfoSuccess has run, these fields hold
 * null.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.present.usercenter.VipGoldPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RoundImageView;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.ConfirmOrderActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.adapter.GoumaiZhuanAdapter;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.VipExplainDialog;
import com.wevey.selector.dialog.bean.VipExplainBean;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 黄金会员
 */
public class VipGoldActivity extends BaseMvpActivity<VipGoldPresent> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_gold_huangjin)
    FrameLayout flGoldHuangjin;
    @BindView(R.id.fl_gold_hehuo)
    FrameLayout flGoldHehuo;
    @BindView(R.id.tv_gold_payment)
    TextView tvGoldPayment;

    @BindView(R.id.iv_gold_icon)
    RoundImageView ivGoldIcon;
    @BindView(R.id.tv_gold_name)
    TextView tvGoldName;
    @BindView(R.id.tv_gold_time)
    TextView tvGoldTime;
    @BindView(R.id.tv_gold_zhuan)
    TextView tvGoldZhuan;
    @BindView(R.id.iv_gold_vip)
    ImageView ivGoldVip;
    @BindView(R.id.tv_gold_huiyuan)
    TextView tvGoldHuiyuan;
    @BindView(R.id.tv_gold_hehuo)
    TextView tvGoldHehuo;
    @BindView(R.id.ll_gold_huiyuan)
    LinearLayout llGoldHuiyuan;
    @BindView(R.id.tv_gold_hehuo_hide)
    TextView tvGoldHehuoHide;
    @BindView(R.id.tv_glod_gname)
    TextView tvGlodGname;
    @BindView(R.id.tv_glod_hname)
    TextView tvGlodHname;
    @BindView(R.id.tv_glod_xname)
    TextView tvGlodXname;

    @BindView(R.id.iv_gold_g)
    ImageView ivGlodG;
    @BindView(R.id.iv_gold_h)
    ImageView ivGlodH;
    @BindView(R.id.iv_gold_x)
    ImageView ivGlodX;


    @BindView(R.id.fl_gold_hehuo_hide)
    FrameLayout flGoldHehuoHide;

    @BindView(R.id.gold_recyleview)
    MyRecyclerView goldRecyleview;

    /**
     * level_id is the level sent by the main pay button and the renewal button. level_id1 and
     * level_id2 hold the ids of entries 0 and 1 of the loaded level list.
     */
    private String level_id;
    private String level_id1;
    private String level_id2;
    /**
     * gMoney and hMoney are the prices of the two shown options, and xMoney is the price of the
     * single partner renewal entry. zhongMoney and sunName copy the money and name of whichever
     * option is selected.
     */
    private String gMoney;
    private String hMoney;
    private String xMoney;
    private String zhongMoney;
    private String gName;
    private String hName;
    private String xName;
    private String sunName;
    /**
     * These are the verbs added to the pay button text. vipInfoSuccess sets them to "续费" for entry
     * type 2 and "升级" for type 3. Any other type leaves the current value, which may be one set by
     * an earlier load.
     */
    private String typeGname="购买";
    private String typeHname="购买";

    /**
     * This stays null until vipExplainSuccess runs. While it is null, tapping the explanation area
     * does nothing.
     */
    private VipExplainBean resBean;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The first option starts selected, which matches vipInfoSuccess pointing level_id,
        // zhongMoney and sunName at the first entry.
        flGoldHuangjin.setSelected(true);
        flGoldHehuo.setSelected(false);

        // The two requests are issued back to back. Their callbacks write separate fields, so the
        // order in which they finish does not matter.
        getP().vipExplain();
        getP().vipInfo();

        // bindToLifecycle ends this subscription along with the activity. Each bus object is cast
        // to EventMsg before the message text is checked.
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    // Only this message reloads the data. Both calls are repeated so the dialog
                    // data and the displayed levels stay in step.
                    if (eventMsg.getMsg().equals("presonal_yajin")) {
                        getP().vipExplain();
                        getP().vipInfo();
                    }
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.fl_gold_hehuo, R.id.fl_gold_huangjin, R.id.tv_gold_payment, R.id.ll_gold_explain,R.id.tv_gold_hehuo_xufei})
    public void onViewClicked(View view) {
        // One Intent variable is shared by both ConfirmOrderActivity branches.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_gold_huangjin:
                // The chosen option's id, money and name are copied into the fields the pay branch
                // reads. For example, gMoney "99" with typeGname "续费" shows "立即以99续费".
                level_id = level_id1;
                zhongMoney = gMoney;
                sunName = gName;
                flGoldHuangjin.setSelected(true);
                flGoldHehuo.setSelected(false);
                tvGoldPayment.setText("立即以" + gMoney +typeGname);
                break;
            case R.id.fl_gold_hehuo:
                level_id = level_id2;
                zhongMoney = hMoney;
                sunName = hName;
                flGoldHuangjin.setSelected(false);
                flGoldHehuo.setSelected(true);
                tvGoldPayment.setText("立即以" + hMoney + typeHname);
                break;
            // This sends the selected level with an empty package id. These four extra keys are
            // the ones every ConfirmOrderActivity launch in this class uses.
            case R.id.tv_gold_payment://黄金会员支付
                intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("pay_vip_packageid", "");
                intent.putExtra("pay_vip_levelid", level_id);
                intent.putExtra("pay_vip_money", zhongMoney);
                intent.putExtra("pay_vip_name", sunName);
                startActivity(intent);
                break;
            // This sends level_id, which vipInfoSuccess sets to level_id1 (the single entry's id)
            // unless an option frame was tapped since. It pairs that id with the renewal price and
            // name, not the selected option's.
            case R.id.tv_gold_hehuo_xufei://合伙人续费
                intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("pay_vip_packageid", "");
                intent.putExtra("pay_vip_levelid", level_id);
                intent.putExtra("pay_vip_money", xMoney);
                intent.putExtra("pay_vip_name", xName);
                startActivity(intent);
                break;
            // The dialog takes 80% of the width and the full height. Its button supplies levelID
            // as an int, so here pay_vip_levelid is put as an int extra, while the other branches
            // put a String.
            case R.id.ll_gold_explain:
                if (resBean != null) {
                    VipExplainDialog dialog = new VipExplainDialog.Builder(this)
                            .setHeight(1f)
                            .setWidth(0.8f)
                            .setVipExplainBean(resBean)
                            .setCanceledOnTouchOutside(true)
                            .setSingleListener(new DialogInterface.OnVipClickListener<VipExplainDialog>() {
                                @Override
                                public void clickSingleButton(VipExplainDialog dialog, View view, String money, int levelID, String levelName) {
                                    Intent i = new Intent(VipGoldActivity.this, ConfirmOrderActivity.class);
                                    i.putExtra("pay_vip_packageid", "");
                                    i.putExtra("pay_vip_levelid", levelID);
                                    i.putExtra("pay_vip_money", money);
                                    i.putExtra("pay_vip_name", levelName);
                                    startActivity(i);
                                    dialog.dismiss();
                                }
                            }).build();
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_gold;
    }

    @Override
    public VipGoldPresent newP() {
        return new VipGoldPresent();
    }


    /**
     * This only keeps the bean. It is read when the explanation area is tapped.
     */
    public void vipExplainSuccess(VipExplainBean bean) {
        resBean = bean;
    }

    /**
     * Fills the header, then chooses the option layout from the level and the length of level_arr.
     * The avatar URL is the file host joined with the user's head path. The coin total adds three
     * counts, for example 10 rebate + 5 bought + 2 gift gives "17 砖".
     */
    public void vipInfoSuccess(VipInfoModel vipModel) {
        Glide.with(VipGoldActivity.this)
                .load(ApiHelper.fileHost("https://app.example") + vipModel.getU_head())
                .into(ivGoldIcon);
        tvGoldName.setText(vipModel.getU_name());
        int totalZhuan = vipModel.getRakeBackZhuan()+vipModel.getBuyZhuan()+vipModel.getGiftZhuan();
        tvGoldZhuan.setText(totalZhuan+" 砖");
        tvGoldTime.setText(vipModel.getLevel_name() + "：" + vipModel.getExpire_day());
        int level = vipModel.getLevel();
        // For level 2, a non-empty list is read at indices 0 and 1 to fill the two-option layout,
        // and the renewal frame is hidden.
        if (level == 2) {//黄金会员
            tvTitle.setText("黄金会员");
            List<VipInfoModel.LevelArrBean> level_arr = vipModel.getLevel_arr();
            if (level_arr != null && level_arr.size() != 0) {
                llGoldHuiyuan.setVisibility(View.VISIBLE);
                flGoldHehuoHide.setVisibility(View.GONE);
                ivGoldVip.setImageResource(R.mipmap.vip_huangjin);
                level_id1 = level_arr.get(0).getLevel_id() + "";
                level_id2 = level_arr.get(1).getLevel_id() + "";
                gMoney = level_arr.get(0).getPrice();
                hMoney = level_arr.get(1).getPrice();
                gName = level_arr.get(0).getLevel_name();
                hName = level_arr.get(1).getLevel_name();
                tvGlodGname.setText(gName);
                tvGlodHname.setText(hName);
                // Entry type picks the badge and pay verb: 2 gives the renewal icon and "续费", 3
                // gives the upgrade icon and "升级".
                int type = level_arr.get(0).getType();
                if (type == 2) {
                    ivGlodG.setImageResource(R.mipmap.vip_xufei);
                    typeGname="续费";
                } else if (type == 3) {
                    ivGlodG.setImageResource(R.mipmap.vip_shenji);
                    typeGname="升级";
                }
                int type1 = level_arr.get(1).getType();
                if (type1 == 2) {
                    ivGlodH.setImageResource(R.mipmap.vip_xufei);
                    typeHname="续费";
                } else if (type1 == 3) {
                    ivGlodH.setImageResource(R.mipmap.vip_shenji);
                    typeHname="升级";
                }
                tvGoldHuiyuan.setText(gMoney);
                tvGoldHehuo.setText(hMoney);
                tvGoldPayment.setText("立即以" + gMoney +typeGname);
            }
        } else if (level == 3) {//黄金合伙人
            tvTitle.setText("黄金合伙人");
            List<VipInfoModel.LevelArrBean> level_arr = vipModel.getLevel_arr();
            if (level_arr != null && level_arr.size() != 0) {
                if (level_arr.size() == 1) {
                    flGoldHehuoHide.setVisibility(View.VISIBLE);
                    llGoldHuiyuan.setVisibility(View.GONE);
                    ivGoldVip.setImageResource(R.mipmap.vip_hehuo);
                    level_id1 = level_arr.get(0).getLevel_id() + "";
                    xMoney = level_arr.get(0).getPrice();
                    xName = level_arr.get(0).getLevel_name();
                    tvGlodXname.setText(xName);

                    // The single renewal entry has no verb field, so only its badge changes with
                    // the type.
                    int type = level_arr.get(0).getType();
                    if (type == 2) {
                        ivGlodX.setImageResource(R.mipmap.vip_xufei);
                    } else if (type == 3) {
                        ivGlodX.setImageResource(R.mipmap.vip_shenji);
                    }
                    tvGoldHehuoHide.setText(xMoney);
                } else if (level_arr.size() == 2) {
                    llGoldHuiyuan.setVisibility(View.VISIBLE);
                    flGoldHehuoHide.setVisibility(View.GONE);
                    ivGoldVip.setImageResource(R.mipmap.vip_hehuo);
                    level_id1 = level_arr.get(0).getLevel_id() + "";
                    level_id2 = level_arr.get(1).getLevel_id() + "";
                    gMoney = level_arr.get(0).getPrice();
                    hMoney = level_arr.get(1).getPrice();
                    gName = level_arr.get(0).getLevel_name();
                    hName = level_arr.get(1).getLevel_name();
                    tvGlodGname.setText(gName);
                    tvGlodHname.setText(hName);
                    int type = level_arr.get(0).getType();
                    if (type == 2) {
                        ivGlodG.setImageResource(R.mipmap.vip_xufei);
                        typeGname="续费";
                    } else if (type == 3) {
                        ivGlodG.setImageResource(R.mipmap.vip_shenji);
                        typeGname="升级";
                    }
                    int type1 = level_arr.get(1).getType();
                    if (type1 == 2) {
                        ivGlodH.setImageResource(R.mipmap.vip_xufei);
                        typeHname="续费";
                    } else if (type1 == 3) {
                        ivGlodH.setImageResource(R.mipmap.vip_shenji);
                        typeHname="升级";
                    }
                    tvGoldHuiyuan.setText(gMoney);
                    tvGoldHehuo.setText(hMoney);
                    tvGoldPayment.setText("立即以" + gMoney + typeGname);
                }
            }
        }
        // Every load resets the selection to the first option. In the single-entry case gMoney and
        // gName are not assigned in this call, so they keep earlier values or stay null.
        level_id = level_id1;
        zhongMoney = gMoney;
        sunName = gName;
        //购买砖套餐
        final List<VipInfoModel.PackageArrBean> package_arr = vipModel.getPackage_arr();
        if (package_arr != null && package_arr.size() != 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            goldRecyleview.setLayoutManager(layoutManager);
            GoumaiZhuanAdapter adapter = new GoumaiZhuanAdapter(this, package_arr);
            goldRecyleview.setAdapter(adapter);
            adapter.setOnClickListener(new GoumaiZhuanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent i = new Intent(VipGoldActivity.this, ConfirmOrderActivity.class);
                    i.putExtra("pay_vip_packageid",package_arr.get(position).getPackage_id()+"");
                    i.putExtra("pay_vip_levelid", "");
                    i.putExtra("pay_vip_money",package_arr.get(position).getMoney()+"");
                    i.putExtra("pay_vip_name",package_arr.get(position).getZhuan()+"砖");
                    startActivityForResult(i,1012);
                }
            });
        }
    }
}
