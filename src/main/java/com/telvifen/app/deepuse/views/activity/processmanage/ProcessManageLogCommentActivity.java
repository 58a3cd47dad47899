/*
 * Shows the comments on one record, identified by the contentID intent extra, and lets the user
 * post a new one. initData sets up the list and asks the presenter for the comments, and the
 * presenter answers through viewCommentInfoSuccess, which replaces the adapter's data. Sending
 * goes from onClick to the presenter's dailyRecordComment. dailyRecordCommentSuccess then clears
 * the input, reloads the list and posts a DailyRecordEvent on the bus. A global layout listener on
 * the input lifts the content panel by the height the keyboard covers.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.DailyRecordEvent;
import com.telvifen.app.deepuse.model.processmanage.LogCommentModel;
import com.telvifen.app.deepuse.present.processmanage.ProcessManageLogCommentPresent;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.processmanage.adapter.ProcessManageLogCommentAdapter;

import java.util.List;

public class ProcessManageLogCommentActivity extends BaseMvpActivity<ProcessManageLogCommentPresent> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * Record ID read once from the intent in initData and passed to every presenter call; it stays
     * null if the extra is missing.
     */
    private String contentID;
    private ProcessManageLogCommentAdapter mAdapter;

    @Override
    public ProcessManageLogCommentPresent newP() {
        return new ProcessManageLogCommentPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The keyboard starts hidden, and the window is asked to resize when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvTitle.setText("评论");
        contentID = getIntent().getStringExtra("contentID");
        mAdapter = new ProcessManageLogCommentAdapter(context);
        recyclerView.getRecyclerView().verticalLayoutManager(context);
        recyclerView.getRecyclerView().setPage(1, 1);
        recyclerView.getRecyclerView().setRefreshEnabled(false);
        recyclerView.emptyView(View.inflate(context, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mAdapter);
        //首次加载信息
        getP().viewCommentInfo(contentID);
        //监听键盘挡住按钮的问题
        etComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前界面可视部分
                Rect r = new Rect();
                // r receives the part of the window left visible by system windows such as the
                // keyboard, so r.bottom is the lowest visible pixel row.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;
                // Worked example: a root height of 1920 and a visible bottom of 1200 give
                // heightDifference 720, so the panel gets a 720 px bottom margin. A difference of
                // exactly 0 resets the margin. The cast requires layoutContent to sit inside a
                // LinearLayout, or it throws ClassCastException.
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) layoutContent.getLayoutParams();
                // Resetting the margin to zero when the keyboard closes keeps the content from
                // staying lifted.
                // 边距没变时不再设置，否则每次布局都触发新的布局，界面一直重排
                if (params1.bottomMargin == heightDifference){
                }else if (heightDifference == 0){
                    params1.setMargins(0,0,0,0);
                    layoutContent.setLayoutParams(params1);
                }else {
                    params1.setMargins(0,0,0,heightDifference);
                    layoutContent.setLayoutParams(params1);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_manage_log_comment;
    }

    @OnClick({R.id.iv_back,R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                //点击评论
                String comment = etComment.getText().toString().trim();
                // Trimming first means input made only of spaces counts as empty, and nothing is
                // sent.
                if (TextUtils.isEmpty(comment)) {
                    showMessage("评论内容不可以为空");
                    return;
                }
                // Only dailyRecordCommentSuccess clears the input, so the typed text stays until
                // the presenter reports success.
                getP().dailyRecordComment(contentID, comment);
                break;
        }
    }

    /**
     * 评论内容响应
     *
     * @param data
     */
    public void viewCommentInfoSuccess(List<LogCommentModel> data) {
        // Replaces the whole list with the presenter's result; it runs after the first load and
        // again after each successful comment.
        mAdapter.setData(data);
    }

    /**
     * 提交评论内容响应
     */
    public void dailyRecordCommentSuccess() {
        // The input is cleared before the reload, so the user can type the next comment while the
        // list refreshes.
        etComment.setText("");
        //重新加载列表数据，更新Activity
        getP().viewCommentInfo(contentID);
        //重新刷新其他数据
        BusProvider.getBus().post(new DailyRecordEvent());
    }
}
