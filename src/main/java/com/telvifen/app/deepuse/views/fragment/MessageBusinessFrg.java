package com.telvifen.app.deepuse.views.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.adapter.MessageBusinessAdapter;
import com.telvifen.app.deepuse.model.MsgBusinessModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.MessageBusinessNoticePresent;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.views.activity.construction.ConfirmConstructionCheckActivity;
import com.telvifen.app.deepuse.views.activity.construction.ConstructionCheckUnDealActivity;
import com.telvifen.app.deepuse.views.activity.construction.VerifyConstructionCheckActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmBottomActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.CreateWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.MissedOrderActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ReceivedOrdersActivity;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageNodeDetailActivity;
import com.telvifen.app.deepuse.views.activity.project.EstablishProjectActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectChangeDetailActivity;
import com.telvifen.app.deepuse.views.activity.projectmore.view.ProjectCheckDetailActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageBusinessFrg extends BaseMvpFragment<MessageBusinessNoticePresent> {

    /**
     * Created in initData. getMsglistSuccess gives it the list, and several branches of the click
     * handler read extras back from its data source.
     */
    MessageBusinessAdapter adapter;
    @BindView(R.id.iv_today)
    ImageView iv_today;
    @BindView(R.id.ll_choose_time)
    LinearLayout ll_choose_time;
    /**
     * Built by initTimePicker during initData, and it must exist before onClick can show it.
     */
    TimePickerView pvTime;
    @BindView(R.id.tv_msg_time)
    TextView tv_msg_time;
    @BindView(R.id.xrecycleview)
    XRecyclerContentLayout xrecycleview;
    /**
     * Backing list for the current day's messages. It is cleared and refilled on each result and
     * indexed by adapter position in the item click handler, so a position is valid only while
     * this list matches what the adapter shows.
     */
    private List<MsgBusinessModel.ListBean> msgBusinessModelList = new ArrayList<>();
    /**
     * Nothing shown changes this value, so both setPage arguments are always 1.
     */
    private int currentPage = 1;
    /**
     * Holds the requested day as yyyy-MM-dd. It stays empty until initData sets it to today, and
     * refresh and the event handler reuse it so they reload the day on screen.
     */
    private String selectDate = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        //数据选择器
        initTimePicker();
        // initTimePicker, called just above, already writes to tv_msg_time, so the bound views
        // must exist before initData runs. The list setup here only prepares the adapter and does
        // not load data.
        adapter = new MessageBusinessAdapter(getContext());
        xrecycleview.getRecyclerView().verticalLayoutManager(getContext());
        xrecycleview.getRecyclerView().horizontalDivider(R.color.color_F0F0F0, R.dimen.dp5);
        xrecycleview.getRecyclerView().setAdapter(adapter);
        xrecycleview.getRecyclerView().setPage(currentPage, currentPage);
        xrecycleview.getRecyclerView().setRefreshEnabled(true);
        xrecycleview.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().todolist(selectDate);
            }

            @Override
            public void onLoadMore(int page) {
            }
        });
        xrecycleview.getRecyclerView().useDefLoadMoreView();
        // Inflated without a parent and registered with the content layout; getMsglistSuccess
        // switches to it with showEmpty when a result has no items.
        View emptyView = View.inflate(getContext(), R.layout.view_empty, null);
        xrecycleview.emptyView(emptyView);

        adapter.setOnItemClickListener(new MessageBusinessAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              // Picks the target screen by the type string in the message's extra and passes ids
              // taken from the same item. For example, type "10" sends checkMainID, jobID and
              // proID to ConstructionCheckUnDealActivity, while "12" and "11" send only
              // checkMainID. A type that matches no branch does nothing, and a null extra or type
              // throws before any branch is tried.
              if(msgBusinessModelList.get(position).getExtra().getType().equals("10")){
                  Router.newIntent(getActivity()).putString("checkMainID",msgBusinessModelList.get(position).getExtra().getCheckMainID())
                          .putInt("jobID",msgBusinessModelList.get(position).getExtra().getJob_id())
                          .putInt("proID",msgBusinessModelList.get(position).getProject_id())
                          .to(ConstructionCheckUnDealActivity.class).launch();
              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("12")){
                  Router.newIntent(getActivity()).putString("checkMainID",msgBusinessModelList.get(position).getExtra().getCheckMainID())
                          .to(ConfirmConstructionCheckActivity.class).launch();
              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("11")){
                  Router.newIntent(getActivity()).putString("checkMainID",msgBusinessModelList.get(position).getExtra().getCheckMainID())
                          .to(VerifyConstructionCheckActivity.class).launch();
              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("8")){
                  Router.newIntent(getActivity()).putString("data_id",msgBusinessModelList.get(position).getExtra().getChangeID())
                          .to(ProjectChangeDetailActivity.class).launch();
              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("7")){
                  //工程抽检单
                  Router.newIntent(getActivity()).putString("data_id",msgBusinessModelList.get(position).getExtra().getProCheckId())
                          .to(ProjectCheckDetailActivity.class).launch();
              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("9")){
                  //进度调整单节点显示
                  Router.newIntent(context)
                          .to(ProcessManageNodeDetailActivity.class)
                          .putString("jobId",String.valueOf(msgBusinessModelList.get(position).getExtra().getJob_id()))
                          .putString("proId", String.valueOf(msgBusinessModelList.get(position).getExtra().getPid()))
                          .putString("isEdit","1")
                          .launch();
              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("2")){
                  //创建项目
                  Intent es_intent = new Intent(getActivity(), EstablishProjectActivity.class);
                  // Types "2" and "18" open the same EstablishProjectActivity and differ only in
                  // the xiangmu extra, 2 here and 1 there. The project id is read from the
                  // adapter's data at this position instead of from msgBusinessModelList.
                  es_intent.putExtra("xiangmu", 2);
                  es_intent.putExtra("project_pro_id", adapter.getDataSource().get(position).getExtra().getPid());
                  startActivity(es_intent);
              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("13")||
                      msgBusinessModelList.get(position).getExtra().getType().equals("16")){
                  //待创建任务单
                  Intent createWorkerIntent = new Intent(getActivity(), CreateWorkerActivity.class);
                  createWorkerIntent.putExtra("111", "555");
                  // Types "13" and "16" share this branch and send pro_id and jobID from the
                  // adapter's data at the same position.
                  createWorkerIntent.putExtra("pro_id", adapter.getDataSource().get(position).getExtra().getPid());
                  createWorkerIntent.putExtra("jobID", adapter.getDataSource().get(position).getExtra().getJob_id());
                  startActivity(createWorkerIntent);
              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("3")){
                  //待确认任务单
                  Intent intent_missed = new Intent(getActivity(), MissedOrderActivity.class);
                  // Types "3" and "14" pass the same two extras, worker_proid and wait_data_id,
                  // and differ only in the activity they start.
                  intent_missed.putExtra("worker_proid", adapter.getDataSource().get(position).getExtra().getPid());
                  intent_missed.putExtra("wait_data_id", adapter.getDataSource().get(position).getExtra().getJob_id());
                  startActivity(intent_missed);
              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("14")){
                  //待接任务单
                  Intent intent_received = new Intent(getActivity(), ReceivedOrdersActivity.class);
                  intent_received.putExtra("worker_proid", adapter.getDataSource().get(position).getExtra().getPid());
                  intent_received.putExtra("wait_data_id", adapter.getDataSource().get(position).getExtra().getJob_id());
                  startActivity(intent_received);
              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("5")){
                  //确认底表
                  Intent intent_bottom = new Intent(getActivity(), ConfirmBottomActivity.class);
                  // Type "5" passes only the job id.
                  intent_bottom.putExtra("wait_data_id", adapter.getDataSource().get(position).getExtra().getJob_id());
                  startActivity(intent_bottom);

              }else  if(msgBusinessModelList.get(position).getExtra().getType().equals("18")){
                  //待校审
                  Intent es_intent = new Intent(getActivity(), EstablishProjectActivity.class);
                  es_intent.putExtra("xiangmu", 1);
                  es_intent.putExtra("project_pro_id", adapter.getDataSource().get(position).getExtra().getPid());
                  startActivity(es_intent);
              }
            }
        });

        // Sets the day to today in query form before the first request, so refresh and later
        // events reload this same day until the picker changes it.
        selectDate = getTime1(new Date());
        getP().todolist(selectDate);


        // The subscription ends with the fragment's lifecycle. The cast throws
        // ClassCastException if anything other than an EventMsg is posted on the bus.
        RxBus.getInstance().toObservable().compose(this.<Object>bindToLifecycle())
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return  (EventMsg)o;
                    }
                }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                // Only four message strings trigger a reload of selectDate and any other message
                // is ignored; a null getMsg() would throw at the first equals call.
                if(eventMsg!=null){
                    String str=eventMsg.getMsg();
                    if(str.equals("project_chaungjian")){
                        getP().todolist(selectDate);//创建成功刷新
                     }else if(str.equals("222")){//确认成功刷新
                        getP().todolist(selectDate);
                    }else if(str.equals("333")){//接单成功刷新
                        getP().todolist(selectDate);
                    }else if(str.equals("paigong_chaungjian")){//派工创建成功刷新
                        getP().todolist(selectDate);
                    }
                }
            }
        });

    }

    /**
     * Sets the label to today and builds a year-month-day picker. Choosing a day updates
     * selectDate, requests that day's list and rewrites the label, so the query and the label both
     * come from the same Date.
     */
    private void initTimePicker() {
        Date date = new Date();
        tv_msg_time.setText(getTime(date));
        //时间选择器
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                selectDate = getTime1(date);
                getP().todolist(selectDate);
                tv_msg_time.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_333333)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(true)//是否显示为对话框样式
                .build();
        // With isDialog(true) the picker has a dialog. Its container is stretched to full width
        // with no side margins and pinned to the bottom, and the window slides in with a light 0.1
        // dim. A null dialog or window skips these changes and keeps the picker's defaults.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Display form for tv_msg_time, with zero-padded month and day, kept separate from the query
     * form in getTime1. A new SimpleDateFormat is made on each call and uses the device's default
     * time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");

        return format.format(date);
    }

    private String getTime1(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    /**
     * Only ll_choose_time is bound to this handler, so the switch has a single case, which shows
     * the picker and passes it the clicked view.
     */
    @OnClick(R.id.ll_choose_time)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choose_time:
                pvTime.show(v);
                break;
        }
    }

    @Override
    public MessageBusinessNoticePresent newP() {
        return new MessageBusinessNoticePresent();
    }


    //待办任务列表
    public void getMsglistSuccess(MsgBusinessModel msgBusinessModel) {
        msgBusinessModelList.clear();
        xrecycleview.getRecyclerView().setPage(currentPage, currentPage);

        if(msgBusinessModel.getList()!=null && msgBusinessModel.getList().size()!=0){
            msgBusinessModelList.addAll(msgBusinessModel.getList());
            TextView tv_unread = getActivity().findViewById(R.id.tv_unread);
            if (msgBusinessModel.getTodoCounts() != 0) {

                tv_unread.setVisibility(View.VISIBLE);
            } else {
                tv_unread.setVisibility(View.GONE);
            }

            tv_unread.setText(String.valueOf(msgBusinessModel.getTodoCounts()));
            adapter.setData(msgBusinessModelList);
        }else{
            xrecycleview.showEmpty();
        }

    }

    @Override
    public int getLayoutId() {
        // Layout whose views MessageBusinessFrg_ViewBinding binds into the fields above.
        return R.layout.fragment_business;
    }
}
