/*
 * Shows a paged list of process log records for one project, filtered by a time value that the
 * user can change through a calendar dialog. initData reads proId and type from the arguments,
 * connects the adapter and the refresh/load-more listener to the presenter's dailyRecordList, and
 * starts the first refresh. The presenter answers through dailyRecordListSuccess,
 * dailyRecordLikeSuccess or showError. pickTime is shared by the calendar dialog and both list
 * listeners, so each later request uses the latest confirmed selection.
 */
package com.telvifen.app.deepuse.views.activity.processmanage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.rxbus.RxBus;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.DailyRecordEvent;
import com.telvifen.app.deepuse.model.PageModel;
import com.telvifen.app.deepuse.model.processmanage.ProcessLogModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.processmanage.ProcessManageLogPresent;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageLogCommentActivity;
import com.telvifen.app.deepuse.views.activity.processmanage.adapter.ProcessManageLogAdapter;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class ProcessManageLogFragment extends BaseMvpFragment<ProcessManageLogPresent> {

    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;
    @BindView(R.id.tv_data)
    TextView tvData;

    private ProcessManageLogAdapter mAdapter;
    /**
     * Passed unchanged to every list request, together with type; both stay null if the fragment
     * was created without arguments.
     */
    private String proId;
    private String type;
    /**
     * Time filter sent with each request, in seconds: either a single value or "start-end" from a
     * confirmed calendar range.
     */
    private String pickTime;

    /**
     * Stores the two values under the same "proId" and "type" keys that initData reads back.
     */
    public static ProcessManageLogFragment newFragment(String proId, String type) {
        ProcessManageLogFragment fragment = new ProcessManageLogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("proId", proId);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_process_manage_log;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            proId = getArguments().getString("proId");
            type = getArguments().getString("type");
        }
        mAdapter = new ProcessManageLogAdapter(context);
        // The tag tells which part of the row was tapped: 2 opens the comment screen for the
        // record's content id, 3 sends a like for it, and any other tag does nothing.
        mAdapter.setRecItemClick(new RecyclerItemCallback<ProcessLogModel, ProcessManageLogAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, ProcessLogModel model, int tag, ProcessManageLogAdapter.ViewHolder holder) {
                switch (tag) {
                    // open comments
                    case 2:
                        Router.newIntent(context)
                                .to(ProcessManageLogCommentActivity.class)
                                .putString("contentID", model.getDataContentID())
                                .launch();
                        break;
                    // like
                    case 3:
                        getP().dailyRecordLike(model.getDataContentID());
                        break;
                }
            }
        });

        // Starts the filter at the current time in whole seconds, so 1700000123456 ms becomes
        // "1700000123". It must be set before the first refresh below so that request carries it.
        pickTime = String.valueOf(System.currentTimeMillis()/1000);
        tvData.setText(DateUtils.longToDateStr(pickTime));

        recyclerView.getRecyclerView().verticalLayoutManager(context);
        recyclerView.getRecyclerView().useDefLoadMoreView();
        recyclerView.emptyView(View.inflate(context, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mAdapter);
        // Refresh always asks for page 1 and load-more for the page the list reports, both with
        // the current pickTime, so a new date takes effect on the next load.
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().dailyRecordList(type, proId, pickTime, 1);
            }

            @Override
            public void onLoadMore(int page) {
                getP().dailyRecordList(type, proId, pickTime, page);
            }
        });
        recyclerView.onRefresh();
        // Any DailyRecordEvent posted on the bus reloads the list from page 1.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<DailyRecordEvent>() {
            @Override
            public void onEvent(DailyRecordEvent o) {
                recyclerView.onRefresh();
            }
        });
    }

    @OnClick({R.id.tv_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_data:
                showCalendar();
                break;
        }
    }

    /**
     * The selection is built in a local buffer and copied into pickTime only on confirm, so
     * cancelling leaves both the filter and the list unchanged.
     */
    private void showCalendar() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_calendar)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        StringBuffer sb = new StringBuffer();
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        CalendarView calendarView = holder.getView(R.id.calendarView);
                        // The title shows the displayed year and month and follows month paging.
                        tvTitle.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
                        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
                            @Override
                            public void onMonthChange(int year, int month) {
                                tvTitle.setText(year + "年" + month + "月");
                            }
                        });
                        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
                            @Override
                            public void onCalendarSelectOutOfRange(Calendar calendar) {

                            }

                            @Override
                            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

                            }

                            @Override
                            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                                // The first tap of a range clears the buffer and stores the start
                                // day at 00:00:00. The second tap appends "-" and the end day at
                                // 23:59:59. Each value is divided by 1000 to match the seconds
                                // unit of pickTime, so a full range looks like
                                // "1700000000-1700172799".
                                if (!isEnd) {
                                    sb.setLength(0);
                                    sb.append(DateUtils.stringToLong(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000);
                                } else {
                                    sb.append("-");
                                    sb.append(DateUtils.stringToLong(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay() + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming without any tap keeps the old filter. One tap gives a
                                // single value (split length 1, one date shown), and a full range
                                // gives two parts shown as start-end. The list then reloads from
                                // page 1.
                                if (!TextUtils.isEmpty(sb.toString())) {
                                    pickTime = sb.toString();
                                    String[] datas = pickTime.split("-");
                                    if (datas.length==1){
                                        tvData.setText(DateUtils.longToDateStr(pickTime));
                                    }else {
                                        tvData.setText(DateUtils.longToDateStr(datas[0]) + "-" + DateUtils.longToDateStr(datas[1]));
                                    }
                                    recyclerView.onRefresh();
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setMargin(20)
                .show(getChildFragmentManager());
    }

    @Override
    public ProcessManageLogPresent newP() {
        return new ProcessManageLogPresent();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Page 1 replaces the adapter contents and any later page is appended. setPage, given the
     * current and last page numbers, lets the list decide whether load-more is still possible.
     */
    public void dailyRecordListSuccess(PageModel<ProcessLogModel> model) {
        if (model.getCurrent_page() == 1) {
            mAdapter.setData(model.getData());
        } else {
            mAdapter.addData(model.getData());
        }
        recyclerView.getRecyclerView().setPage(model.getCurrent_page(), model.getLast_page());

    }

    /**
     * Stops the refresh indicator before the base error handling, so a failed request does not
     * leave it showing.
     */
    @Override
    public void showError(NetError e) {
        recyclerView.refreshState(false);
        super.showError(e);
    }

    /**
     * Reloads from page 1 so the liked record shows its new state; any later pages already loaded
     * are dropped.
     */
    public void dailyRecordLikeSuccess() {
        recyclerView.onRefresh();
    }



}
