/*
 * Shows a list of ProcessModel items as pages of a ViewPager inside a slide-up panel, with five
 * buttons that open related screens. initData wires the touch and click handlers and then calls
 * the presenter's process(). processSuccess is the public callback that stores the items in
 * result, installs the adapter and shows the panel. Three of the button handlers use
 * viewpager.getCurrentItem() as an index into result, so they act only after processSuccess has
 * filled it. A single tap on rl_pro_click closes the activity, and finish plays a custom exit
 * animation.
 */
package com.telvifen.app.deepuse.views.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.ProcessAdapter;
import com.telvifen.app.deepuse.model.ProcessModel;
import com.telvifen.app.deepuse.present.ProcessPresent;
import com.telvifen.app.deepuse.utils.UserHelper;
import com.telvifen.app.deepuse.utils.ViewpageTransformer;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectBoardActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeListActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectCheckListActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectFilesListActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectStateActivity;
import com.telvifen.app.deepuse.views.view.SlideBottomLayout;

import java.util.ArrayList;
import java.util.List;

public class ProcessActivity extends BaseMvpActivity<ProcessPresent> {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.ll_five)
    LinearLayout ll_five;
    @BindView(R.id.slideLayout)
    SlideBottomLayout slideLayout;
    @BindView(R.id.rl_pro_click)
    RelativeLayout rlPro;

    /**
     * Copy of the items passed to processSuccess. It starts empty, and the board, change-list and
     * state buttons index it by the pager's current position.
     */
    private List<ProcessModel> result = new ArrayList<>();

    /**
     * Turns raw touches on rlPro into gestures. Only the single-tap callback has any effect.
     */
    GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true makes the detector report the down event as handled, so rlPro's touch
            // listener consumes it. The rest of the gesture is then delivered, which lets
            // onSingleTapUp fire.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap on rlPro closes the screen. The overridden finish below adds the exit
            // animation.
            ProcessActivity.this.finish();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    });

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        rlPro.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener returns the detector's result, so rlPro consumes only the events
                // the detector reports as handled.
                return gestureDetector.onTouchEvent(event);
            }
        });
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewpager.getCurrentItem();
                // Before processSuccess has filled result, there is no item to act on.
                if (position >= result.size()) {
                    return;
                }
                // The current page's data_id becomes the mobanID extra. Together with the
                // companyID from UserHelper, ProjectBoardActivity receives both values.
                String mobanId = String.valueOf(result.get(position).getData_id());

                Router.newIntent(ProcessActivity.this)
                        .putString("companyID", UserHelper.getCompanyId())
                        .putString("mobanID", mobanId)
                        .to(ProjectBoardActivity.class).launch();
            }
        });
        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The files screen and, below, the check-list screen are opened without extras, so
                // they do not depend on result being loaded.
                Router.newIntent(ProcessActivity.this).to(ProjectFilesListActivity.class).launch();
            }
        });
        ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.newIntent(ProcessActivity.this).to(ProjectCheckListActivity.class).launch();
            }
        });
        ll_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewpager.getCurrentItem();
                // getCurrentItem gives 0 before an adapter is set. With result still empty, 0 >= 0
                // holds and the click is ignored.
                if (position >= result.size()) {
                    return;
                }
                String mobanId = String.valueOf(result.get(position).getData_id());

                Router.newIntent(ProcessActivity.this)
                        .putString("companyID", UserHelper.getCompanyId())
                        .putString("mobanID", mobanId)
                        .to(ProjectChangeListActivity.class).launch();
            }
        });
        ll_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewpager.getCurrentItem();
                if (position >= result.size()) {
                    return;
                }
                String mobanId = String.valueOf(result.get(position).getData_id());
                // Unlike the board and change-list buttons, this one sends only mobanID, without
                // companyID.
                Router.newIntent(ProcessActivity.this)
                        .putString("mobanID", mobanId)
                        .to(ProjectStateActivity.class).launch();
            }
        });
        // Requests the items. Until processSuccess is called, result stays empty and the guarded
        // buttons do nothing.
        getP().process();
    }

    @Override
    public ProcessPresent newP() {
        return new ProcessPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process;
    }

    public void processSuccess(List<ProcessModel> result) {
        // The field keeps its own copy of the items for the click handlers, while the adapter is
        // built from the list passed in.
        this.result.addAll(result);
        //设置适配器
        ProcessAdapter processAdapter = new ProcessAdapter(this, viewpager, result);
        viewpager.setAdapter(processAdapter);
        // Keeps up to two pages on each side of the current one alive, so neighbouring pages are
        // not rebuilt on every swipe.
        viewpager.setOffscreenPageLimit(2);
        //设置页面间距
        viewpager.setPageMargin(30);
        // With clipping off, adjacent pages can draw outside the pager's bounds. Together with the
        // 30-pixel margin, this lets their edges show beside the current page.
        viewpager.setClipChildren(false);
        // The first argument, true, makes the pager draw pages in reverse order while the
        // transformer alters them during scrolling.
        viewpager.setPageTransformer(true, new ViewpageTransformer());
        viewpager.setCurrentItem(0);
        // The panel is revealed only once there are pages to show.
        slideLayout.show();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition override comes right after super.finish so that it replaces the default
        // close animation for this exit.
        overridePendingTransition(R.anim.pay_dialog_enter, R.anim.pay_dialog_exit);
    }
}
