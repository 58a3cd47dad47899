/*
 * Shows one process node, identified by the jobId extra, either read-only (isEdit "1") or as a
 * form for notes, responsible people and photos. initData picks the mode and asks the presenter
 * for the node. nodeDetailSuccess fills the header fields and, in read-only mode only, the stored
 * notes, people and photo strip. In edit mode the people come back from MailListActivity through
 * onActivityResult, and photos arrive through the uploadPhoto callback registered on the
 * application's upload helper. The send button passes notes, person IDs and photo IDs to
 * nodeCgSave; success posts UpdateProcessEvent and closes the screen.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.event.UpdateProcessEvent;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;
import com.telvifen.app.deepuse.model.processmanage.NodeDetailModel;
import com.telvifen.app.deepuse.present.processmanage.ProcessManageNodeDetailPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmPhotoActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.ConfirmPhotoAdapter;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;

import java.util.ArrayList;
import java.util.List;

public class ProcessManageNodeDetailActivity extends BaseMvpActivity<ProcessManageNodeDetailPresent> implements IFun {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_process_name)
    TextView tv_process_name;
    @BindView(R.id.tv_custom_name)
    TextView tv_custom_name;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_contract_name)
    TextView tv_contract_name;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.et_notes)
    EditText et_notes;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    private String proId;//项目ID
    private String jobId;//节点ID
    /**
     * Members from the last MailListActivity result; they are passed back to that screen on the
     * next pick and replaced by each new result.
     */
    private ArrayList<MemberModel> listObj = new ArrayList<>();
    /**
     * Int returned by MailListActivity and passed back to it on the next pick; only that screen
     * interprets it.
     */
    private int intExtra;
    private String isEdit;//编辑设置
    private LocationRecycleviewAdapter recycleAdapter;//照片适配器
    /**
     * Photo slots in edit mode. The list starts with one empty bean, and uploadPhoto appends a new
     * empty bean when the last slot gets filled, which is why the ID join in onClick stops before
     * the last entry.
     */
    private List<LocationPhotoBean> beanList = new ArrayList<>();//选择照片列表
    /**
     * Comma-separated IDs of the chosen people; empty until a pick returns with members.
     */
    private String userID = "";//责任人ID
    private String photoID;//照片ID;
    /**
     * Index of the slot whose add click opened the upload screen; uploadPhoto writes the returned
     * bean there.
     */
    private int positions;//照片选择位置

    @Override
    public ProcessManageNodeDetailPresent newP() {
        return new ProcessManageNodeDetailPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //注册照片上传回调
        ((BaseApplication)getApplication()).getUploadUtile().setiFun(this);
        proId = getIntent().getStringExtra("proId");
        jobId = getIntent().getStringExtra("jobId");
        isEdit = getIntent().getStringExtra("isEdit");
        // Only the string "1" gives read-only mode; any other value, including a missing extra,
        // gives the editable form.
        if ("1".equals(isEdit)) {
        //只读状态
            tv_commit.setVisibility(View.GONE);
            et_notes.setEnabled(false);
            et_notes.setFocusable(false);
        } else {
            //可编辑状态
            tv_commit.setVisibility(View.VISIBLE);
            tv_user_name.setHint("请选择");
            // Seeds the strip with one empty bean as the first photo slot.
            LocationPhotoBean bean = new LocationPhotoBean();
            beanList.add(bean);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recycleAdapter = new LocationRecycleviewAdapter(this, beanList);
            recyclerView.setAdapter(recycleAdapter);
            recycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {
                    // Stored so uploadPhoto knows which slot to fill. The upload screen is started
                    // without a request code, so its photo comes back through the IFun callback,
                    // not onActivityResult.
                    positions = position;
                    Intent intent = new Intent(ProcessManageNodeDetailActivity.this, UploadPhotoActiviity.class);
                    intent.putExtra("upload_photo", beanList.get(position));
                    intent.putExtra("upload_photo_proid", proId);
                    startActivity(intent);
                }
            });
            recycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
                @Override
                public void onDeleteClick(View view, int position) {
                    // Removes the slot and redraws the whole strip; the slots after it shift down
                    // one index.
                    beanList.remove(position);
                    recycleAdapter.notifyDataSetChanged();
                }
            });
        }

        //加载页面信息
        getP().nodeDetail(jobId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_manage_node_detail;
    }

    @OnClick({R.id.iv_back, R.id.tv_user_name,R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_user_name:
                //可编辑状态
                if (!"1".equals(isEdit)) {
                    //选择责任人
                    Intent intent = new Intent(context, MailListActivity.class);
                    // Passes the current selection and int back to the picker; the result arrives
                    // in onActivityResult under Constants.PROJECT_MAIL_LIST.
                    intent.putExtra("project_mail_list_data2", listObj);
                    intent.putExtra("project_mail_list_int2", intExtra);
                    intent.putExtra("project_mail_list_choice", 1);
                    context.startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
                }
                break;
            case R.id.tv_commit:
                //提交节点信息
                String notes = et_notes.getText().toString().trim();
                if (TextUtils.isEmpty(notes)) {
                    showMessage("请输入事务记录");
                    return;
                }
                photoID = "";
                // Joins the photo IDs of every slot except the last with commas. Worked example:
                // slots A, B and an empty add slot give "A,B". With only the add slot the loop
                // does not run, and photoID stays empty.
                for (int i = 0; i < beanList.size() - 1; i++) {
                    if (TextUtils.isEmpty(photoID)) {
                        photoID = beanList.get(i).getPhoto_id();
                    } else {
                        photoID = photoID + "," + beanList.get(i).getPhoto_id();
                    }
                }
                // userID is empty when no person has been picked, and nothing here stops the send
                // in that case.
                getP().nodeCgSave(jobId, userID, notes, photoID);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and non-null data are checked; resultCode is not.
        if (Constants.PROJECT_MAIL_LIST == requestCode && data != null) {
            // 责任人
            listObj = (ArrayList<MemberModel>) data.getSerializableExtra("project_mail_list_data");
            intExtra = data.getIntExtra("project_mail_list_int", 0);
            String name = null;
            // Builds display names joined by "、" and IDs joined by commas, both in list order.
            // Worked example: members A (7) and B (9) give "A、B" and "7,9". The i == 0 branch
            // restarts both strings. An empty list sets the label to null and leaves the old
            // userID.
            for (int i = 0; i < listObj.size(); i++) {
                if (i == 0) {
                    name = listObj.get(i).getU_name();
                    userID = listObj.get(i).getData_id();
                } else {
                    name = name + "、" + listObj.get(i).getU_name();
                    userID = userID + "," + listObj.get(i).getData_id();
                }
            }
            tv_user_name.setText(name);
        }
    }

    /**
     * 节点详情响应
     *
     * @param data
     */
    public void nodeDetailSuccess(NodeDetailModel data) {
        tvTitle.setText(data.getNodeName());
        tv_process_name.setText(data.getPro_name());
        tv_custom_name.setText(data.getCustomName());
        tv_start_time.setText(data.getStart_time());
        tv_end_time.setText(data.getEnd_time());
        // The stored contract, people, notes and photos are shown only in read-only mode; the
        // editable form keeps its own inputs and photo strip.
        if ("1".equals(isEdit)) {
            tv_contract_name.setText(data.getContractName());
            tv_user_name.setText(data.getUsersName());
            et_notes.setText(data.getNote());
            List<ObtainBottomModel.ImgUrlBean> imgUrl = data.getImgFile();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Installs a new layout manager and a photo viewer adapter; recycleAdapter is never
            // created in this mode.
            ConfirmPhotoAdapter adapter = new ConfirmPhotoAdapter(this, imgUrl);
            recyclerView.setAdapter(adapter);
            adapter.setOnPhotoClickListener(new ConfirmPhotoAdapter.OnPhotoItemClickListener() {
                @Override
                public void onItemPhotoClick(View view, int position, ArrayList<String> urlList, String photoText) {
                    Intent intent = new Intent(ProcessManageNodeDetailActivity.this, ConfirmPhotoActivity.class);
                    intent.putStringArrayListExtra("jiaodi_photo_see", urlList);
                    intent.putExtra("jiaodi_text_see", photoText);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 节点提交成功
     */
    public void nodeCgSaveSuccess() {
        BusProvider.getBus().post(new UpdateProcessEvent());
        finish();
    }

    @Override
    public void uploadPhoto(LocationPhotoBean bean, String code) {
        // Fills the slot chosen in onItemAddClick. If that slot was the last one, a fresh empty
        // slot is appended so another photo can be added. Worked example: [empty] with positions 0
        // becomes [photo, empty].
        beanList.set(positions, bean);
        if (beanList.size() == positions + 1) {
            LocationPhotoBean locationBean = new LocationPhotoBean();
            beanList.add(locationBean);
        }
        recycleAdapter.notifyDataSetChanged();
    }
}
