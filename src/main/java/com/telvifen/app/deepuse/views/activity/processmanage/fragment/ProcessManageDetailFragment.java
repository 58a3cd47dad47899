/*
 * Shows one project's process tree (main nodes, each with child nodes) in a list, and lets the
 * user add, edit and delete child nodes or open a detail screen for one. initData reads the
 * arguments from newFragment, wires the adapter's click callback and asks the presenter for the
 * tree through getOrgDepartment. It asks again after each node save and on each
 * UpdateProcessEvent. The public success methods take the request results: the tree goes to the
 * adapter and to the host activity through CallBackValue, and the two template lists fill caches
 * that the node dialog reads. The host activity must implement CallBackValue, and the project's
 * start and end strings bound every date the dialog offers.
 */
package com.telvifen.app.deepuse.views.activity.processmanage.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.rxbus.RxBus;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UpdateProcessEvent;
import com.telvifen.app.deepuse.model.processmanage.PeiHeTemplateModel;
import com.telvifen.app.deepuse.model.processmanage.ProcessDetailModel;
import com.telvifen.app.deepuse.model.processmanage.YanShouTemplateModel;
import com.telvifen.app.deepuse.net.BaseMvpFragment;
import com.telvifen.app.deepuse.present.processmanage.ProcessManageDetailPresent;
import com.telvifen.app.deepuse.utils.CommonUtils;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.utils.KeyBoardUtils;
import com.telvifen.app.deepuse.views.activity.construction.CreateConstructionCheckActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmBottomActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.LocationDiscloseActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.MissedOrderActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.NewlyWorkerActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ReceivedOrdersActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.WaitAppointmentActivity;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageNodeDetailActivity;
import com.telvifen.app.deepuse.views.activity.processmanage.ProcessManageNodePhDetailActivity;
import com.telvifen.app.deepuse.views.activity.processmanage.adapter.ProcessManageDetailFatherAdapter;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 类名：流程管理
 */

public class ProcessManageDetailFragment extends BaseMvpFragment<ProcessManageDetailPresent> {
    /**
     * Wraps the RecyclerView and its empty view; initData configures the inner list before the
     * first request is made.
     */
    @BindView(R.id.recyclerContentLayout)
    XRecyclerContentLayout recyclerView;

    /**
     * Created in initData, so the request results must not arrive before initData has run;
     * processDetailSuccess replaces its whole data set on every load.
     */
    private ProcessManageDetailFatherAdapter mAdapter;
    /**
     * Holds only the most recently shown node dialog, so nodeAddSuccess can close it after a save;
     * stays null until the first add or edit.
     */
    private BaseNiceDialog mEditNodeDialog;

    /**
     * Sent with every tree reload and node add, and parsed with Integer.valueOf for some
     * work-order screens, so those screens need it to be a decimal integer string.
     */
    private String proId;
    /**
     * Project start and end dates as strings. Both node date pickers turn them into their allowed
     * range through DateUtils.getCalendar.
     */
    private String startTime;
    private String endTime;
    /**
     * The manager name and phone are only forwarded to the acceptance screen; nothing here reads
     * or checks them.
     */
    private String guanJiaName;
    private String guanJiaPhone;
    private String proName;

    /**
     * Template caches that live on the fragment, so later dialogs reuse them. An empty list makes
     * the type checkbox fetch from the server and makes the template field show a no-template
     * message.
     */
    private List<PeiHeTemplateModel> mPeiHeTemplateModels = new ArrayList<>();
    private List<YanShouTemplateModel> mYanShouTemplateModels = new ArrayList<>();


    /**
     * Packs all six values into the argument Bundle under string keys that initData reads back. A
     * key renamed in one place but not the other leaves that field null.
     */
    public static ProcessManageDetailFragment newFragment(String id, String guanJiaName,
                                                          String guanJiaPhone, String startTime, String endTime, String proName) {
        ProcessManageDetailFragment fragment = new ProcessManageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("proId", id);
        bundle.putString("guanJiaName", guanJiaName);
        bundle.putString("guanJiaPhone", guanJiaPhone);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putString("proName", proName);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CallBackValue, or this cast throws ClassCastException
        // when the fragment attaches; processDetailSuccess later calls it without a null check.
        callBackValue = (CallBackValue) getActivity();
    }

