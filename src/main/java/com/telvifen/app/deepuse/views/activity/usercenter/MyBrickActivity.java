/*
 * Shows the user's brick balance and history. initData requests the balance from the presenter,
 * builds three list pages under a tab bar, and subscribes to bus events so that a successful
 * withdrawal refetches the balance. myBrickSucs fills in the totals and stores the withdrawable
 * amount in money. The withdraw click passes that amount to CashWithdrawalActivity when the
 * account check passes, and otherwise shows a tips dialog.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.MyBrickModel;
import com.telvifen.app.deepuse.present.usercenter.MyBrickPresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.TipsAuthenticationDialog;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.AllBrickFragment;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.BrickIncomeFragment;
import com.telvifen.app.deepuse.views.activity.usercenter.fragment.BrickOutFragment;
import com.telvifen.app.deepuse.views.view.NoScrollHorizontalViewPager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的砖块
 */
public class MyBrickActivity extends BaseMvpActivity<MyBrickPresent> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bass_jilu)
    TextView tvBassJilu;
    @BindView(R.id.tv_bri_zhuang)
    TextView tvBriZhuang;
    @BindView(R.id.tv_bri_tixian)
    TextView tvBriTixian;
    @BindView(R.id.tv_bri_wen)
    TextView tvBriWen;
    @BindView(R.id.bri_tablayout)
    TabLayout briTablayout;
    @BindView(R.id.bri_viewpage)
    NoScrollHorizontalViewPager briViewpage;

    /**
     * Tab labels, in the same order as the fragments added in initData; the two must stay aligned.
     */
    private String[] titles = {"所 有", "收 入", "支 出"};
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created once and reused if initData runs again.
     */
    private XFragmentAdapter adapter;
    /**
     * Withdrawable amount computed in myBrickSucs. It stays 0.0 until the first result arrives, so
     * an early withdraw tap passes '0.0'.
     */
    private double money;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("我的砖");
        tvBassJilu.setVisibility(View.VISIBLE);
        // The same request with the same two arguments is repeated below after a withdrawal event.
        getP().myBrick("1","0");

        // Clearing first keeps exactly three fragments, matching titles, even if initData runs
        // more than once.
        fragmentList.clear();
        AllBrickFragment allFragment = new AllBrickFragment();
        BrickIncomeFragment incomeFragment = new BrickIncomeFragment();
        BrickOutFragment outFragment = new BrickOutFragment();
        fragmentList.add(allFragment);
        fragmentList.add(incomeFragment);
        fragmentList.add(outFragment);
        if (adapter == null) {
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        }
        briViewpage.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild them.
        briViewpage.setOffscreenPageLimit(3);
        // Tabs are created from the pager's adapter, so the tab count follows fragmentList.
        briTablayout.setupWithViewPager(briViewpage);
        CommonUtils.reflex(briTablayout, 45);

        //提现成功后刷新砖块数据
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg msg) throws Exception {
                if (msg != null ) {
                    if (msg.getMsg().equals("cash_with_success")){
                        getP().myBrick("1","0");
                    }
                }
            }
        });
    }

    @Override
    public MyBrickPresent newP() {
        return new MyBrickPresent();
    }

    @OnClick({R.id.iv_back, R.id.tv_bass_jilu,R.id.ll_bri_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bass_jilu:
                startActivity(new Intent(this, TransactionRecordActivity.class));
                break;
            case R.id.ll_bri_tixian:
                //提现
                if (UserHelper.getIs_shiming() == 1) {
                    Intent intent = new Intent(this, CashWithdrawalActivity.class);
                    // The amount travels as a string, so a money value of 5.0 becomes '5.0'.
                    intent.putExtra("cash_with_money", "" + money);
                    startActivity(intent);
                }else {
                    TipsAuthenticationDialog.tipsDialog(this);
                }
                break;
        }
    }

    public void myBrickSucs(MyBrickModel model) {
        // The three counts are added before the empty string is appended, because + evaluates left
        // to right. For example, 50, 30 and 20 give the sum 100, not '503020'.
        tvBriZhuang.setText(model.rakeBackZhuan+model.buyZhuan+model.giftZhuan + "");
        tvBriTixian.setText(model.rakeBackZhuan + "");//提现砖块
        tvBriWen.setText("1元=" + model.rate + "砖  只有佣金里的砖可提现");
        // Only the rakeBackZhuan part counts as withdrawable. With 50 bricks at a rate of 10,
        // money becomes 5.0, matching the '1元=rate砖' note shown above.
        money = model.rakeBackZhuan / model.rate;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_brick;
    }
}
