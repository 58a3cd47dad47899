/*
 * Shows the notices for one chosen day and marks an unread notice read when it is tapped. The
 * first load and every date picked in the year-month-day picker go through showDay. showDay
 * updates the header, remembers the date and asks the presenter for that day's list. Results
 * arrive in msglistSuccess, which refills the local list used for click lookups. After
 * msgreadSuccess the same remembered date is requested again so the read state refreshes.
 */
package com.telvifen.app.deepuse.views.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.MessageNoticeAdapter;
import com.telvifen.app.deepuse.model.MsgNoticeModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.MessageNoticePresent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消息-通知：某一天的通知，点开未读的标为已读
 */
public class MessageNoticeFrg extends BaseMvpFragment<MessageNoticePresent> {

    private TextView tvMsgTime;
    private XRecyclerContentLayout xrecycleview;
    private TimePickerView pvTime;
    private MessageNoticeAdapter adapter;
    /**
     * Mirror of what the adapter shows; clicks look items up here by position, so it must be
     * refilled whenever the adapter's data changes.
     */
    private final List<MsgNoticeModel.ListBean> notices = new ArrayList<>();
    /**
     * Empty until the first showDay call at the end of initData.
     */
    private String selectDate = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View root = getView();
        tvMsgTime = root.findViewById(R.id.tv_msg_time);
        xrecycleview = root.findViewById(R.id.xrecycleview);
        root.findViewById(R.id.ll_choose_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built below, after this listener is registered; that works because
                // pvTime is read only when the row is clicked.
                pvTime.show(v);
            }
        });
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                showDay(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .isDialog(true)
                .build();

        adapter = new MessageNoticeAdapter(getContext());
        xrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        xrecycleview.getRecyclerView().setAdapter(adapter);
        // Pull-to-refresh is off; new data only comes from picking a date or marking a notice
        // read.
        xrecycleview.getRecyclerView().setRefreshEnabled(false);
        xrecycleview.emptyView(View.inflate(getContext(), R.layout.view_empty, null));
        adapter.setOnItemClickListener(new MessageNoticeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MsgNoticeModel.ListBean item = notices.get(position);
                // Only is_read == 0 sends a request; tapping a notice that is already read does
                // nothing.
                if (item.getIs_read() == 0) {
                    getP().msgread(item.getData_id());
                }
            }
        });
        showDay(new Date());
    }

    private void showDay(Date date) {
        // The header uses the Chinese year-month-day form, while the request uses a dash-separated
        // form with zero-padded month and day.
        tvMsgTime.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
        selectDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        getP().msglist(selectDate);
    }

    public void msglistSuccess(MsgNoticeModel model) {
        notices.clear();
        // A null list is handled like an empty one and leads to the empty view.
        if (model.getList() != null) {
            notices.addAll(model.getList());
        }
        if (notices.isEmpty()) {
            xrecycleview.showEmpty();
        } else {
            // The adapter gets its own copy, so a later clear() on notices does not change the
            // list it is showing.
            adapter.setData(new ArrayList<>(notices));
        }
    }

    //标为已读后重新取当天的通知
    public void msgreadSuccess() {
        getP().msglist(selectDate);
    }

    @Override
    public MessageNoticePresent newP() {
        return new MessageNoticePresent();
    }
}
