/*
 * Form screen that creates a dispatch work order for one project. initData asks the presenter for
 * the order types and fills the project, customer, sales and design details from an intent extra
 * whose type depends on the string stored under key "111". With the value "555" it passes the
 * project and job ids to the presenter instead, which answers through getObtainData. The presenter
 * also calls back orderTyperSuccess, which feeds the type picker, and createWorkerSuccess after
 * submission. Contractor members come from MailListActivity through onActivityResult; both dates
 * share one time picker steered by typeTime, each pick recomputes num_day, and the confirm button
 * validates four fields before sending everything to createWorker.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.dispatchworker.AllPaigongModel;
import com.telvifen.app.deepuse.model.dispatchworker.MissedOrderModel;
import com.telvifen.app.deepuse.model.dispatchworker.OrderTypeModel;
import com.telvifen.app.deepuse.present.dispatchworker.CreateWorkerPresent;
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

public class CreateWorkerActivity extends BaseMvpActivity<CreateWorkerPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cre_project)
    TextView tvCreProject;
    @BindView(R.id.tv_cre_kehu_name)
    TextView tvCreKehuName;
    @BindView(R.id.tv_cre_phone)
    TextView tvCrePhone;
    @BindView(R.id.et_cre_gongdan_type)
    EditText etCreGongdanType;
    @BindView(R.id.tv_cre_chengbao_name)
    TextView tvCreChengbaoName;
    @BindView(R.id.et_cre_start_time)
    EditText etCreStartTime;
    @BindView(R.id.tv_cre_fabaofang)
    TextView tvCreFabaofang;
    @BindView(R.id.tv_cre_xiaoshou_name)
    TextView tvCreXiaoshouName;
    @BindView(R.id.tv_cre_sheji_name)
    TextView tvCreShejiName;
    @BindView(R.id.et_cre_end_time)
    EditText etCreEndTime;
    @BindView(R.id.tv_cre_jiedian)
    TextView tvCreJiedian;
    @BindView(R.id.et_cre_content)
    EditText etCreContent;
    @BindView(R.id.tv_cre_number)
    TextView tvCreNumber;
    @BindView(R.id.et_cre_jiesuan_type)
    TextView etCreJiesuanType;
    @BindView(R.id.et_cre_jiesuan_money)
    TextView etCreJiesuanMoney;
    @BindView(R.id.tv_cre_jiesuan_money)
    TextView tvCreJiesuanMoney;
    /**
     * Option picker for order types, built in initPartmentPicker and shown when
     * et_cre_gongdan_type is tapped.
     */
    private OptionsPickerView pickerView;
    private int typeId = 1;
    private List<String> partmentList;
    /**
     * One picker serves both date fields; typeTime decides which field a pick goes to.
     */
    private TimePickerView pvTime;
    /**
     * Phones from the loaded project data; they are null until that data arrives, and the call
     * dialogs are skipped while they are empty.
     */
    private String sales_phone, design_phone;
    private String orderTyper;//工单类型id

    @Override
    public CreateWorkerPresent newP() {
        return new CreateWorkerPresent();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_worker;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        //解决弹窗页面键盘遮挡问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        tvTitle.setText("创建派工");
        // Requested first; the list arrives later through orderTyperSuccess, which fills res and
        // partmentList.
        getP().orderType();
        Intent intent = getIntent();
        // The value under key "111" selects the source of the project data: "111" reads a
        // MissedOrderModel, "555" loads the data by ids, and any other value reads an
        // AllPaigongModel.ResBean.DataBean. Both objects are read from the extra
        // "chaungjian_paigong".
        String chuanzhi = intent.getStringExtra("111");
        if (chuanzhi .equals("111")){
            MissedOrderModel data = (MissedOrderModel) intent.getSerializableExtra("chaungjian_paigong");
            if (data != null) {
                tvCreProject.setText(data.getPro_name());
                tvCreKehuName.setText(data.getCustomName());
                tvCrePhone.setText(data.getCustomTel());
                tvCreFabaofang.setText(data.getInitiatorName());
                tvCreXiaoshouName.setText(data.getSales_name());
                tvCreShejiName.setText(data.getDesign_name());
                // Kept as a string because createWorker takes the id that way.
                pro_id = data.getPro_id() + "";
                sales_phone = data.getSales_phone();
                design_phone = data.getDesign_phone();
            }
        }else if(chuanzhi.equals("555")){
            // This local pro_id shadows the field, so in this branch the field is set only when
            // getObtainData receives the result; a missing extra gives 0.
            int  pro_id = intent.getIntExtra("pro_id",0);
           int jobID = intent.getIntExtra("jobID",0);
            getP().obtainData(pro_id+"",jobID+"");
        }else {
            AllPaigongModel.ResBean.DataBean data = (AllPaigongModel.ResBean.DataBean) intent.getSerializableExtra("chaungjian_paigong");
            if (data != null) {
                tvCreProject.setText(data.getPro_name());
                tvCreKehuName.setText(data.getCustomName());
                tvCrePhone.setText(data.getCustomTel());
                tvCreFabaofang.setText(data.getFabaofang_name());
                tvCreXiaoshouName.setText(data.getSales_name());
                tvCreShejiName.setText(data.getDesign_name());
                pro_id = data.getPro_id() + "";
                sales_phone = data.getSales_phone();
                design_phone = data.getDesign_phone();
            }
        }
        // Created here and handed to the picker in initPartmentPicker; orderTyperSuccess later
        // refills this same list object rather than replacing it.
        partmentList = new ArrayList<>();
        initPartmentPicker();
        initTimePicker();
        etCreContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the content at 200 characters at most. The counter only updates while the
                // limit holds; a longer edit is cut back from index 200 to the cursor, or to the end
                // when the cursor is before index 200, which calls this method again with the
                // shorter text.
                int text = editable.length();
                if (text <= 200) {
                    tvCreNumber.setText(text + "");
                } else {
                    int end = etCreContent.getSelectionEnd();
                    // Example: 205 characters with the cursor at 203 deletes 200..203, leaving 202
                    // characters with the cursor at 200. The repeated call then deletes 200..202,
                    // and the call after that shows 200 in the counter.
                    editable.delete(200, end > 200 ? end : text);
                }
            }
        });
    }

    /**
     * Order types from the last orderTyperSuccess. The option picker's first index selects into
     * this list, which works because partmentList holds the names in the same order.
     */
    private List<OrderTypeModel> res;
   /**
    * Value returned by MailListActivity; it is sent back unchanged with listObj the next time
    * members are chosen.
    */
   private   int intExtra;

    /**
     * One handler for all listed ids, bound by ButterKnife; each case is selected by the tapped
     * view's id.
     */
    @OnClick({R.id.but_cre_confirm, R.id.et_cre_gongdan_type, R.id.tv_cre_chengbao_name, R.id.et_cre_start_time, R.id.et_cre_end_time, R.id.ll_cre_xiaoshou_phone, R.id.ll_cre_sheji_phone, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cre_chengbao_name://选择成员
                Intent intent = new Intent(this, MailListActivity.class);
                // The current selection and intExtra are sent along; the answer arrives in
                // onActivityResult under Constants.PROJECT_MAIL_LIST.
                intent.putExtra("project_mail_list_data2", listObj);
                intent.putExtra("project_mail_list_int2",intExtra );
                intent.putExtra("project_mail_list_choice", 0);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.et_cre_gongdan_type://工单类型
                pickerView.show(view);
                break;
            case R.id.et_cre_start_time://开始日期
                // Set before the shared picker is shown, so its callback writes the start field
                // for 1 and the end field for 2.
                typeTime = 1;
                pvTime.show(view);
                break;
            case R.id.et_cre_end_time://结束日期
                typeTime = 2;
                pvTime.show(view);
                break;
            case R.id.but_cre_confirm://确定创建
                // Runs the validation and the submission; no listener is registered here.
                setOnInputChangeListener();
                break;
            case R.id.ll_cre_sheji_phone://设计
                // No call dialog is shown while the phone is unknown.
                if (!TextUtils.isEmpty(design_phone)) {
                    PhoneUtils.dialogPhone(this, design_phone);
                }
                break;
            case R.id.ll_cre_xiaoshou_phone://销售
                if (!TextUtils.isEmpty(sales_phone)) {
                    PhoneUtils.dialogPhone(this, sales_phone);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private int typeTime = 1;
    //成员选择
    private ArrayList<MemberModel> listObj = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are checked; the result code is not.
        if (requestCode == Constants.PROJECT_MAIL_LIST && null != data) {
            listObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
            intExtra = data.getIntExtra("project_mail_list_int", 0);
            String name = null;
            tvCreChengbaoName.setTextColor(getResources().getColor(R.color.color_203B64));
            // Joins names with "、" and ids with ",": members A with id 3 and B with id 7 give
            // "A、B" and "3,7". An empty list leaves name null, so the view shows empty text and
            // chengbao_id keeps its previous value.
            for (int i = 0; i < listObj.size(); i++) {
                if (i == 0) {
                    name = listObj.get(0).getU_name();
                    chengbao_id = listObj.get(0).getData_id();
                } else {
                    name = name + "、" + listObj.get(i).getU_name();
                    chengbao_id = chengbao_id + "," + listObj.get(i).getData_id();
                }
            }
            tvCreChengbaoName.setText(name);
        }
    }

    /**
     * Comma-separated ids of the chosen members; empty until the first result.
     */
    private String chengbao_id = "";

    /**
     * Checks the order type, the contractor names, the start date and the end date in that order.
     * The first empty field shows its toast and stops the submit, while the content may be empty.
     */
    private void setOnInputChangeListener() {
        if (TextUtils.isEmpty(etCreGongdanType.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.cre_gongdan_type));
            return;
        }
        String cheng_baofang = tvCreChengbaoName.getText().toString().trim();
        if (TextUtils.isEmpty(cheng_baofang)) {
            ToastUtil.showToast(this, getString(R.string.cre_chegnbaofang));
            return;
        }
        String start_time = etCreStartTime.getText().toString().trim();
        if (TextUtils.isEmpty(start_time)) {
            ToastUtil.showToast(this, getString(R.string.cre_start_time));
            return;
        }
        String end_time = etCreEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(end_time)) {
            ToastUtil.showToast(this, getString(R.string.cre_end_time));
            return;
        }
        String content = etCreContent.getText().toString().trim();
        // orderTyper and num_day come from the picker callbacks, not from the fields checked
        // above.
        getP().createWorker(pro_id, orderTyper, chengbao_id, start_time, end_time, num_day, content);
    }

    private String pro_id;
    /**
     * Day count from planDays, kept as a string; it is set only once both dates are filled.
     */
    private String num_day;

    /**
     * The server message is shown in every case; only status 1 counts as success.
     */
    public void createWorkerSuccess(HttpResult resut) {
        ToastUtil.showToast(this, resut.getMsg());
        if (resut.getStatus() == 1) {//创建成功以后通知刷新并关闭页面
            EventMsg msg = new EventMsg();
            msg.setMsg("paigong_chaungjian");
            // Posts the event on RxBus for its subscribers before this screen closes.
            RxBus.getInstance().post(msg);
            finish();
        }
    }

    private void initPartmentPicker() {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Ignores a selection while the order types have not arrived yet.
                if (res == null || res.size() == 0) {
                    return;
                }
                // options1 is the index of the chosen name. It is used in res to fill the type,
                // settlement type and base price, show the settlement label, and keep the type id
                // for submission.
                etCreGongdanType.setText(res.get(options1).getTypeName());
                etCreJiesuanType.setText(res.get(options1).getCalculateType());
                tvCreJiesuanMoney.setVisibility(View.VISIBLE);
                tvCreJiesuanMoney.setText(res.get(options1).getJiesuanName());
                orderTyper = res.get(options1).getData_id() + "";
                etCreJiesuanMoney.setText(res.get(options1).getBasePrice());
            }
        }).setSubCalSize(15).setSubmitColor(R.color.color_203B64).setCancelColor
                (R.color.color_333333).setOutSideCancelable(true).isDialog(true).setCyclic(false,
                false, false).build();
        pickerView.setPicker(partmentList, null, null);
        //防止弹窗不能占满父布局
        Dialog mDialog = pickerView.getDialog();
        // The builder asked for dialog mode; when a dialog exists, its container is stretched to
        // full width and placed at the bottom.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity
                    .BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // The width is also set explicitly to the display's width in pixels.
            params.width = getWindowManager().getDefaultDisplay().getWidth();//设置弹窗宽度
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//动画样式
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.1f);
            }
        }

    }

    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Routes the pick to the start or the end check by typeTime; the two checks differ
                // in which field they compare against.
                if (typeTime == 1) {
                    judgeTime2(getTime(date));
                } else if (typeTime == 2) {
                    judgeTime(getTime(date));
                }
                // Recomputed after every pick, including a rejected one, so num_day follows
                // whatever both fields now hold.
                planDays();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setSubCalSize(15)
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)
                .build();
        //防止弹窗不能占满父布局
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//动画样式
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.1f);
            }
        }
    }

    private String getTime(Date date) {
        // The yyyy-MM-dd pattern gives fixed positions: year 0–3, month 5–6 and day from 8, which
        // the date checks slice out.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 结束日期判断
     */
    private void judgeTime(String str) {
        // Compares the new end date with the start field: year first, then month within the same
        // year, then day within the same year and month. An earlier end date shows a toast and
        // leaves the end field unchanged, equal dates are accepted, and an empty start field
        // accepts any pick.
        String time = etCreStartTime.getText().toString();
        if (!TextUtils.isEmpty(time)) {
            int start_year = Integer.parseInt(time.substring(0, 4));
            int start_month = Integer.parseInt(time.substring(5, 7));
            int start_day = Integer.parseInt(time.substring(8, time.length()));
            int end_year = Integer.parseInt(str.substring(0, 4));
            int end_month = Integer.parseInt(str.substring(5, 7));
            int end_day = Integer.parseInt(str.substring(8, str.length()));
            if (end_year < start_year) {
                ToastUtil.showToast(this, "结束日期不能小于开始日期");
                return;
            }
            if (end_year == start_year) {
                if (end_month < start_month) {
                    ToastUtil.showToast(this, "结束日期不能小于开始日期");
                    return;
                }
            }
            if (end_year == start_year && end_month == start_month) {
                if (end_day < start_day) {
                    ToastUtil.showToast(this, "结束日期不能小于开始日期");
                    return;
                }
            }
            etCreEndTime.setText(str);
        } else {
            etCreEndTime.setText(str);
        }
    }

    /**
     * 开始日期判断
     */
    private void judgeTime2(String str) {
        // Here the start_* values come from the end field and end_* from the new pick, so each
        // check rejects a new start date later than the current end date. Example: same year and
        // month, end day 10, picked day 12: start_day 10 < end_day 12 shows the toast.
        String time = etCreEndTime.getText().toString();
        if (!TextUtils.isEmpty(time)) {
            int start_year = Integer.parseInt(time.substring(0, 4));
            int start_month = Integer.parseInt(time.substring(5, 7));
            int start_day = Integer.parseInt(time.substring(8, time.length()));
            int end_year = Integer.parseInt(str.substring(0, 4));
            int end_month = Integer.parseInt(str.substring(5, 7));
            int end_day = Integer.parseInt(str.substring(8, str.length()));
            if (start_year < end_year) {
                ToastUtil.showToast(this, "开始日期不能大于结束日期");
                return;
            }
            if (end_year == start_year) {
                if (start_month < end_month) {
                    ToastUtil.showToast(this, "开始日期不能大于结束日期");
                    return;
                }
            }
            if (end_year == start_year && end_month == start_month) {
                if (start_day < end_day) {
                    ToastUtil.showToast(this, "开始日期不能大于结束日期");
                    return;
                }
            }
            etCreStartTime.setText(str);
        } else {
            etCreStartTime.setText(str);
        }
    }

    private void planDays() {
        int num = 0;
        // num_day is left unchanged while either date is empty.
        String time_start = etCreStartTime.getText().toString();
        String time_end = etCreEndTime.getText().toString();
        if (!TextUtils.isEmpty(time_end) && !TextUtils.isEmpty(time_start)) {
            try {
                // Stays 0 when parsing fails, so num_day becomes "0".
                num = DateUtils.daysBetween(time_start, time_end);
            } catch (ParseException e) {
                // 解析失败时天数按0计
            }
            num_day = num + "";
        }
    }


    /**
     * Replaces res and rebuilds the names in the same order, so picker index i maps to res.get(i).
     */
    public void orderTyperSuccess(List<OrderTypeModel> resut) {//工单类型
        res = resut;
        partmentList.clear();
        for (int i = 0; i < resut.size(); i++) {
            partmentList.add(resut.get(i).getTypeName());
        }
    }

    /**
     * Fills the same views and fields as the "111" branch of initData, including the pro_id field
     * that the submission sends.
     */
    public void getObtainData(MissedOrderModel data) {
        tvCreProject.setText(data.getPro_name());
        tvCreKehuName.setText(data.getCustomName());
        tvCrePhone.setText(data.getCustomTel());
        tvCreFabaofang.setText(data.getInitiatorName());
        tvCreXiaoshouName.setText(data.getSales_name());
        tvCreShejiName.setText(data.getDesign_name());
        pro_id = data.getPro_id() + "";
        sales_phone = data.getSales_phone();
        design_phone = data.getDesign_phone();
    }
}
