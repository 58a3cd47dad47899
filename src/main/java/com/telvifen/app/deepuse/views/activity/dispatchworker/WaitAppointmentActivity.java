/*
 * Screen for booking an appointment on a dispatch record. It shows the name passed in the intent,
 * lets the user choose related people through MailListActivity and a day and time from a
 * two-column picker. It then sends the record id, the joined person ids and the time through the
 * presenter. waitAppoint shows the server message; on status 1 it posts update events on two buses
 * and closes.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.event.UpdateProcessEvent;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.present.dispatchworker.WaitAppointmentPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.EventMsg;
import com.telvifen.app.deepuse.utils.RxBus;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.utils.YuyueTimeUtils;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;

import java.util.ArrayList;
import java.util.List;

public class WaitAppointmentActivity extends BaseMvpActivity<WaitAppointmentPresent> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_wait_project_name)
    TextView tvWaitProjectName;
    @BindView(R.id.tv_wait_about_name)
    TextView tvWaitAboutName;
    @BindView(R.id.et_wait_yuyue_time)
    EditText etWaitYuyueTime;
    /**
     * Last selection returned by MailListActivity, sent back to it with intExtra each time it
     * opens.
     */
    private ArrayList<MemberModel> listObj = new ArrayList<>();
    private int intExtra;
    /**
     * Data ids of the chosen people joined with commas, for example "3,7".
     */
    private String aboutID;
    /**
     * Record id from the intent; it is 0 if the extra is missing.
     */
    private int data_id;
    /**
     * Built once in initData and only shown again on later clicks.
     */
    private OptionsPickerView pickerView;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("待预约");
        Intent intent = getIntent();
        data_id = intent.getIntExtra("wait_data_id", 0);
        String fabao = intent.getStringExtra("wait_fabaofang");
        tvWaitProjectName.setText(fabao);

        /*选择预约时间*/
        initPartmentPicker();
    }

    @Override
    public WaitAppointmentPresent newP() {
        return new WaitAppointmentPresent();
    }

    @OnClick({R.id.iv_back, R.id.tv_wait_about_name, R.id.et_wait_yuyue_time, R.id.but_wait_yuyue})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wait_about_name:    //跳转关联人
                intent = new Intent(this, MailListActivity.class);
                intent.putExtra("project_mail_list_data2", listObj);
                // Choice 1 is passed with the previous selection and its count when opening the
                // member list.
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 1);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.et_wait_yuyue_time:  //预约时间
                // Tapping the time field opens the picker, which writes the chosen value into the
                // field.
                pickerView.show(view);
                break;
            case R.id.but_wait_yuyue:    //预约
                commitYuyue();
                break;
        }
    }

    /**
     * Checks the related person first, then the time; the first empty value shows its toast and
     * stops the request.
     */
    private void commitYuyue() {
        String peo_name = tvWaitAboutName.getText().toString().trim();
        if (TextUtils.isEmpty(peo_name)) {
            ToastUtil.showToast(this, getString(R.string.cre_about_name));
            return;
        }
        String yuyue_time = etWaitYuyueTime.getText().toString().trim();
        if (TextUtils.isEmpty(yuyue_time)) {
            ToastUtil.showToast(this, getString(R.string.wait_yuyue_time));
            return;
        }

        // The record id is sent as a string next to the comma-joined ids and the picked time text.
        getP().waitAppoint(data_id + "", aboutID, yuyue_time);
    }


    /**
     * The server message is always shown; only status 1 posts the "paigong_chaungjian" EventMsg on
     * RxBus, posts an UpdateProcessEvent on BusProvider's bus and closes the screen.
     */
    public void waitAppoint(HttpResult httpResult) {
        ToastUtil.showToast(this, httpResult.getMsg());
        if (httpResult.getStatus() == 1) {
            EventMsg eventMsg = new EventMsg();
            eventMsg.setMsg("paigong_chaungjian");
            RxBus.getInstance().post(eventMsg);
            BusProvider.getBus().post(new UpdateProcessEvent());
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data replaces the stored selection and count.
        if (Constants.PROJECT_MAIL_LIST == requestCode && data != null) {
            listObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
            intExtra = data.getIntExtra("project_mail_list_int", 0);
            String name = null;
            tvWaitAboutName.setTextColor(getResources().getColor(R.color.color_203B64));
            // The first member sets the name and id, and each later one is appended: members A (id
            // 3) and B (id 7) give "A、B" and "3,7". An empty list leaves name null and keeps the
            // previous aboutID.
            for (int i = 0; i < listObj.size(); i++) {
                if (i == 0) {
                    name = listObj.get(i).getU_name();
                    aboutID = listObj.get(i).getData_id();
                } else {
                    name = name + "、" + listObj.get(i).getU_name();
                    aboutID = aboutID + "," + listObj.get(i).getData_id();
                }
            }
            tvWaitAboutName.setText(name);
        }
    }

    private void initPartmentPicker() {
        // First picker column holds the day labels; lists holds, for each day index, its time
        // labels, so a selection yields strings[o1] + " " + lists[o1][o2].
        final List<String> strings = YuyueTimeUtils.fillData();
        final List<List<String>> lists = YuyueTimeUtils.timeData();
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                etWaitYuyueTime.setText(strings.get(options1) + " " + lists.get(options1).get(options2));
            }
        }).setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_203B64)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(true)//是否显示为对话框样式
                .setCyclic(false, false, false)
                .build();
        // A null third list makes the picker two-column.
        pickerView.setPicker(strings, lists, null);
        Dialog mDialog = pickerView.getDialog();
        // Moves the picker dialog to the bottom edge at full display width, with zero side
        // margins, a slide animation and a light 0.1 dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_appointment;
    }
}
