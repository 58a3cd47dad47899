/*
 * Lets the user pick a project, choose a predicted finish date and attach photos, then submits a
 * project-state record. initData sets up the photo strip, registers this activity as the upload
 * callback and asks the presenter for projects. allProjectSuccess then builds the project picker,
 * and a pick fills the plan finish date and select_id. Picking a predicted date compares it with
 * that plan date into num_day. The commit click sends select_id, the predicted date, num_day, the
 * reason and the joined photo ids to the presenter, which reports back through commitSuccess.
 * Photo slots live in beanList, with an empty entry kept at the end for adding.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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
import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.project.ProjectPreparationModel;
import com.telvifen.app.deepuse.present.projectmore.CreateProjectStatePresent;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateProjectStateActivity extends BaseMvpActivity<CreateProjectStatePresent> implements IFun {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_project_name)
    TextView tvName;
    @BindView(R.id.tv_plan_finish_time)
    TextView tvPlanFinishTime;
    @BindView(R.id.tv_predict_finish_time)
    TextView tvPredictFinishTime;
    @BindView(R.id.tv_project_change_days)
    TextView tvProjectChangeDays;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.con_recycleview)
    RecyclerView recyclerView;

    private OptionsPickerView pickerView;
    private TimePickerView pvTime;
    private int typeTime = 1;
    /**
     * Day difference returned by DateUtils.compareDays for the plan finish date and the picked
     * predicted date. It stays 0 until a date is picked while the plan date parses, and is sent as
     * a string on commit.
     */
    private long num_day = 0;
    private LocationRecycleviewAdapter recycleAdapter;
    /**
     * Photo slots backing recycleAdapter; every change here is followed by notifyDataSetChanged so
     * the strip redraws.
     */
    private List<LocationPhotoBean> beanList = new ArrayList<>();
    /**
     * Kept index-aligned with projectNameList, because both are appended together in
     * allProjectSuccess. The picker index therefore takes the name from one list and the end time
     * and data_id from the other.
     */
    private List<ProjectPreparationModel.ResBean.DataBean> projectList = new ArrayList<>();
    private List<String> projectNameList = new ArrayList<>();
    /**
     * data_id of the picked project as a string; it stays empty until the project picker fires,
     * and is sent as-is on commit.
     */
    private String select_id = "";
    /**
     * Index of the slot whose add button was tapped last; uploadPhoto writes the returned photo
     * into that slot.
     */
    private int positions;
    private String mobanID = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_project_state;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((BaseApplication) getApplication()).getUploadUtile().setiFun(this);
        tvTitle.setText("工程状态");
        mobanID = getIntent().getStringExtra("mobanID");
        initTimePicker();

        // Seeds one empty slot. Commit skips the last slot, treating it as the slot used for
        // adding.
        LocationPhotoBean bean = new LocationPhotoBean();
        beanList.add(bean);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recycleAdapter = new LocationRecycleviewAdapter(context, beanList);
        recyclerView.setAdapter(recycleAdapter);
        recycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
            @Override
            public void onItemAddClick(View view, final int position) {
                // Remembered so that uploadPhoto knows which slot to replace when the upload
                // result comes back.
                positions = position;
                Intent intent = new Intent(context, UploadPhotoActiviity.class);
                intent.putExtra("upload_photo", beanList.get(position));
                intent.putExtra("upload_photo_proid", "1");
                startActivity(intent);
            }
        });
        recycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                beanList.remove(position);
                recycleAdapter.notifyDataSetChanged();
            }
        });

        // Loads the project list for mobanID; the result comes back through allProjectSuccess.
        getP().allProject(mobanID);
    }

    @Override
    public CreateProjectStatePresent newP() {
        return new CreateProjectStatePresent();
    }

    /**
     * Keeps only projects whose status is above 1 and builds the picker from their names. For
     * example, statuses 1, 2 and 3 give a two-entry picker. If res or data is null or data is
     * empty, no picker is built and pickerView stays null.
     */
    public void allProjectSuccess(ProjectPreparationModel projectPreparationModel) {
        if (projectPreparationModel.getRes() != null) {
            if (projectPreparationModel.getRes().getData() != null) {
                if (projectPreparationModel.getRes().getData().size() != 0) {
                    for (int i = 0; i < projectPreparationModel.getRes().getData().size(); i++) {
                        if (projectPreparationModel.getRes().getData().get(i).getStatus() > 1) {
                            projectList.add(projectPreparationModel.getRes().getData().get(i));
                            projectNameList.add(projectPreparationModel.getRes().getData().get(i).getPro_name());
                        }
                    }
                    initPartmentPicker(projectNameList);
                }
            }
        }
    }

    public void commitSuccess(HttpResult httpResult) {
        ToastUtil.showToast(this, httpResult.getMsg());
        finish();
    }

    /**
     * Replaces the slot at positions with the uploaded photo and appends a fresh empty slot. For
     * example, [empty] with positions 0 becomes [photo, empty]. pro_id is not used here.
     */
    @Override
    public void uploadPhoto(final LocationPhotoBean beans, String pro_id) {
        beanList.set(positions, beans);

        LocationPhotoBean bean = new LocationPhotoBean();
        beanList.add(bean);
        recycleAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.iv_back, R.id.ll_plan_finish_date, R.id.ll_name, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_name:
                // pickerView is null until a non-empty project list has loaded, so until then
                // tapping the name row does nothing.
                if (pickerView != null) {
                    pickerView.show(view);
                }
                break;
            case R.id.ll_plan_finish_date:
                typeTime = 2;
                pvTime.show(view);
                break;
            case R.id.btn_commit:
                String photo_id = "";
                //多张图片
                for (int i = 0; i < beanList.size() - 1; i++) {
                    if (TextUtils.isEmpty(photo_id)) {
                        photo_id = beanList.get(i).getPhoto_id();
                    } else {
                        photo_id = photo_id + "," + beanList.get(i).getPhoto_id();
                    }
                }
                // Arguments in order are the project id, the predicted date text, the day
                // difference, the reason text, the photo ids and a fixed "1"; the presenter
                // answers through commitSuccess.
                getP().save(select_id, tvPredictFinishTime.getText().toString(), String.valueOf(num_day),
                        etReason.getText().toString(), photo_id, "1");
                break;
        }
    }

    private void initTimePicker() {
        // Only the year, month and day columns are shown, per the setType flags, in a dialog that
        // outside taps can cancel.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Shown as yyyy-MM-dd, the same pattern used to parse the plan date just below.
                tvPredictFinishTime.setText(getTime(date));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // Parsing fails while no project has been picked, since the plan date text is
                    // then not in yyyy-MM-dd. The empty catch then leaves num_day and the day
                    // label as they were.
                    Date entry_time = format.parse(tvPlanFinishTime.getText().toString());
                    num_day = DateUtils.compareDays(entry_time, date);
                    // The sign of num_day picks one of three labels. A negative value shows the
                    // first prefix with the absolute count in color_99C36C, zero shows the fixed
                    // text, and a positive value shows the second prefix with the count in
                    // color_ef5b5b. For example, -3 gives the first prefix followed by 3.
                    if (num_day < 0) {
                        tvProjectChangeDays.setText("提前" + Math.abs(num_day) + "天");
                        tvProjectChangeDays.setTextColor(getResources().getColor(R.color.color_99C36C));
                    } else if (num_day == 0) {
                        tvProjectChangeDays.setText("正常完工");
                    } else {
                        tvProjectChangeDays.setText("延期" + num_day + "天");
                        tvProjectChangeDays.setTextColor(getResources().getColor(R.color.color_ef5b5b));
                    }
                } catch (Exception ignored) {
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(true)
                .isDialog(true)
                .build();

        //弹出框的尺寸修改
        Dialog mDialog = pvTime.getDialog();
        // The dialog exists because of isDialog(true). Its container is stretched to full width at
        // the bottom, and the window slides in from the bottom with a light dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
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
     * Formats with the same yyyy-MM-dd pattern that the plan date is parsed with.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Builds a one-level picker over list. The listener reads projectNameList and projectList by
     * the chosen index, so list must match them index for index. Unlike the time picker, outside
     * taps do not cancel it.
     */
    private void initPartmentPicker(List<String> list) {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvName.setText(projectNameList.get(options1));
                // The end time must be in yyyy-MM-dd form for the predicted-date comparison in
                // initTimePicker to produce a day count.
                tvPlanFinishTime.setText(projectList.get(options1).getEnd_time());
                select_id = String.valueOf(projectList.get(options1).getData_id());
            }
        }).setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .setOutSideCancelable(false)
                .isDialog(true)
                .setCyclic(false, false, false)
                .build();
        // Only the first level is filled and the other two are null, so only options1 carries a
        // selection.
        pickerView.setPicker(list, null, null);
        //弹出框的尺寸修改
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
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
}
