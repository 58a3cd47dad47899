/*
 * Hosts a three-step project setup screen: three pages in a custom ViewPager, plus three tab
 * labels whose backgrounds mark progress. The pages need a project id. When the intent carries
 * one, initData builds them at once; otherwise the presenter fetches an id and
 * obtainGongsiIDSuccess builds them. xiangmu picks the opening page and tab styling, "222" and
 * "333" messages on the app's RxBus later move to the second or third page, and activity results
 * are forwarded to all three pages.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.Scroller;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.present.project.EstablishProjectPresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.project.adapter.MyDuiZhangPagerAdapter;
import com.telvifen.app.deepuse.views.activity.project.fragment.HuishenYijiaoFragment;
import com.telvifen.app.deepuse.views.activity.project.fragment.JiandangFragment;
import com.telvifen.app.deepuse.views.activity.project.fragment.ShenhuaShejiFragment;
import com.telvifen.app.deepuse.views.view.MyViewPager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class EstablishProjectActivity extends BaseMvpActivity<EstablishProjectPresent> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_est_but1)
    TextView tvEstBut1;
    @BindView(R.id.tv_est_but2)
    TextView tvEstBut2;
    @BindView(R.id.tv_est_but3)
    TextView tvEstBut3;
    @BindView(R.id.est_viewpager)
    MyViewPager estViewpager;

    /**
     * Pages in order: JiandangFragment, ShenhuaShejiFragment, HuishenYijiaoFragment. The list is
     * filled in initData or in obtainGongsiIDSuccess, depending on whether the intent carried a
     * project id.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Index of the page shown first, taken from the "xiangmu" extra (default 0).
     */
    private int xiangmu;
    private MyDuiZhangPagerAdapter myDuiZhangPagerAdapter;
    /**
     * Taken from the "project_yiyijiao" extra (default 0) and put into the arguments given to the
     * third page.
     */
    private int yijiao_type;

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Resizes the layout for the soft keyboard and keeps the keyboard hidden at start.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        tvTitle.setText("项目准备");
        Intent intent = getIntent();
        xiangmu = intent.getIntExtra("xiangmu", 0);
        yijiao_type = intent.getIntExtra("project_yiyijiao", 0);
        int projectID = intent.getIntExtra("project_pro_id", 0);
        // 0 is the default when the extra is absent. In that case the presenter is asked for an
        // id, and the pages wait for obtainGongsiIDSuccess.
        if (projectID == 0) {
            getP().obtainGongsiID();
        } else {
            JiandangFragment jiandangFragment = new JiandangFragment();
            Bundle bundle = new Bundle();
            // The id is passed as a string, so 42 becomes "42", matching the string id that
            // obtainGongsiIDSuccess stores under the same key.
            bundle.putString("project_pro_id", projectID + "");
            jiandangFragment.setArguments(bundle);
            list.add(jiandangFragment);
            ShenhuaShejiFragment shenhuaShejiFragment = new ShenhuaShejiFragment();
            shenhuaShejiFragment.setArguments(bundle);
            list.add(shenhuaShejiFragment);
            HuishenYijiaoFragment jiguanDuizhangFragment = new HuishenYijiaoFragment();
            bundle.putInt("project_yiyijiao", yijiao_type);
            jiguanDuizhangFragment.setArguments(bundle);
            list.add(jiguanDuizhangFragment);
            // Uses reflection to replace ViewPager's private mScroller with a Scroller that reuses
            // the pager's own sInterpolator but forces every scroll to last 3000 ms. If either
            // field cannot be read or set, the exception is printed and the default scroller
            // stays.
            try {
                Field mField = ViewPager.class.getDeclaredField("sInterpolator");
                mField.setAccessible(true);
                Scroller mScroller =
                        new Scroller(this, (Interpolator) mField.get(estViewpager)) {
                            @Override
                            public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                                super.startScroll(startX, startY, dx, dy, 3000);
                            }
                        };
                Field mScrollers = ViewPager.class.getDeclaredField("mScroller");
                mScrollers.setAccessible(true);
                mScrollers.set(estViewpager,mScroller);
            } catch (Exception e) {
                e.printStackTrace();
            }
            myDuiZhangPagerAdapter = new MyDuiZhangPagerAdapter(getSupportFragmentManager(), list);
            estViewpager.setAdapter(myDuiZhangPagerAdapter);



            // ViewPager clamps the index to the page count, so xiangmu 3 opens the last page
            // (index 2), the same as 2, and the tab styling for 2 and 3 is also the same.
            estViewpager.setCurrentItem(xiangmu);
            if (xiangmu == 1) {
                tvEstBut1.setBackgroundResource(R.mipmap.est_juxing12);
                tvEstBut2.setBackgroundResource(R.mipmap.est_juxing22);
            } else if (xiangmu == 2) {
                tvEstBut1.setBackgroundResource(R.mipmap.est_juxing12);
                tvEstBut2.setBackgroundResource(R.mipmap.est_juxing23);
                tvEstBut3.setBackgroundResource(R.mipmap.est_juxing32);
            } else if (xiangmu == 3) {
                tvEstBut1.setBackgroundResource(R.mipmap.est_juxing12);
                tvEstBut2.setBackgroundResource(R.mipmap.est_juxing23);
                tvEstBut3.setBackgroundResource(R.mipmap.est_juxing32);
            }
        }
        // Every bus object is cast to EventMsg, and bindToLifecycle ends the subscription with the
        // activity. "222" selects the second page and "333" the third, with the same backgrounds
        // as xiangmu 1 and 2; other messages are ignored.
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle()).map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                if (eventMsg != null) {
                    if (eventMsg.getMsg().equals("222")) {
                        tvEstBut1.setBackgroundResource(R.mipmap.est_juxing12);
                        tvEstBut2.setBackgroundResource(R.mipmap.est_juxing22);
                        estViewpager.setCurrentItem(1);
                    } else if (eventMsg.getMsg().equals("333")) {
                        tvEstBut1.setBackgroundResource(R.mipmap.est_juxing12);
                        tvEstBut2.setBackgroundResource(R.mipmap.est_juxing23);
                        tvEstBut3.setBackgroundResource(R.mipmap.est_juxing32);
                        estViewpager.setCurrentItem(2);
                    }
                }
            }
        });
    }

    @Override
    public EstablishProjectPresent newP() {
        return new EstablishProjectPresent();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_establish_project;
    }


    /**
     * The back icon closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Forwards each result to all three pages so that whichever page started the request receives
     * it. This needs the adapter, which exists only after the pages are built.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        myDuiZhangPagerAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
        myDuiZhangPagerAdapter.getItem(1).onActivityResult(requestCode, resultCode, data);
        myDuiZhangPagerAdapter.getItem(2).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Presenter callback with the new project id. It builds the same three pages, slow scroller,
     * starting page and tab styling as the initData branch for a known id.
     */
    public void obtainGongsiIDSuccess(String proID) {
        JiandangFragment jiandangFragment = new JiandangFragment();
        Bundle bundle = new Bundle();
        bundle.putString("project_pro_id", proID);
        jiandangFragment.setArguments(bundle);
        list.add(jiandangFragment);
        ShenhuaShejiFragment shenhuaShejiFragment = new ShenhuaShejiFragment();
        shenhuaShejiFragment.setArguments(bundle);
        list.add(shenhuaShejiFragment);
        HuishenYijiaoFragment jiguanDuizhangFragment = new HuishenYijiaoFragment();
        bundle.putInt("project_yiyijiao", yijiao_type);
        jiguanDuizhangFragment.setArguments(bundle);
        list.add(jiguanDuizhangFragment);
        try {
            Field mField = ViewPager.class.getDeclaredField("sInterpolator");
            mField.setAccessible(true);
            Scroller mScroller =
                new Scroller(this, (Interpolator) mField.get(estViewpager)) {
                  @Override
                  public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, 3000);
                  }
                };
            Field mScrollers = ViewPager.class.getDeclaredField("mScroller");
            mScrollers.setAccessible(true);
            mScrollers.set(estViewpager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        myDuiZhangPagerAdapter = new MyDuiZhangPagerAdapter(getSupportFragmentManager(), list);
        estViewpager.setAdapter(myDuiZhangPagerAdapter);
        estViewpager.setCurrentItem(xiangmu);
        if (xiangmu == 1) {
            tvEstBut1.setBackgroundResource(R.mipmap.est_juxing12);
            tvEstBut2.setBackgroundResource(R.mipmap.est_juxing22);
        } else if (xiangmu == 2) {
            tvEstBut1.setBackgroundResource(R.mipmap.est_juxing12);
            tvEstBut2.setBackgroundResource(R.mipmap.est_juxing23);
            tvEstBut3.setBackgroundResource(R.mipmap.est_juxing32);
        } else if (xiangmu == 3) {
            tvEstBut1.setBackgroundResource(R.mipmap.est_juxing12);
            tvEstBut2.setBackgroundResource(R.mipmap.est_juxing23);
            tvEstBut3.setBackgroundResource(R.mipmap.est_juxing32);
        }
    }
}
