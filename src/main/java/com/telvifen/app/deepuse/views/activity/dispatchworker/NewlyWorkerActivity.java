/*
 * Screen for creating a dispatch work order: it loads order types, lets the user pick a project,
 * contractor members, an order type and a date range, and submits them through the presenter's
 * createWorker. When started with a jobId extra, the project is fetched by proId and the project
 * field ignores clicks, and the node name and node type from the intent go into the submission;
 * otherwise the project comes from ProjectListActivity, and an empty job id with node type "0" is
 * sent. Results from other screens arrive in onActivityResult, and presenter results arrive in
 * orderTyperSuccess, prjectListSuccess and createWorkerSuccess. After every date pick, judgeTime
 * and judgeTime2 keep the two dates in order and planDays derives num_day.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UpdateProcessEvent;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.dispatchworker.OrderTypeModel;
import com.telvifen.app.deepuse.model.dispatchworker.PrijectListModel;
import com.telvifen.app.deepuse.present.dispatchworker.NewlyWorkerPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.PhoneUtils;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新建派工
 */

public class NewlyWorkerActivity extends BaseMvpActivity<NewlyWorkerPresent> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    //项目
    @BindView(R.id.et_new_project)
    EditText etNewProject;
    //节点
    @BindView(R.id.tv_new_jiedian)
    TextView tvNewJiedian;
    //客户名称
    @BindView(R.id.tv_new_kehu_name)
    TextView tvNewKehuName;
    //电话
    @BindView(R.id.tv_new_phone)
    TextView tvNewPhone;
    //工单类型
    @BindView(R.id.et_new_gongdan_type)
    EditText etNewGongdanType;
    //承办方
    @BindView(R.id.tv_new_chengbao_name)
    TextView tvNewChengbaoName;
    //开始时间
    @BindView(R.id.et_new_start_time)
    EditText etNewStartTime;
    //结束时间
    @BindView(R.id.et_new_end_time)
    EditText etNewEndTime;
    //工作内容
    @BindView(R.id.et_new_content)
    EditText etNewContent;
    //输入框已输入字数
    @BindView(R.id.tv_new_number)
    TextView tvNewNumber;
    // 工单类型 计算方式
    @BindView(R.id.et_new_jiesuan_type)
    TextView etNewJiesuanType;
    // 工单类型 基础价格
    @BindView(R.id.et_new_jiesuan_money)
    TextView etNewJiesuanMoney;
    //发包方
    @BindView(R.id.tv_new_fabaofang)
    TextView tvNewFabaofang;
    //销售
    @BindView(R.id.tv_new_xiaoshou_name)
    TextView tvNewXiaoshouName;
    //设计
    @BindView(R.id.tv_new_sheji_name)
    TextView tvNewShejiName;
    /**
     * Shows the settlement name of the chosen order type; it is made visible only when a type is
     * picked in the options picker.
     */
    @BindView(R.id.tv_new_jiesuan_money)
    TextView tvNewJiesuanMoney;


    /**
     * Block made visible the first time an order type is selected; it holds the calculation type
     * and base price.
     */
    @BindView(R.id.ll_new_type_hide)
    LinearLayout llNewTypeHide;


    private String orderTyper;//工单类型id
    private List<String> partmentList;//工单类型名称列表
    private OptionsPickerView pickerView;//不联动的
    /**
     * Order types from the last orderTyperSuccess call; onOptionsSelect indexes it with the picker
     * position, so it must stay in step with partmentList.
     */
    private List<OrderTypeModel> res;//工单类型
    /**
     * 1 means the time picker writes the start date and 2 means the end date; onViewClicked sets
     * it before showing pvTime, and onTimeSelect reads it.
     */
    private int typeTime = 1;//时间弹出修改的是开始时间还是结束时间
    private TimePickerView pvTime;//时间选择器
    /**
     * Stays null until planDays sees both dates filled, then holds the day count as a string; it
     * is sent to createWorker as is, even if still null.
     */
    private String num_day;//计划天数

    /**
     * Members last returned by MailListActivity; each time the contractor picker opens, they are
     * passed back to it, and its result replaces them.
     */
    private ArrayList<MemberModel> listObj = new ArrayList<>();
    /**
     * Integer returned by MailListActivity under "project_mail_list_int" and handed back to it
     * unchanged on the next open.
     */
    private int intExtra;
    /**
     * Comma-joined data ids of the chosen contractor members, built in onActivityResult and sent
     * as the contractor argument of createWorker.
     */
    private String chengbao_id = "";//承办方

    //派工对应节点提交所需要的数据
    private String pro_id;
    //流转数据id
    private String jobId;
    //节点标识
    private String nodeType;

    //电话
    private String sales_phone;
    /**
     * Filled from the project's sales and design people; the phone rows open a dial dialog only
     * when these are non-empty.
     */
    private String design_phone;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base class runs first, so the bound views used below are expected to be in place by
        // the time these lines run.
        super.initData(savedInstanceState);

        // 隐藏软键盘并调整布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //创建派工
        tvTitle.setText("创建派工");

        //工单类型
        getP().orderType();
        // The list has to exist before initPartmentPicker gives it to the picker, and
        // orderTyperSuccess later clears and refills this same instance.
        partmentList = new ArrayList<>();
        //工单类型 待办
        initPartmentPicker();
        //时间选择器
        initTimePicker();
        // 限制输入框监听
        etNewContent.addTextChangedListener(new OnInputChangeListener() {
            // Runs after every edit of the content field, including the deletion it makes itself;
            // the second pass then sees 200 characters and updates the counter.
            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // When the content passes 200 characters, the excess characters just before the
                // cursor are cut out, which brings the content back to 200. The counter is only updated
                // while the length is at most 200.
                if (len <= 200) {
                    tvNewNumber.setText(len + "");
                } else {
                    // Example: with 205 characters and the cursor at 205, this deletes range
                    // 200–205; after a paste that leaves the cursor at 50, it deletes 45–50.
                    int selEndIndex = etNewContent.getSelectionEnd();
                    s.delete(selEndIndex - (len - 200), selEndIndex);
                }
            }
        });




        //派工对应节点提交所需要的数据
        pro_id = this.getIntent().getStringExtra("proId");
        //流转数据id
        jobId = this.getIntent().getStringExtra("jobId");

        // Without a jobId the activity is a free-standing creation: the project is chosen by the
        // user, and neither the node label nor the project lookup is set.
        if (TextUtils.isEmpty(jobId)) {
            return;
        }
        //节点名称
        String nodeName = this.getIntent().getStringExtra("nodeName");
        //节点标识
        nodeType = this.getIntent().getStringExtra("nodeType");

        //根据项目id查询项目
        getP().prjectList(pro_id);



        //节点名称
        tvNewJiedian.setText(nodeName);




    }

    @Override
    public NewlyWorkerPresent newP() {
        return new NewlyWorkerPresent();
    }


    /**
     * One handler for every clickable view; it dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.et_new_gongdan_type, R.id.et_new_project, R.id.et_new_start_time, R.id.tv_new_chengbao_name, R.id.but_new_confirm, R.id.et_new_end_time,R.id.ll_new_sheji_phone,R.id.ll_new_xiaoshou_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.et_new_gongdan_type:
                //工单类型
                pickerView.show(view);
                break;
            // When a jobId was passed, the project came from the intent, so a click here does
            // nothing.
            case R.id.et_new_project:
                //项目
                if (!TextUtils.isEmpty(jobId)) {
                    return;
                }
                // The chosen project returns in onActivityResult under Constants.CHOISE_PROJECT.
                startActivityForResult(new Intent(this, ProjectListActivity.class), Constants.CHOISE_PROJECT);
                break;
            case R.id.tv_new_chengbao_name:
                Intent intent = new Intent(this, MailListActivity.class);
                // Passing the previous selection and its integer lets the member list reopen with
                // the last state.
                intent.putExtra("project_mail_list_data2", listObj);
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 0);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.but_new_confirm:
                //确定
                setOnInputChangeListener();
                break;
            case R.id.et_new_start_time:
                // Both date fields share one picker, so typeTime is set before showing it to tell
                // onTimeSelect which field to write.
                typeTime = 1;
                pvTime.show(view);
                break;
            case R.id.et_new_end_time:
                typeTime = 2;
                pvTime.show(view);
                break;
            case R.id.ll_new_sheji_phone:
                // Without a design phone, the row click is silently ignored; the sales row below
                // works the same way.
                if (!TextUtils.isEmpty(design_phone)) {
                    PhoneUtils.dialogPhone(this, design_phone);
                }
                break;
            case R.id.ll_new_xiaoshou_phone:
                if (!TextUtils.isEmpty(sales_phone)) {
                    PhoneUtils.dialogPhone(this, sales_phone);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data Intent are checked; resultCode is not looked
        // at.
        if (Constants.PROJECT_MAIL_LIST == requestCode) {
            if (data != null) {
                listObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                intExtra = data.getIntExtra("project_mail_list_int", 0);
                String chenbaofang = null;
                tvNewChengbaoName.setTextColor(getResources().getColor(R.color.color_203B64));
                // Names are joined with "、" and ids with ","; for example, two members with ids 3
                // and 7 give chengbao_id "3,7".
                for (int i = 0; i < listObj.size(); i++) {
                    if (i == 0) {
                        chenbaofang = listObj.get(i).getU_name();
                        chengbao_id = listObj.get(i).getData_id();
                    } else {
                        chenbaofang = chenbaofang + "、" + listObj.get(i).getU_name();
                        chengbao_id = chengbao_id + "," + listObj.get(i).getData_id();
                    }
                }
                tvNewChengbaoName.setText(chenbaofang);
            }
        } else if (Constants.CHOISE_PROJECT == requestCode) {
            if (data != null) {
                PrijectListModel receiverData = (PrijectListModel) data.getSerializableExtra("choise_project_model");
                etNewProject.setText(receiverData.getPro_name());//项目
                tvNewKehuName.setText(receiverData.getCustomName());//客户名称
                tvNewPhone.setText(receiverData.getCustomTel());//客户电话

                // Concatenating with "" turns the numeric project id into the string createWorker
                // expects.
                pro_id = receiverData.getProID() + "";

                // Each related person is optional; a null bean leaves its field and phone as they
                // were.
                PrijectListModel.FaBaoFangNameBean faBaoFangName = receiverData.getFaBaoFangName();
                if (faBaoFangName != null) {
                    tvNewFabaofang.setText(faBaoFangName.getU_name());
                }

                PrijectListModel.SalesPeopleBean salesPeople = receiverData.getSalesPeople();
                if (salesPeople != null) {
                    tvNewXiaoshouName.setText(salesPeople.getU_name());
                    sales_phone = salesPeople.getU_phone();
                }

                PrijectListModel.DesignPeopleBean designPeople = receiverData.getDesignPeople();

                if (designPeople != null) {
                    tvNewShejiName.setText(designPeople.getU_name());
                    design_phone = designPeople.getU_phone();
                }
            }

        }
    }

    //校验输入并提交
    private void setOnInputChangeListener() {
        // Fields are checked in this order: order type, contractor, start date, end date; the
        // first empty one shows its toast and stops the submission.
        String gongdan_type = etNewGongdanType.getText().toString().trim();

        if (TextUtils.isEmpty(gongdan_type)) {
            ToastUtil.showToast(this, getString(R.string.cre_gongdan_type));
            return;
        }
        String chengbaofang = tvNewChengbaoName.getText().toString().trim();
        if (TextUtils.isEmpty(chengbaofang)) {
            ToastUtil.showToast(this, getString(R.string.cre_chegnbaofang));
            return;
        }
        String start_Time = etNewStartTime.getText().toString().trim();
        if (TextUtils.isEmpty(start_Time)) {
            ToastUtil.showToast(this, getString(R.string.cre_start_time));
            return;
        }
        String endTime = etNewEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast(this, getString(R.string.cre_end_time));
            return;
        }

        String content = etNewContent.getText().toString().trim();
        // A free-standing order is sent with an empty job id and node type "0"; an order opened
        // from a node sends the intent's jobId and nodeType.
        if (TextUtils.isEmpty(jobId)) {
            getP().createWorker(pro_id, orderTyper, chengbao_id, start_Time, endTime, num_day, content, "", "0");
        } else {
            getP().createWorker(pro_id, orderTyper, chengbao_id, start_Time, endTime, num_day, content, jobId, nodeType);
        }
    }

    /**
     * 创建派工成功
     */
    public void createWorkerSuccess(HttpResult result) {
        // The server message is shown whatever the status; only status 1 counts as success.
        ToastUtil.showToast(this, result.getMsg());
        if (result.getStatus() == 1) {
            // On success, listeners are told through two separate buses, an UpdateProcessEvent and
            // an EventMsg carrying "paigong_chaungjian", before the screen closes.
            BusProvider.getBus().post(new UpdateProcessEvent());
            EventMsg eventMsg = new EventMsg();
            eventMsg.setMsg("paigong_chaungjian");
            RxBus.getInstance().post(eventMsg);
            this.finish();
        }
    }

    //工单类型 计算方式
    private void initPartmentPicker() {
        //条件选择器
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (res == null || res.size() == 0) {
                    return;
                }
                llNewTypeHide.setVisibility(View.VISIBLE);
                etNewGongdanType.setText(res.get(options1).getTypeName());
                etNewJiesuanType.setText(res.get(options1).getCalculateType());//工单类型结算方式
                tvNewJiesuanMoney.setVisibility(View.VISIBLE);
                tvNewJiesuanMoney.setText(res.get(options1).getJiesuanName());//结算名称
                // The data id is stored as a string and later sent as the order type argument of
                // createWorker.
                orderTyper = res.get(options1).getData_id() + "";//提交的id
                etNewJiesuanMoney.setText(res.get(options1).getBasePrice());//基础价格
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_203B64)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(true)//是否显示为对话框样式
                .setCyclic(false, false, false)//循环与否
                .build();

        // Only one level is used; the second and third option lists are null.
        pickerView.setPicker(partmentList, null, null);//一级选择器

        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // The container is stretched to the full display width so the bottom dialog spans the
            // screen.
            params.width = this.getWindowManager().getDefaultDisplay().getWidth();
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    //时间选择器
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Type 1 validates the pick against the end field and writes the start date; type
                // 2 validates against the start field and writes the end date.
                if (typeTime == 1) {
                    judgeTime2(getTime(date));
                } else if (typeTime == 2) {
                    judgeTime(getTime(date));
                }
                // Called after every pick, even when the judge method rejected the date, so
                // num_day reflects whatever is now in both fields.
                planDays();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_333333)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(true)//是否显示为对话框样式
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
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

    //日期格式化
    private String getTime(Date date) {
        // The yyyy-MM-dd layout is what judgeTime and judgeTime2 rely on: year at 0–4, month at
        // 5–7, and the day from index 8.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //选择结束时间，不能早于开始时间
    private void judgeTime(String startTime) {
        // Here the parameter startTime holds the newly picked end date, and the local endTime
        // holds the current start field.
        String endTime = etNewStartTime.getText().toString();
        if (TextUtils.isEmpty(endTime)) {
            // With no start date yet, any end date is accepted.
            etNewEndTime.setText(startTime);
            return;
        }
        int start_year = Integer.parseInt(endTime.substring(0, 4));
        int start_month = Integer.parseInt(endTime.substring(5, 7));
        int start_day = Integer.parseInt(endTime.substring(8, endTime.length()));

        int end_year = Integer.parseInt(startTime.substring(0, 4));
        int end_month = Integer.parseInt(startTime.substring(5, 7));
        int end_day = Integer.parseInt(startTime.substring(8, startTime.length()));
        // Year, then month, then day are compared; an equal date passes, and a rejected pick
        // leaves the old end date in place.
        if (end_year < start_year) {
            ToastUtil.showToast(this, "结束日期不能小于开始日期");
            return;
        }
        if (end_year == start_year && end_month < start_month) {
            ToastUtil.showToast(this, "结束日期不能小于开始日期");
            return;
        }
        if (end_year == start_year && end_month == start_month && end_day < start_day) {
            ToastUtil.showToast(this, "结束日期不能小于开始日期");
            return;
        }
        etNewEndTime.setText(startTime);
    }

    //选择开始时间，不能晚于结束时间
    private void judgeTime2(String endTime) {
        // Mirror of judgeTime: endTime is the newly picked start date, and the local startTime is
        // the current end field.
        String startTime = etNewEndTime.getText().toString();
        if (TextUtils.isEmpty(startTime)) {
            etNewStartTime.setText(endTime);
            return;
        }

        int start_year = Integer.parseInt(startTime.substring(0, 4));
        int start_month = Integer.parseInt(startTime.substring(5, 7));
        int start_day = Integer.parseInt(startTime.substring(8, startTime.length()));

        int end_year = Integer.parseInt(endTime.substring(0, 4));
        int end_month = Integer.parseInt(endTime.substring(5, 7));
        int end_day = Integer.parseInt(endTime.substring(8, endTime.length()));

        // A pick later than the end date is rejected with a toast, keeping the old start date; an
        // equal date is accepted.
        if (start_year < end_year) {
            ToastUtil.showToast(this, "开始日期不能大于结束日期");
            return;
        }
        if (start_year == end_year && start_month < end_month) {
            ToastUtil.showToast(this, "开始日期不能大于结束日期");
            return;
        }
        if (start_year == end_year && start_month == end_month && start_day < end_day) {
            ToastUtil.showToast(this, "开始日期不能大于结束日期");
            return;
        }
        etNewStartTime.setText(endTime);
    }

    private void planDays() {

        String start_time = etNewStartTime.getText().toString();
        String end_time = etNewEndTime.getText().toString();
        // Nothing changes until both dates are filled, so num_day can stay null.
        if (!TextUtils.isEmpty(end_time) && !TextUtils.isEmpty(start_time)) {
            int days = 0;
            try {
                // If DateUtils.daysBetween throws ParseException, days stays 0 and num_day becomes
                // "0".
                days = DateUtils.daysBetween(start_time, end_time);
            } catch (ParseException e) {
            }
            num_day = "" + days;
        }
    }

    /**
     * 工单类型获取成功
     */
    public void orderTyperSuccess(List<OrderTypeModel> res) {
        this.res = res;
        // Refills the list instance held by the picker instead of replacing it, keeping names in
        // the same order as res so picker positions map to res.
        partmentList.clear();
        for (int i = 0; i < res.size(); i++) {
            partmentList.add(res.get(i).getTypeName());
        }
    }

    /**
     * 根据项目id查询项目
     */
    public void prjectListSuccess(PrijectListModel model) {
        // Fills the same fields as the CHOISE_PROJECT branch of onActivityResult, here from the
        // project looked up by proId.
        etNewProject.setText(model.getPro_name());//项目
        tvNewKehuName.setText(model.getCustomName());//客户名称
        tvNewPhone.setText(model.getCustomTel());//客户电话

        // Overwrites the intent's proId with the id from the server's model, converted to a
        // string.
        pro_id = model.getProID() + "";

        PrijectListModel.FaBaoFangNameBean faBaoFangName = model.getFaBaoFangName();
        if (faBaoFangName != null) {
            tvNewFabaofang.setText(faBaoFangName.getU_name());
        }

        PrijectListModel.SalesPeopleBean salesPeople = model.getSalesPeople();
        if (salesPeople != null) {
            tvNewXiaoshouName.setText(salesPeople.getU_name());
            sales_phone = salesPeople.getU_phone();
        }

        PrijectListModel.DesignPeopleBean designPeople = model.getDesignPeople();
        if (designPeople != null) {
            tvNewShejiName.setText(designPeople.getU_name());
            design_phone = designPeople.getU_phone();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newly_worker;
    }
}
