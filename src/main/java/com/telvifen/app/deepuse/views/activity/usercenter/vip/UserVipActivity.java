/*
 * Shows the membership card for three higher levels. initData asks the presenter for VIP info
 * once, and vipInfoSuccess fills in the avatar, title, expiry line, badge, account and brick total
 * from the model. The only action on the screen is going back.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.present.usercenter.UserVipPresent;
import com.telvifen.app.deepuse.utils.RoundImageView;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

/***
 *
 *
 * 荣誉会员，荣誉合伙人    高级版合伙人
 *
 */
public class UserVipActivity extends BaseMvpActivity<UserVipPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_us_icon)
    RoundImageView ivUsIcon;
    @BindView(R.id.tv_us_vip_id)
    TextView tvUsVipId;
    @BindView(R.id.tv_us_vip_time)
    TextView tvUsVipTime;
    @BindView(R.id.tv_us_vip_zhaun)
    TextView tvUsVipZhaun;
    @BindView(R.id.iv_us_vip)
    ImageView ivUsVip;
    @BindView(R.id.iv_us_gaoji)
    ImageView ivUsGaoji;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getP().vipInfo();
    }

    @Override
    public UserVipPresent newP() {
        return new UserVipPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_vip;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    public void vipInfoSuccess(VipInfoModel model) {
        // The avatar URL is the file host string joined with the model's relative head path.
        Glide.with(this).load(ApiHelper.fileHost("https://app-images.example") + model.getU_head()).into(ivUsIcon);


        // Level 4 shows the senior badge, while levels 9 and 10 share ivUsVip with different
        // images. Any other level leaves the title, expiry text and both badges as they were in
        // the layout.
        switch (model.getLevel()) {
            case 4:
                tvTitle.setText("高级合伙人");
                tvUsVipTime.setText("高级合伙人：" + model.getExpire_day());
                ivUsGaoji.setVisibility(View.VISIBLE);
                break;
            case 9:
                tvTitle.setText("荣誉合伙人");
                tvUsVipTime.setText("荣誉合伙人：" + model.getExpire_day());
                ivUsVip.setVisibility(View.VISIBLE);
                ivUsVip.setImageResource(R.mipmap.vip_rongyuhehuo);
                break;
            case 10:
                tvTitle.setText("荣誉会员");
                tvUsVipTime.setText("荣誉会员：" + model.getExpire_day());
                ivUsVip.setVisibility(View.VISIBLE);
                ivUsVip.setImageResource(R.mipmap.vip_rongyuvip);
                break;

        }


        // The account and brick total are set for every level. The total adds three counts, so 3
        // rakeback + 0 bought + 7 gift shows "10 砖".
        tvUsVipId.setText(model.getU_name());
        int zhuan = model.getRakeBackZhuan() + model.getBuyZhuan() + model.getGiftZhuan();
        tvUsVipZhaun.setText(zhuan + " 砖");
    }
}