    @Override
    public void initData(Bundle bundle) {
        // Without arguments every field stays null, and the first getOrgDepartment call is then
        // made with a null project id.
        if (getArguments() != null) {
            proId = getArguments().getString("proId");
            startTime = getArguments().getString("startTime");
            endTime = getArguments().getString("endTime");
            guanJiaName = getArguments().getString("guanJiaName");
            guanJiaPhone = getArguments().getString("guanJiaPhone");
            proName = getArguments().getString("proName");
        }
        mAdapter = new ProcessManageDetailFatherAdapter(context);
        // The adapter reports actions as int codes: 0 add, 1 edit, 2 delete, 3 open details. Any
        // other code is ignored.
        mAdapter.setOnItemClickListener(new ProcessManageDetailFatherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type, String mainNodeType, String mainNodeID, String mainNodeName,
                                    ProcessDetailModel.NodeTypeBean.TypeNameBean item) {
                switch (type) {
                    case 0://添加节点
                        // Codes 0 and 1 open the same dialog. showNodeDialog decides between add
                        // and edit only by whether item is null, not by this code.
                        showNodeDialog(mainNodeType, mainNodeID, mainNodeName, item);
                        break;
                    case 1://修改节点
                        showNodeDialog(mainNodeType, mainNodeID, mainNodeName, item);
                        break;
                    case 2://删除节点
                        // Status 27 or 11 blocks deletion with a message that finished nodes
                        // cannot be deleted; any other status sends the job id to the presenter
                        // for deletion.
                        if (item.getStatus()==27||item.getStatus()==11)showMessage("已完成节点不可以删除");
                        else {
                            getP().nodeDelete(item.getJobID());
                        }
                        break;
                    case 3://查看节点详情
                        // The tag type string picks the screen: "30" plan, "31" work order, "32"
                        // coordination, "33" acceptance. Any other value opens nothing.
                        switch (item.getTagType()) {
                            case "30"://计划
                                // isEdit is "1" only when the status is 27, so the plan screen
                                // gets "0" for every other status; the coordination and acceptance
                                // branches below use the same rule.
                                Router.newIntent(context).to(ProcessManageNodeDetailActivity.class)
                                        .putString("jobId", item.getJobID())
                                        .putString("proId", proId)
                                        .putString("isEdit", item.getStatus()==27?"1":"0")
                                        .launch();
                                break;
                            case "31"://工单
                                // Work orders go to a different screen for each status from 5 to
                                // 11, and any other status opens nothing. Most branches pass ids
                                // as ints rather than strings.
                                switch (item.getStatus()){

                                    case 5:
                                        //受理
                                        Router.newIntent(context)
                                                .to(NewlyWorkerActivity.class)
                                                .putString("jobId", item.getJobID())
                                                .putString("nodeType", item.getNodeType())
                                                .putString("nodeName", item.getNodeName())
                                                .putString("proId", proId)
                                                .launch();
                                        break;
                                    case 6:
                                        // Integer.valueOf throws NumberFormatException here if the
                                        // job id or project id is not a decimal integer, so the
                                        // tap fails instead of opening the screen.
                                        Router.newIntent(context).to(MissedOrderActivity.class)
                                                .putInt("wait_data_id",
                                                        Integer.valueOf(item.getJobID()))
                                                .putInt("worker_proid",
                                                        Integer.valueOf(proId))
                                                .launch();
                                        break;
                                    case 7:
                                        //接单
                                        Router.newIntent(context).to(ReceivedOrdersActivity.class)
                                                .putInt("wait_data_id",
                                                        Integer.valueOf(item.getJobID()))
                                                .putInt("worker_proid",
                                                        Integer.valueOf(proId))
                                                .launch();
                                        break;
                                    case 8:
                                        Router.newIntent(context).to(WaitAppointmentActivity.class)
                                                .putInt("wait_data_id",
                                                        Integer.valueOf(item.getJobID()))
                                                .putString("wait_fabaofang", item.getGuanJiaName())
                                                .launch();
                                        break;
                                    case 9:
                                        Router.newIntent(context).to(LocationDiscloseActivity.class)
                                                .putInt("wait_data_id",
                                                        Integer.valueOf(item.getJobID()))
                                                .putString("proId", proId)
                                                .putString("proName", proName)
                                                .putString("wait_fabaofang", item.getGuanJiaName())
                                                .launch();
                                        break;
                                    case 10:
                                        Router.newIntent(context).to(ConfirmBottomActivity.class)
                                                .putInt("wait_data_id",
                                                        Integer.valueOf(item.getJobID()))
                                                .putString("proName", proName)
                                                .launch();
                                        break;
                                    // Status 11 opens the same screen as status 10 but adds
                                    // wait_data_show set to 1, so that screen can tell the two
                                    // states apart.
                                    case 11:
                                        Router.newIntent(context).to(ConfirmBottomActivity.class)
                                                .putInt("wait_data_id",
                                                Integer.valueOf(item.getJobID()))
                                                .putString("proName", proName)
                                                .putInt("wait_data_show",1)
                                                .launch();
                                        break;

                                }
                                break;
                            case "32"://配合
                                Router.newIntent(context).to(ProcessManageNodePhDetailActivity.class)
                                        .putString("jobId", item.getJobID())
                                        .putString("proId", proId)
                                        .putString("isEdit", item.getStatus()==27?"1":"0")
                                        .launch();
                                break;
                            case "33"://验收
                                Router.newIntent(context).to(CreateConstructionCheckActivity.class)
                                        .putString("jobId", item.getJobID())
                                        .putString("proId", proId)
                                        .putString("guanJiaName", guanJiaName)
                                        .putString("guanJiaPhone", guanJiaPhone)
                                        .putString("isEdit", item.getStatus()==27?"1":"0")
                                        .launch();
                                break;
                        }
                        break;
                }
            }
        });
        // Sets up the list with a vertical layout, pull-to-refresh turned off and the library's
        // default load-more footer.
        recyclerView.getRecyclerView().verticalLayoutManager(context);
        // Marks the list as page 1 of 1, since the whole tree arrives in one response and there is
        // no further page to load.
        recyclerView.getRecyclerView().setPage(1, 1);
        recyclerView.getRecyclerView().setRefreshEnabled(false);
        recyclerView.getRecyclerView().useDefLoadMoreView();
        // The empty view is shown by the content layout when the adapter has no data, for example
        // when the project has no nodes.
        recyclerView.emptyView(View.inflate(context, R.layout.view_empty, null));
        recyclerView.getRecyclerView().setAdapter(mAdapter);
        // First load of the tree. Later loads go through the same call from nodeAddSuccess and the
        // bus callback below.
        getP().getOrgDepartment(proId);

        // Any UpdateProcessEvent posted elsewhere reloads the whole tree for this project. The
        // subscription is keyed on this fragment, which unregisters it when destroyed.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<UpdateProcessEvent>() {
            @Override
            public void onEvent(UpdateProcessEvent event) {
                getP().getOrgDepartment(proId);
            }
        });
    }

    @Override
    public ProcessManageDetailPresent newP() {
        return new ProcessManageDetailPresent();
    }

    /**
     * Lets the host activity receive each loaded node list; onAttach binds the host to this
     * interface.
     */
    public interface CallBackValue {//通过接口返回节点处理结果
        void getNodeList(List<ProcessDetailModel> list);
    }

    CallBackValue callBackValue;

    /**
     * Gives the same list object to the adapter and to the host activity, so both see one data
     * set.
     */
    public void processDetailSuccess(List<ProcessDetailModel> list) {//节点资源请求成功
        mAdapter.setData(list);
        callBackValue.getNodeList(list);//存储数据到父Activity

    }

    /**
     * Called for both add and edit. It closes the open dialog first, then reloads the whole tree
     * rather than patching one row.
     */
    public void nodeAddSuccess() {//添加和修改节点成功
        if (mEditNodeDialog != null) {
            mEditNodeDialog.dismiss();
        }
        getP().getOrgDepartment(proId);
    }

    /**
     * Clears the list before adding, so repeated fetches do not duplicate entries. Edit mode
     * fetches on every opening even when the cache is filled.
     */
    public void getPeiHeListSuccess(List<PeiHeTemplateModel> list) {
        mPeiHeTemplateModels.clear();
        mPeiHeTemplateModels.addAll(list);
    }

    public void getYanShouSuccess(List<YanShouTemplateModel> list) {
        mYanShouTemplateModels.clear();
        mYanShouTemplateModels.addAll(list);
    }

    /**
     * Builds the add/edit dialog: item null means add, and any other item pre-fills the fields for
     * edit. The dialog cannot be closed by tapping outside it, only by cancel or by a successful
     * save through nodeAddSuccess. Its height comes from the screen height passed through
     * CommonUtils.px2dip, and the dialog is shown with the child fragment manager.
     */
    private void showNodeDialog(String mainNodeType, String mainNodeID, String mainNodeName,
                                ProcessDetailModel.NodeTypeBean.TypeNameBean item) {
        mEditNodeDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_process_edit_node)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, mainNodeName);
                        EditText etNodeName = (EditText) holder.getView(R.id.et_node_name);
                        CheckBox type1 = (CheckBox) holder.getView(R.id.cb_node_type_1);
                        CheckBox type2 = (CheckBox) holder.getView(R.id.cb_node_type_2);
                        CheckBox type3 = (CheckBox) holder.getView(R.id.cb_node_type_3);
                        CheckBox type4 = (CheckBox) holder.getView(R.id.cb_node_type_4);
                        TextView tvNodeTemplate = (TextView) holder.getView(R.id.tv_node_template);
                        TextView etNodeTemplate = (TextView) holder.getView(R.id.et_node_template);
                        TextView etPlanStart = (TextView) holder.getView(R.id.et_node_plan_start);
                        TextView etPlanEnd = (TextView) holder.getView(R.id.et_node_plan_end);

                        // The four checkboxes are kept exclusive by hand: each click checks one
                        // box and clears the other three. Plan and work-order types hide the
                        // template row, while coordination and acceptance show it.
                        type1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type1.setChecked(true);
                                type2.setChecked(false);
                                type3.setChecked(false);
                                type4.setChecked(false);
                                tvNodeTemplate.setVisibility(View.GONE);
                                etNodeTemplate.setVisibility(View.GONE);
                                // The text and tag are reset to "" so that a template id chosen
                                // under another type is not sent with this one.
                                etNodeTemplate.setText("");
                                etNodeTemplate.setTag("");
                            }
                        });
                        type2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type2.setChecked(true);
                                type1.setChecked(false);
                                type3.setChecked(false);
                                type4.setChecked(false);
                                tvNodeTemplate.setVisibility(View.GONE);
                                etNodeTemplate.setVisibility(View.GONE);
                                etNodeTemplate.setText("");
                                etNodeTemplate.setTag("");
                            }
                        });
                        type3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type3.setChecked(true);
                                type1.setChecked(false);
                                type2.setChecked(false);
                                type4.setChecked(false);
                                tvNodeTemplate.setVisibility(View.VISIBLE);
                                etNodeTemplate.setVisibility(View.VISIBLE);
                                etNodeTemplate.setText("");
                                etNodeTemplate.setTag("");
                                // Fetches coordination templates only while the cache is empty.
                                // The result reaches getPeiHeListSuccess later, so a picker opened
                                // before it arrives shows the no-template message.
                                if (mPeiHeTemplateModels.isEmpty()) {
                                    getP().getPeiHeList(proId);
                                }
                            }
                        });
                        type4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type4.setChecked(true);
                                type1.setChecked(false);
                                type2.setChecked(false);
                                type3.setChecked(false);
                                tvNodeTemplate.setVisibility(View.VISIBLE);
                                etNodeTemplate.setVisibility(View.VISIBLE);
                                etNodeTemplate.setText("");
                                etNodeTemplate.setTag("");
                                if (mYanShouTemplateModels.isEmpty()) {
                                    // Acceptance templates are fetched without the project id,
                                    // unlike coordination templates, and only while their cache is
                                    // empty.
                                    getP().getYanShouList();
                                }
                            }
                        });
                        // The template field works as a picker and is not typed into. Which list
                        // it offers depends on whether the coordination or the acceptance box is
                        // checked; with neither checked a click does nothing.
                        etNodeTemplate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//选择关联模板
                                // Hides the keyboard raised by the name field so it does not cover
                                // the picker.
                                KeyBoardUtils.closeKeybord(context, etNodeName);
                                if (type3.isChecked()) {//配合
                                    if (mPeiHeTemplateModels.isEmpty()) {
                                        showMessage("暂无关联模板");
                                    } else {
                                        // options1 is the index of the chosen entry in the list
                                        // given to setPicker, so get(options1) reads the same
                                        // entry. Its data_id goes into the tag, and the confirm
                                        // handler sends the tag as the template id. The picker is
                                        // attached to the dialog's view.
                                        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                                            @Override
                                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                                etNodeTemplate.setText(mPeiHeTemplateModels.get(options1).getTypeName());
                                                etNodeTemplate.setTag(mPeiHeTemplateModels.get(options1).getData_id());
                                            }
                                        })
                                                .setDecorView((ViewGroup) dialog.getView())
                                                .build();
                                        pvOptions.setPicker(mPeiHeTemplateModels);
                                        pvOptions.show(v);
                                    }
                                } else if (type4.isChecked()) {//验收
                                    if (mYanShouTemplateModels.isEmpty()) {
                                        showMessage("暂无关联模板");
                                    } else {
                                        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                                            @Override
                                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                                // Acceptance entries show getCheckName where
                                                // coordination entries show getTypeName, but both
                                                // store getData_id in the tag.
                                                etNodeTemplate.setText(mYanShouTemplateModels.get(options1).getCheckName());
                                                etNodeTemplate.setTag(mYanShouTemplateModels.get(options1).getData_id());
                                            }
                                        })
                                                .setDecorView((ViewGroup) dialog.getView())
                                                .build();
                                        pvOptions.setPicker(mYanShouTemplateModels);
                                        pvOptions.show(v);
                                    }
                                }
                            }
                        });
                        // Opens a year-month-day picker, limited to the project's start and end
                        // dates, attached to the dialog's view.
                        etPlanStart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//选择计划开始时间
                                KeyBoardUtils.closeKeybord(context, etNodeName);
                                // The v given to onTimeSelect is the view passed to show(v), the
                                // clicked date field, so the chosen date is written back to it as
                                // yyyy-MM-dd, the same pattern the confirm handler parses.
                                new TimePickerBuilder(context, new OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {//选中事件回调
                                        ((TextView) v).setText(DateUtils.dateFormat("yyyy-MM-dd", date));
                                    }
                                })
                                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                                        .setRangDate(DateUtils.getCalendar(startTime), DateUtils.getCalendar(endTime))
                                        .setDecorView((ViewGroup) dialog.getView())
                                        .setLabel("年", "月", "日", "时", "分", "秒")
                                        .build().show(v);
                            }
                        });
                        // Same picker and same project range as the start field; the order of the
                        // two dates is checked only on confirm.
                        etPlanEnd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//选择计划结束时间
                                KeyBoardUtils.closeKeybord(context, etNodeName);
                                new TimePickerBuilder(context, new OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {//选中事件回调
                                        ((TextView) v).setText(DateUtils.dateFormat("yyyy-MM-dd", date));
                                    }
                                })
                                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                                        .setRangDate(DateUtils.getCalendar(startTime), DateUtils.getCalendar(endTime))
                                        .setDecorView((ViewGroup) dialog.getView())
                                        .setLabel("年", "月", "日", "时", "分", "秒")
                                        .build().show(v);
                            }
                        });

                        // Edit mode: fills name and dates from the item, sets the type and
                        // template row by its tag type, and keeps the item's template id in the
                        // tag so an unchanged edit sends it back.
                        if (item != null) {//修改节点操作
                            etNodeName.setText(item.getNodeName());
                            etPlanStart.setText(item.getStart_time());
                            etPlanEnd.setText(item.getEnd_time());
                            switch (item.getTagType()) {//设置已选节点类型
                                case "30":
                                    type1.setChecked(true);
                                    type2.setChecked(false);
                                    type3.setChecked(false);
                                    type4.setChecked(false);
                                    tvNodeTemplate.setVisibility(View.GONE);
                                    etNodeTemplate.setVisibility(View.GONE);
                                    etNodeTemplate.setText("");
                                    etNodeTemplate.setTag("");
                                    break;
                                case "31":
                                    type2.setChecked(true);
                                    type1.setChecked(false);
                                    type3.setChecked(false);
                                    type4.setChecked(false);
                                    tvNodeTemplate.setVisibility(View.GONE);
                                    etNodeTemplate.setVisibility(View.GONE);
                                    etNodeTemplate.setText("");
                                    etNodeTemplate.setTag("");
                                    break;
                                case "32":
                                    type3.setChecked(true);
                                    type1.setChecked(false);
                                    type2.setChecked(false);
                                    type4.setChecked(false);
                                    tvNodeTemplate.setVisibility(View.VISIBLE);
                                    etNodeTemplate.setVisibility(View.VISIBLE);
                                    // Fetches the template list on every edit opening even if it
                                    // is cached; the success method replaces the contents, so the
                                    // picker sees fresh data.
                                    getP().getPeiHeList(proId);
                                    etNodeTemplate.setText(item.getTagTypeName());
                                    etNodeTemplate.setTag(item.getModelID());
                                    break;
                                case "33":
                                    type4.setChecked(true);
                                    type1.setChecked(false);
                                    type2.setChecked(false);
                                    type3.setChecked(false);
                                    getP().getYanShouList();
                                    tvNodeTemplate.setVisibility(View.VISIBLE);
                                    etNodeTemplate.setVisibility(View.VISIBLE);
                                    etNodeTemplate.setText(item.getTagTypeName());
                                    etNodeTemplate.setTag(item.getModelID());
                                    break;
                            }
                            // Locks the node type when editing: with the boxes unclickable, their
                            // listeners never run, so the type and template row set above stay as
                            // they are.
                            type1.setClickable(false);
                            type2.setClickable(false);
                            type3.setClickable(false);
                            type4.setClickable(false);
                        }

                        // Checks run in order: name, start date, end date, then date order. The
                        // first failure shows its message and leaves the dialog open without
                        // sending anything.
                        holder.setOnClickListener(R.id.tv_node_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//确认创建或编辑节点
                                String nodeName = etNodeName.getText().toString().trim();
                                if (TextUtils.isEmpty(nodeName)) {
                                    showMessage("节点名称不可以为空");
                                    return;
                                }
                                // These locals shadow the startTime and endTime fields, so the
                                // project range used by the pickers is not changed by what the
                                // user picks.
                                String startTime = etPlanStart.getText().toString().trim();
                                if (TextUtils.isEmpty(startTime)) {
                                    showMessage("请选择计划执行时间");
                                    return;
                                }
                                String endTime = etPlanEnd.getText().toString().trim();
                                if (TextUtils.isEmpty(endTime)) {
                                    showMessage("请选择计划完成时间");
                                    return;
                                }
                                // The dates are compared as parsed values. Equal dates pass, and a
                                // start one day after the end is rejected.
                                if (DateUtils.stringToLong(startTime, "yyyy-MM-dd") > DateUtils.stringToLong(endTime, "yyyy-MM-dd")) {
                                    showMessage("计划完成时间不能小于计划执行时间");
                                    return;
                                }
                                String tagType = "30";//节点类型
                                // Maps the checked box to its tag type string. If no box is
                                // checked, tagType stays at the default "30".
                                if (type1.isChecked()) tagType = "30";
                                else if (type2.isChecked()) tagType = "31";
                                else if (type3.isChecked()) tagType = "32";
                                else if (type4.isChecked()) tagType = "33";
                                // 未选择模板时标签可能为空
                                Object templateTag = etNodeTemplate.getTag();
                                // A tag that was never set is null and becomes ""; plan and
                                // work-order types also end up with "" because their click
                                // handlers clear the tag.
                                String templateId = templateTag == null ? "" : templateTag.toString();
                                // A null item adds a node under the main node; otherwise the node
                                // is edited by its job id. In both cases the dialog stays open
                                // until nodeAddSuccess closes it.
                                if (item == null) {//添加节点操作
                                    getP().nodeAdd(proId, mainNodeType, mainNodeID, nodeName, tagType,
                                            startTime, endTime, templateId);
                                } else {//修改节点操作
                                    getP().nodeEdit(item.getJobID(), mainNodeType, mainNodeID, nodeName,
                                            tagType, startTime, endTime, templateId);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_node_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//取消修改操作
                                // Cancel only closes the dialog. The template caches and
                                // mEditNodeDialog keep their values for the next opening.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setHeight(CommonUtils.px2dip(context, CommonUtils.getScreenHeight(context)))
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * onDrawOver only calls the RecyclerView default, so this decoration draws nothing of its own.
     */
    private class CustomItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);


        }
    }

    @Override
    public int getLayoutId() {
        // Layout used by the base fragment; it must contain recyclerContentLayout for the BindView
        // field above.
        return R.layout.fragment_process_manage_detail;
    }

    @Override
    public boolean useEventBus() {
        // Returns true to the base class's event-bus hook.
        return true;
    }
}
