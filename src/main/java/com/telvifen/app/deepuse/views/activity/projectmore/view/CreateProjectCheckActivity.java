/*
 * Builds the form for creating a project patrol record. It loads the project's patrol nodes
 * through the presenter and lets the user pick a node, two dates, handlers, notify persons and
 * photos. It then sends every collected value to the presenter's saveCheck. Values arrive from the
 * intent's proId, from the presenter callbacks getCheckNodesSuccess and saveCheckSuccess, from
 * MailListActivity results in onActivityResult, and from the upload helper calling uploadPhoto
 * through IFun. The mode fields typeTime and selectPersonType record which row opened the shared
 * date picker or member list, so the later callback knows which field to fill.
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
import android.view.ViewGroup;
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
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckNodeProcessModel;
import com.telvifen.app.deepuse.present.projectmore.CreateProjectCheckPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.DateUtils;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements IFun so the application's upload helper, registered in initData, can hand a finished
 * photo back through uploadPhoto.
 */
public class CreateProjectCheckActivity extends BaseMvpActivity<CreateProjectCheckPresent> implements IFun {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_check_name)
    EditText etCheckName;
    @BindView(R.id.tv_node)
    TextView tvCheckNode;
    @BindView(R.id.tv_trim_progress)
    TextView tvCheckProcess;
    @BindView(R.id.tv_patrol_time)
    TextView tvCheckDate;
    @BindView(R.id.tv_latest_deal_time_minus)
    TextView tvLatestDate;
    @BindView(R.id.tv_deal_person)
    TextView tvDealPerson;
    @BindView(R.id.tv_notify_person)
    TextView tvNotifyPerson;
    @BindView(R.id.check_recycleview)
    RecyclerView checkRecycleview;

    /**
     * Read from the intent in initData and passed to the node request, the photo upload screen and
     * the save call; getStringExtra yields null when the extra is absent.
     */
    private String proId = "";
    /**
     * Holds the nodes from getCheckNodesSuccess; the picker's options1 index selects from this
     * list and from checkNodeNameList in parallel.
     */
    private List<ProjectCheckNodeProcessModel> checkNodeList = new ArrayList<>();
    /**
     * Appended to in the same order as checkNodeList, so one picker index finds the matching node
     * and name.
     */
    private List<String> checkNodeNameList = new ArrayList<>();

    /**
     * Filled from the chosen node when the picker confirms; both ids are sent to saveCheck as
     * empty strings if no node was picked.
     */
    private String selectCheckNodeID = "";// 工程巡查节点Id
    private String selectProcessID = ""; //工程巡查工序ID


    //时间类型
    private int typeTime = 1;//1:工程巡查时间 2：最晚处理时间


    /**
     * Photo slots shown in the horizontal list. It starts with one blank bean, and each upload
     * fills the tapped slot and then appends a new blank bean.
     */
    private List<LocationPhotoBean> checkBeanList = new ArrayList<>();
    private LocationRecycleviewAdapter checkRecycleAdapter;
    /**
     * Index of the slot whose add button was last tapped; uploadPhoto writes the returned bean at
     * this index.
     */
    private int check_positions;

    /**
     * Set before MailListActivity is opened so that onActivityResult treats the returned members
     * as handlers (2) or as notify persons (3); the starting value 1 matches neither branch.
     */
    private int selectPersonType = 1;//2：处理人 3：通知人

    /**
     * The last handler selection, sent back to MailListActivity so it can show the earlier picks.
     */
    private ArrayList<MemberModel> dealPersonListObj = new ArrayList<>();
    /**
     * Taken from the handler result and passed on both the handler request and the notify request.
     */
    private int intExtra;
    private ArrayList<MemberModel> notifyPersonListObj = new ArrayList<>();

    /**
     * Comma-joined data_id values built in onActivityResult; for example ids 1 and 2 give "1,2".
     */
    private String dealPersonId = "";
    private String notifyPersonId = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_project_check;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        ((BaseApplication) getApplication()).getUploadUtile().setiFun(this);

        tvTitle.setText("工程巡查");

        proId = getIntent().getStringExtra("proId");

        // The picker must exist before either date row can be tapped, because onViewClicked calls
        // pvTime.show without a null check.
        initTimePicker();

        // Seeds one blank bean so the list starts with a single slot the user can tap to add a
        // photo.
        LocationPhotoBean bean = new LocationPhotoBean();
        checkBeanList.add(bean);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        checkRecycleview.setLayoutManager(manager);
        checkRecycleAdapter = new LocationRecycleviewAdapter(context, checkBeanList);
        checkRecycleview.setAdapter(checkRecycleAdapter);
        checkRecycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // Remembers the slot so that uploadPhoto can fill it when the upload screen
                // reports back.
                check_positions = position;
                Intent intent = new Intent(context, UploadPhotoActiviity.class);
                intent.putExtra("upload_photo", checkBeanList.get(position));
                intent.putExtra("upload_photo_proid", proId);
                startActivity(intent);
            }
        });
        checkRecycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the bean at this position; the beans after it move down one index.
                checkBeanList.remove(position);
                checkRecycleAdapter.notifyDataSetChanged();
            }
        });


        // The result arrives in getCheckNodesSuccess, which builds the node picker.
        getP().getCheckNodes(proId);
    }

    @Override
    public CreateProjectCheckPresent newP() {
        return new CreateProjectCheckPresent();
    }

    /**
     * Replaces the node list with the presenter's data and appends each name in the same order.
     * When the result is empty no picker is built, so tapping the node row then does nothing.
     */
    public void getCheckNodesSuccess(List<ProjectCheckNodeProcessModel> data) {
        checkNodeList.clear();
        checkNodeList.addAll(data);
        for (int i = 0; i < checkNodeList.size(); i++) {
            checkNodeNameList.add(checkNodeList.get(i).getNodeName());
        }
        if (checkNodeNameList.size() != 0) {
            initCheckNodePicker(checkNodeNameList);
        }
    }

    /**
     * Both date rows share pvTime, and both person rows share MailListActivity under one request
     * code. typeTime or selectPersonType is set first so the later callback fills the right field.
     */
    @OnClick({R.id.iv_back, R.id.ll_node, R.id.ll_check_date, R.id.ll_latest_date, R.id.ll_deal, R.id.ll_notify, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_node://巡查节点
                if (checkNodePickerView != null) {
                    checkNodePickerView.show(view);
                }
                break;
            case R.id.ll_check_date://巡查日期
                typeTime = 1;
                pvTime.show(view);
                break;
            case R.id.ll_latest_date://最晚处理时间
                typeTime = 2;
                pvTime.show(view);
                break;
            case R.id.ll_deal://处理人
                selectPersonType = 2;
                Intent dealPersonIntent = new Intent(this, MailListActivity.class);
                dealPersonIntent.putExtra("project_mail_list_data2", dealPersonListObj);
                // The choice extra is 0 here and 1 for notify persons. Both requests use
                // PROJECT_MAIL_LIST, so only selectPersonType tells the two results apart.
                dealPersonIntent.putExtra("project_mail_list_int2", intExtra);
                dealPersonIntent.putExtra("project_mail_list_choice", 0);
                startActivityForResult(dealPersonIntent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.ll_notify://通知人
                selectPersonType = 3;
                Intent notifyPersonIntent = new Intent(this, MailListActivity.class);
                notifyPersonIntent.putExtra("project_mail_list_data2", notifyPersonListObj);
                notifyPersonIntent.putExtra("project_mail_list_int2", intExtra);
                notifyPersonIntent.putExtra("project_mail_list_choice", 1);
                startActivityForResult(notifyPersonIntent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.btn_commit://完成
                String ids = "";
                // Joins the photo ids with commas and stops before the last bean, which is the
                // blank add slot. For example, beans p1, p2 and the blank slot give "p1,p2". With
                // only the blank slot, ids stays empty.
                for (int i = 0; i < checkBeanList.size() - 1; i++) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = checkBeanList.get(i).getPhoto_id();
                    } else {
                        ids = ids + "," + checkBeanList.get(i).getPhoto_id();
                    }
                }
                // Sends the text currently shown in both date fields, along with ids gathered from
                // the node picker and the member lists. Any selection never made goes as its empty
                // default.
                getP().saveCheck(proId, etCheckName.getText().toString(), selectProcessID, selectCheckNodeID, tvCheckDate.getText().toString(), tvLatestDate.getText().toString(),
                        dealPersonId, notifyPersonId, ids);
                break;
        }
    }

    /**
     * The presenter calls this after a successful save; it shows the server's message and closes
     * the form.
     */
    public void saveCheckSuccess(HttpResult data) {
        ToastUtil.showToast(this, data.getMsg());
        finish();
    }

    private OptionsPickerView checkNodePickerView;

    /**
     * Builds a single-column dialog picker over the node names. Confirming index options1 copies
     * that node's data_id and main node id into the selection fields and shows its node name and
     * process name.
     */
    private void initCheckNodePicker(List<String> checkNodeNameList) {
        //条件选择器初始化
        checkNodePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectCheckNodeID = checkNodeList.get(options1).getData_id() + "";
                // The process id sent on save is taken from the node's main node id.
                selectProcessID = checkNodeList.get(options1).getMainNodeID() + "";
                tvCheckNode.setText(checkNodeNameList.get(options1));
                tvCheckProcess.setText(checkNodeList.get(options1).getProcessName());
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_333333)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(false)
                .isDialog(true)
                .setCyclic(false, false, false)//是否循环
                .build();
        // Only the first column gets data; the null second and third columns leave options2 and
        // options3 unused.
        checkNodePickerView.setPicker(checkNodeNameList, null, null);
        final Dialog mDialog = checkNodePickerView.getDialog();

        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // Sets the container width to the display's pixel width, which replaces the
            // MATCH_PARENT value given above.
            params.width = getWindowManager().getDefaultDisplay().getWidth();//设置宽度随系统
            checkNodePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. A null intent means no selection came back, so the
        // current picks are kept.
        if (Constants.PROJECT_MAIL_LIST == requestCode) {
            if (data == null) {
                return;
            }
            if (selectPersonType == 2) {
                // Replaces the stored handlers and builds the display text and the id string
                // together. Names are joined with 、 and ids with commas, so A (id 1) and B (id 2)
                // show A、B and give "1,2". An empty list sets the text to null and leaves
                // dealPersonId unchanged.
                dealPersonListObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                intExtra = data.getIntExtra("project_mail_list_int", 0);
                String content = null;
                for (int i = 0; i < dealPersonListObj.size(); i++) {
                    if (i == 0) {
                        content = dealPersonListObj.get(i).getU_name();
                        dealPersonId = dealPersonListObj.get(i).getData_id();
                    } else {
                        content = content + "、" + dealPersonListObj.get(i).getU_name();
                        dealPersonId = dealPersonId + "," + dealPersonListObj.get(i).getData_id();
                    }
                }
                tvDealPerson.setText(content);
            } else if (selectPersonType == 3) {
                // Joins the same way as for handlers, but intExtra is not read from this result.
                notifyPersonListObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
                String content = null;
                for (int i = 0; i < notifyPersonListObj.size(); i++) {
                    if (i == 0) {
                        content = notifyPersonListObj.get(i).getU_name();
                        notifyPersonId = notifyPersonListObj.get(i).getData_id();
                    } else {
                        content = content + "、" + notifyPersonListObj.get(i).getU_name();
                        notifyPersonId = notifyPersonId + "," + notifyPersonListObj.get(i).getData_id();
                    }
                }
                tvNotifyPerson.setText(content);
            }
        }

    }

    @Override
    public void uploadPhoto(LocationPhotoBean photoBean, String photo_id) {
        // Stores the returned bean in the tapped slot, then appends a fresh blank bean as the next
        // add slot. The photo_id argument is not used here, because ids are read from the beans on
        // commit.
        checkBeanList.set(check_positions, photoBean);
        LocationPhotoBean bean = new LocationPhotoBean();
        checkBeanList.add(bean);
        checkRecycleAdapter.notifyDataSetChanged();
    }

    private TimePickerView pvTime;

    /**
     * Builds one date picker that both date rows share; its callback writes the yyyy-MM-dd text
     * into whichever field typeTime selects.
     */
    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                if (typeTime == 1) {
                    tvCheckDate.setText(DateUtils.dateFormat("yyyy-MM-dd", date));
                } else if (typeTime == 2) {
                    tvLatestDate.setText(DateUtils.dateFormat("yyyy-MM-dd", date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_333333)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(true)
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
}
