/*
 * Creates a dispatch work order for one project. initData reads the project id from the intent and
 * asks the presenter for the project details and the order types; these arrive through
 * orderDataSuccess and orderTyperSuccess, which fill the read-only fields and the type picker
 * list. The user picks an order type in an options picker, picks contractors in MailListActivity
 * (returned through onActivityResult), and picks start and end dates in one shared date picker,
 * where the typeTime field decides which field a pick goes to and each pick recomputes num_day.
 * Confirm checks the required fields and sends everything to createWorker, and createWorkerSuccess
 * closes the screen with a result when the status is 1.
 */
package com.telvifen.app.deepuse.views.activity.project;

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
import com.telvifen.app.deepuse.model.dispatchworker.OrderTypeModel;
import com.telvifen.app.deepuse.model.project.ProjectPaigongModel;
import com.telvifen.app.deepuse.present.project.ProjectWorkerPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.PhoneUtils;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProjectWorkerActivity extends BaseMvpActivity<ProjectWorkerPresent> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_cre_gongdan_type)
    EditText etCreGongdanType; // 工单类型
    @BindView(R.id.et_cre_jiesuan_type)
    TextView etCreJiesuanType; // 结算模式
    @BindView(R.id.et_cre_jiesuan_money)
    TextView etCreJiesuanMoney; // 单价
    @BindView(R.id.tv_cre_jiedian)
    TextView tvCreJiedian;  // 节点
    @BindView(R.id.tv_cre_project)
    TextView tvCreProject; // 项目
    @BindView(R.id.tv_cre_kehu_name)
    TextView tvCreKehuName; // 客户名称
    @BindView(R.id.tv_cre_phone)
    TextView tvCrePhone; // 客户电话
    @BindView(R.id.tv_cre_fabaofang)
    TextView tvCreFabaofang; // 发包方
    @BindView(R.id.tv_cre_chengbao_name)
    TextView tvCreChengbaoName; // 承包方
    @BindView(R.id.et_cre_start_time)
    EditText etCreStartTime; // 开始时间
    @BindView(R.id.et_cre_end_time)
    EditText etCreEndTime; // 结束
    @BindView(R.id.tv_cre_xiaoshou_name)
    TextView tvCreXiaoshouName; // 销售姓名
    @BindView(R.id.tv_cre_jiesuan_money)
    TextView tvCreJiesuanMoney;// 结算金额
    @BindView(R.id.tv_cre_sheji_name)
    TextView tvCreShejiName; // 设计姓名
    @BindView(R.id.et_cre_content)
    EditText etCreContent; // 介绍
    @BindView(R.id.tv_cre_number)
    TextView tvCreNumber; // 数字


    /**
     * Project id from the intent extra "project_paigong_proid"; it is sent both to orderData and
     * to createWorker.
     */
    private String pro_id;
    /**
     * Order types last delivered by orderTyperSuccess; the type picker's selected position indexes
     * into this list, so it must stay in step with partmentList.
     */
    private List<OrderTypeModel> res;
    /**
     * data_id of the chosen order type as a string; it stays null until a type is picked in the
     * picker.
     */
    private String orderTyper;
    /**
     * Type names shown by the type picker, in the same order as res.
     */
    private List<String> partmentList;
    // 时间
    private TimePickerView pvTime;
    private OptionsPickerView pickerView;
    /**
     * Filled only when the project has a sales person; a tap on the sales phone row does nothing
     * while this is empty.
     */
    private String sales_phone;
    private String design_phone;
    /**
     * Integer returned by MailListActivity; it is sent back on the next open together with
     * listObj, so the earlier choice goes round the trip.
     */
    private int intExtra;
    /**
     * Contractors last chosen in MailListActivity; it starts empty and is replaced, not merged, on
     * each result.
     */
    private ArrayList<MemberModel> listObj = new ArrayList<>();
    /**
     * Day count from DateUtils.daysBetween as a string; planDays sets it only once both dates are
     * filled.
     */
    private String num_day;

    private int typeId = 1;
    /**
     * Set by the start and end field clicks just before the shared picker is shown; onTimeSelect
     * reads it to choose the target field.
     */
    private int typeTime = 1; // 1开始 2 结束
    /**
     * Comma-joined data_ids of the chosen contractors, e.g. "3,7"; empty until a selection
     * returns.
     */
    private String chengbao_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_worker;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Keeps the keyboard hidden when the screen opens and resizes the layout when the keyboard
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvTitle.setText("创建派工");
        pro_id = getIntent().getStringExtra("project_paigong_proid");
        // Both requests are asynchronous; their results come back through orderDataSuccess and
        // orderTyperSuccess.
        getP().orderData(pro_id);
        getP().orderType();
        // partmentList must exist before initPartmentPicker hands it to setPicker, and
        // orderTyperSuccess later refills this same instance with clear() and add() instead of
        // replacing it.
        partmentList = new ArrayList<>();
        initPartmentPicker();
        initTimePicker();
        etCreContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // Caps the description at 200 characters. Extra text is deleted from index 200 to
                // the end, which triggers this listener again with the shortened text, and the
                // counter is updated then.
                if (length <= 200) {
                    // The counter shows the current length, e.g. "57" after 57 characters.
                    tvCreNumber.setText(length + "");
                } else {
                    editable.delete(200, length);
                }
            }
        });
    }

    @Override
    public ProjectWorkerPresent newP() {
        return new ProjectWorkerPresent();
    }

    @OnClick({R.id.iv_back, R.id.ll_cre_sheji_phone, R.id.tv_cre_chengbao_name,
            R.id.et_cre_gongdan_type, R.id.et_cre_start_time, R.id.but_cre_confirm,
            R.id.ll_cre_xiaoshou_phone, R.id.et_cre_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_cre_sheji_phone: // 设计电话
                // Dials only after orderDataSuccess has stored a design phone.
                if (!TextUtils.isEmpty(design_phone)) {
                    PhoneUtils.dialogPhone(this, design_phone);
                }
                break;
            case R.id.ll_cre_xiaoshou_phone: // 销售电话
                if (!TextUtils.isEmpty(sales_phone)) {
                    PhoneUtils.dialogPhone(this, sales_phone);
                }
                break;
            case R.id.tv_cre_chengbao_name: //承包人选择
                // Passes the current selection so MailListActivity can show it; the choice comes
                // back to onActivityResult under Constants.PROJECT_MAIL_LIST.
                Intent intent = new Intent(this, MailListActivity.class);
                intent.putExtra("project_mail_list_data2", listObj);
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 0);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.et_cre_gongdan_type: // 工单名称
                pickerView.show(view);
                break;
            case R.id.et_cre_start_time:
                // typeTime must be set before show, because the pick callback routes the date by
                // its value.
                typeTime = 1;
                pvTime.show(view);
                break;
            case R.id.et_cre_end_time:
                typeTime = 2;
                pvTime.show(view);
                break;
            case R.id.but_cre_confirm:
                // Despite the name, this checks the required fields and submits the order.
                setOnInputChangeListener();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any return carrying data replaces the selection.
        if (Constants.PROJECT_MAIL_LIST == requestCode) {
            if (data != null) {
                listObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                intExtra = data.getIntExtra("project_mail_list_int", 0);
                String name = null;
                tvCreChengbaoName.setTextColor(getResources().getColor(R.color.color_203B64));
                // Joins names with "、" and ids with ","; members A (id 3) and B (id 7) give "A、B"
                // and "3,7". For an empty list the name stays null, so the label is cleared and
                // chengbao_id keeps its old value, and the confirm check on the contractor name
                // then stops submission.
                for (int i = 0; i < listObj.size(); i++) {
                    if (i == 0) {
                        name = listObj.get(i).getU_name();
                        chengbao_id = listObj.get(i).getData_id();
                    } else {
                        name = name + "、" + listObj.get(i).getU_name();
                        chengbao_id = chengbao_id + "," + listObj.get(i).getData_id();
                    }
                }
                tvCreChengbaoName.setText(name);
            }
        }
    }

    // 输入条件
    private void setOnInputChangeListener() {
        // Checks run in the order type, contractor, start date, end date; the first empty one
        // shows its toast and stops. The description is optional and may be empty.
        String gong = etCreGongdanType.getText().toString().trim();
        if (TextUtils.isEmpty(gong)) {
            ToastUtil.showToast(this, getString(R.string.cre_gongdan_type));
            return;
        }
        String chengBaofang = tvCreChengbaoName.getText().toString().trim();
        if (TextUtils.isEmpty(chengBaofang)) {
            ToastUtil.showToast(this, getString(R.string.cre_chegnbaofang));
            return;
        }
        String startTime = etCreStartTime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showToast(this, getString(R.string.cre_start_time));
            return;
        }
        String endTime = etCreEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast(this, getString(R.string.cre_end_time));
            return;
        }
        String des = etCreContent.getText().toString().trim();
        getP().createWorker(pro_id, orderTyper, chengbao_id, startTime, endTime, num_day, des);
    }

    /**
     * Presenter callback for createWorker; the server message is shown whatever the outcome.
     */
    public void createWorkerSuccess(HttpResult httpResult) {
        ToastUtil.showToast(this, httpResult.getMsg());
        // Only status 1 closes the screen; on any other status the form stays open for another
        // try.
        if (httpResult.getStatus() == 1) {
            Intent intent = new Intent();
            intent.putExtra("fasfaf", "Fdafa");
            // The caller can tell that an order was created from the Constants.PROJECT_PAIGONG
            // result code.
            setResult(Constants.PROJECT_PAIGONG, intent);
            finish();
        }
    }

    /**
     * Presenter callback for orderData; the sales and design people may be null, and then their
     * name labels and phone fields are left as they were.
     */
    public void orderDataSuccess(ProjectPaigongModel projectPaigongModel) {
        tvCreProject.setText(projectPaigongModel.getPro_name());
        tvCreKehuName.setText(projectPaigongModel.getCustomName());
        tvCrePhone.setText(projectPaigongModel.getCustomTel());
        tvCreFabaofang.setText(projectPaigongModel.getFabaofang());
        if (projectPaigongModel.getSalesPeople() != null) {
            tvCreXiaoshouName.setText(projectPaigongModel.getSalesPeople().getU_name());
            sales_phone = projectPaigongModel.getSalesPeople().getU_phone();
        }
        if (projectPaigongModel.getDesignPeople() != null) {
            tvCreShejiName.setText(projectPaigongModel.getDesignPeople().getU_name());
            design_phone = projectPaigongModel.getDesignPeople().getU_phone();
        }
    }

    /**
     * Rebuilds the name list in the same order as list, so picker position i maps to res.get(i).
     */
    public void orderTyperSuccess(List<OrderTypeModel> list) {
        res = list;
        partmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            partmentList.add(list.get(i).getTypeName());
        }
    }

    // 工作类型
    private void initPartmentPicker() {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores a selection made before any order types have loaded.
                if (res == null || res.size() == 0)
                    return;
                etCreGongdanType.setText(res.get(options1).getTypeName());
                etCreJiesuanType.setText(res.get(options1).getCalculateType());
                tvCreJiesuanMoney.setVisibility(View.VISIBLE);
                tvCreJiesuanMoney.setText(res.get(options1).getJiesuanName());
                // data_id becomes a string here, since createWorker takes it as a string.
                orderTyper = res.get(options1).getData_id() + "";
                etCreJiesuanMoney.setText(res.get(options1).getBasePrice());
            }
        })
                .setSubCalSize(15)
                .setSubmitColor(R.color.color_203B64)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)
                .setCyclic(false, false, false)
                .build();
        // Single-column picker: the second and third level lists are null.
        pickerView.setPicker(partmentList, null, null);
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // Sets the picker container to the full display width so the dialog spans the screen.
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                // A light dim of 0.1 behind the bottom-anchored dialog.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    private void initTimePicker() {
        // Shared picker for both dates; setType shows only year, month and day columns.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A start pick (1) is checked against the end field by judgeTime2, and an end pick
                // (2) is checked against the start field by judgeTime.
                if (typeTime == 1) {
                    judgeTime2(getTime(date));
                } else if (typeTime == 2) {
                    judgeTime(getTime(date));
                }
                // Runs even when a pick is rejected; it then recomputes from the unchanged fields.
                planDays();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubCalSize(15)
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)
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

    // 获取时间
    private String getTime(Date date) {
        // The yyyy-MM-dd shape is what judgeTime and judgeTime2 rely on when they cut year, month
        // and day at indexes 0-4, 5-7 and 8 to the end.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    // 获取结束时间
    private void judgeTime(String t3) {
        // Compares year, then month, then day, and accepts an equal date. With the same year and
        // month, an end day of 9 against a start day of 10 is rejected with a toast, and the end
        // field keeps its old text. The start text must be in yyyy-MM-dd form, or the parsing
        // throws.
        String t1 = etCreStartTime.getText().toString();
        if (!TextUtils.isEmpty(t1)) {
            int startYear = Integer.parseInt(t1.substring(0, 4));
            int startMonth = Integer.parseInt(t1.substring(5, 7));
            int startDay = Integer.parseInt(t1.substring(8, t1.length()));
            int endYear = Integer.parseInt(t3.substring(0, 4));
            int endMonth = Integer.parseInt(t3.substring(5, 7));
            int endDay = Integer.parseInt(t3.substring(8, t3.length()));
            if (endYear < startYear) {
                ToastUtil.showToast(this, "结束日期不能小于开始日期");
                return;
            } else {
                if (endYear == startYear && endMonth < startMonth) {
                    ToastUtil.showToast(this, "结束日期不能小于开始日期");
                    return;
                } else {
                    if (endYear == startYear && endMonth == startMonth && endDay < startDay) {
                        ToastUtil.showToast(this, "结束日期不能小于开始日期");
                        return;
                    } else {
                        etCreEndTime.setText(t3);
                    }
                }

            }
        } else {
            etCreEndTime.setText(t3);
        }
    }


    // 获取开始时间
    private void judgeTime2(String t3) {
        // Mirror of judgeTime: the new start date t3 is accepted only if it is not after the end
        // date already in the field, and with no end date any start is accepted.
        String t1 = etCreEndTime.getText().toString();
        if (!TextUtils.isEmpty(t1)) {
            int endYear = Integer.parseInt(t1.substring(0, 4));
            int endMonth = Integer.parseInt(t1.substring(5, 7));
            int endDay = Integer.parseInt(t1.substring(8, t1.length()));
            int startYear = Integer.parseInt(t3.substring(0, 4));
            int startMonth = Integer.parseInt(t3.substring(5, 7));
            int startDay = Integer.parseInt(t3.substring(8, t3.length()));
            if (endYear < startYear) {
                ToastUtil.showToast(this, "开始日期不能大于结束日期");
                return;
            } else {
                if (startYear == endYear && endMonth < startMonth) {
                    ToastUtil.showToast(this, "开始日期不能大于结束日期");
                    return;
                } else {
                    if (startYear == endYear && startMonth == endMonth && endDay < startDay) {
                        ToastUtil.showToast(this, "开始日期不能大于结束日期");
                        return;
                    } else {
                        etCreStartTime.setText(t3);
                    }
                }

            }
        } else {
            etCreStartTime.setText(t3);
        }
    }


    // 获取天数
    private void planDays() {
        String t1 = etCreStartTime.getText().toString();
        String t2 = etCreEndTime.getText().toString();
        // Runs only when both fields hold text.
        if (!TextUtils.isEmpty(t2) && !TextUtils.isEmpty(t1)) {
            int days = 0;
            try {
                // A ParseException is ignored, so days stays 0 and num_day becomes "0".
                days = DateUtils.daysBetween(t1, t2);
            } catch (ParseException e) {
            }
            num_day = days + "";
        }
    }
}
