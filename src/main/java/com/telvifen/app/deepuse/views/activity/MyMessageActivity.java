package com.telvifen.app.deepuse.views.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.MessageBusinessAdapter;
import com.telvifen.app.deepuse.adapter.MessageNoticeAdapter;
import com.telvifen.app.deepuse.model.MsgBusinessModel;
import com.telvifen.app.deepuse.model.MsgNoticeModel;
import com.telvifen.app.deepuse.present.MyMessagePresent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的消息（单页版，现由 MessageActivity 代替）：业务待办和通知切换着显示在同一个列表里，按天查看
 */
public class MyMessageActivity extends BaseMvpActivity<MyMessagePresent> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_business)
    RelativeLayout rv_business;
    @BindView(R.id.tv_business)
    TextView tv_business;
    @BindView(R.id.tv_business_num)
    TextView tv_business_num;
    @BindView(R.id.view_business_line)
    View view_business_line;
    @BindView(R.id.rv_notice)
    RelativeLayout rv_notice;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_notice_num)
    TextView tv_notice_num;
    @BindView(R.id.view_notice_line)
    View view_notice_line;
    @BindView(R.id.iv_today)
    ImageView iv_today;
    @BindView(R.id.ll_choose_time)
    LinearLayout ll_choose_time;
    @BindView(R.id.tv_msg_time)
    TextView tv_msg_time;
    @BindView(R.id.xrecycleview)
    XRecyclerContentLayout xrecycleview;

    private MessageBusinessAdapter businessAdapter;
    private MessageNoticeAdapter noticeAdapter;
    /**
     * The latest server data for selectDate. Both lists are kept, so switching tabs redraws a list
     * without a new request.
     */
    private final List<MsgBusinessModel.ListBean> todos = new ArrayList<>();
    private final List<MsgNoticeModel.ListBean> notices = new ArrayList<>();
    private TimePickerView pvTime;
    /**
     * The current tab; true means to-dos. showList reads it to choose the adapter, colors and
     * underline.
     */
    private boolean business = true;
    /**
     * The day the lists were last requested for; msgreadSuccess reuses it.
     */
    private String selectDate = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_title.setText(R.string.shell_msg);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        businessAdapter = new MessageBusinessAdapter(this);
        //单页版的待办只看不跳转
        businessAdapter.setOnItemClickListener(new MessageBusinessAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        noticeAdapter = new MessageNoticeAdapter(this);
        noticeAdapter.setOnItemClickListener(new MessageNoticeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a read notice does nothing. Only is_read 0 sends msgread, with the
                // item's data_id.
                if (notices.get(position).getIs_read() == 0) {
                    getP().msgread(notices.get(position).getData_id());
                }
            }
        });
        xrecycleview.getRecyclerView().verticalLayoutManager(this);
        xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        // Pull-to-refresh is off, so the lists change only when a day is picked or a notice is
        // read.
        xrecycleview.getRecyclerView().setRefreshEnabled(false);
        xrecycleview.emptyView(View.inflate(this, R.layout.view_empty, null));
        // The setType flags show year, month and day only. The picker opens as a dialog and passes
        // the chosen Date to showDay.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                showDay(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .isDialog(true)
                .build();
        // Loads today on open; the to-do tab is current because business starts as true.
        showDay(new Date());
    }

    @OnClick({R.id.rv_business, R.id.rv_notice, R.id.ll_choose_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_business:
                business = true;
                showList();
                break;
            case R.id.rv_notice:
                business = false;
                showList();
                break;
            case R.id.ll_choose_time:
                pvTime.show(view);
                break;
        }
    }

    private void showDay(Date date) {
        // The label uses the yyyy年MM月dd日 pattern, while the requests get the yyyy-MM-dd string
        // stored in selectDate.
        tv_msg_time.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
        selectDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        // Both lists are requested together, so each tab's badge updates even while that tab is
        // not shown.
        getP().todolist(selectDate);
        getP().msglist(selectDate);
    }

    //当前标签的列表
    private void showList() {
        int on = ContextCompat.getColor(this, R.color.color_203B64);
        int off = ContextCompat.getColor(this, R.color.color_999999);
        tv_business.setTextColor(business ? on : off);
        tv_notice.setTextColor(business ? off : on);
        view_business_line.setVisibility(business ? View.VISIBLE : View.INVISIBLE);
        view_notice_line.setVisibility(business ? View.INVISIBLE : View.VISIBLE);
        if (business) {
            xrecycleview.getRecyclerView().setAdapter(businessAdapter);
            businessAdapter.setData(new ArrayList<>(todos));
        } else {
            xrecycleview.getRecyclerView().setAdapter(noticeAdapter);
            noticeAdapter.setData(new ArrayList<>(notices));
        }
        // Only an empty list switches to the empty view.
        if (business ? todos.isEmpty() : notices.isEmpty()) {
            xrecycleview.showEmpty();
        }
    }

    public void todolistSuccess(MsgBusinessModel model) {
        todos.clear();
        if (model.getList() != null) {
            todos.addAll(model.getList());
        }
        tv_business_num.setText(model.getTodoCounts() == 0 ? "" : String.valueOf(model.getTodoCounts()));
        showList();
    }

    public void msglistSuccess(MsgNoticeModel model) {
        notices.clear();
        // The notice badge is counted locally from items with is_read 0, so 3 unread out of 5
        // shows 3. A null list leaves the badge empty.
        int unread = 0;
        if (model.getList() != null) {
            notices.addAll(model.getList());
            for (MsgNoticeModel.ListBean item : notices) {
                if (item.getIs_read() == 0) {
                    unread++;
                }
            }
        }
        tv_notice_num.setText(unread == 0 ? "" : String.valueOf(unread));
        showList();
    }

    public void msgreadSuccess() {
        // Refetches only the notices, for selectDate, so the badge and read flags come back from
        // the server.
        getP().msglist(selectDate);
    }

    @Override
    public MyMessagePresent newP() {
        return new MyMessagePresent();
    }
}
