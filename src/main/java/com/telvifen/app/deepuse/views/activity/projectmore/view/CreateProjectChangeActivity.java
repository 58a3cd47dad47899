/*
 * Lets the user fill in and submit a change request for one project. The project id, template id,
 * name and number arrive as intent extras; the check node list is fetched through the presenter
 * and comes back in getCheckNodesSuccess, and two bottom option pickers set the chosen node and
 * modification type ids. Photos live in beanList, which ends with an empty add tile at start and
 * after each upload; uploadPhoto, called through the application's upload utility once this
 * activity registers itself, fills the tapped slot. Reviewers return from MailListActivity in
 * onActivityResult, and the commit button hands every field to the presenter's saveChange, whose
 * success lands in commitChangeSuccess.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.model.HttpResult;
import com.telvifen.app.deepuse.model.communication.MemberModel;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckNodeProcessModel;
import com.telvifen.app.deepuse.present.projectmore.CreateProjectChangePresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.utils.OnInputChangeListener;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;
import com.telvifen.app.deepuse.views.activity.project.MailListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IFun so the shared upload utility can pass finished photos to uploadPhoto.
 */
public class CreateProjectChangeActivity extends BaseMvpActivity<CreateProjectChangePresent> implements IFun {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_xmbh)
    TextView tvXmbh;
    @BindView(R.id.tv_node)
    TextView tvNode;
    @BindView(R.id.et_change_order)
    EditText etChangeOrder;
    @BindView(R.id.et_change_content)
    EditText etChangeContent;
    @BindView(R.id.tv_cre_number)
    TextView tvCreNumber;
    @BindView(R.id.tv_modify_type)
    TextView tvModifyType;
    @BindView(R.id.et_modify_money)
    EditText etModifyMoney;
    @BindView(R.id.tv_shry)
    TextView tvShry;
    @BindView(R.id.con_recycleview)
    RecyclerView conRecycleview;

    private LocationRecycleviewAdapter recycleAdapter;//照片列表适配器

    /**
     * Index of the tile whose add click opened the upload screen; uploadPhoto writes the returned
     * photo into this slot.
     */
    private int positions;//执行图片操作的位置

    private String proId = "";

    private String mobanID="";//模版ID

    private String proName="";//项目名称

    private String proNum="";//项目编号

    /**
     * Parallel to modifyTypeNameList: picker row i shows the name at i and stores the id at i, so
     * row 1 shows 减少 and stores "2".
     */
    private List<String> modifyTypeIdList=new ArrayList<>();//修改类型id

    private List<String> modifyTypeNameList=new ArrayList<>();//修改类型name

    private String selectModifyTypeId="";//选择修改类型id

    /**
     * Last reviewer selection returned by MailListActivity; it is sent back to that screen, along
     * with intExtra, each time it opens.
     */
    private ArrayList<MemberModel> shryListObj=new ArrayList<>();//审核人员列表

    /**
     * Comma-joined data ids of the chosen reviewers, built in onActivityResult; null until a
     * selection comes back.
     */
    private String shryId;//选择审核人员id

    private int intExtra;//选择审核人员列表进入标识

    private List<LocationPhotoBean> beanList=new ArrayList<>();//照片集合

    /**
     * Shares indexes with checkNodeNameList, so the picker row index also picks the node whose
     * data id is saved.
     */
    private List<ProjectCheckNodeProcessModel> checkNodeList=new ArrayList<>();//检查节点数据

    private List<String> checkNodeNameList=new ArrayList<>();//检查节点名称

    private String selectCheckNodeID = "";//选择检查节点id


    @Override
    public CreateProjectChangePresent newP() {
        return new CreateProjectChangePresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("创建变更");
        ((BaseApplication)this.getApplication()).getUploadUtile().setiFun(this);

        // An extra missing from the intent yields null here, replacing the empty-string default.
        proId=getIntent().getStringExtra("proId");
        mobanID=getIntent().getStringExtra("mobanID");
        proName=getIntent().getStringExtra("proName");
        proNum=getIntent().getStringExtra("proNum");
        tvProject.setText(proName);
        tvXmbh.setText(proNum);

        modifyTypeIdList.add("1");
        modifyTypeIdList.add("2");
        modifyTypeIdList.add("3");
        modifyTypeNameList.add("增加");
        modifyTypeNameList.add("减少");
        modifyTypeNameList.add("更改");

        // Starts the strip with one empty bean as the trailing add tile; the commit loop skips the
        // last entry for this reason.
        LocationPhotoBean bean = new LocationPhotoBean();
        beanList.add(bean);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        conRecycleview.setLayoutManager(manager);
        recycleAdapter = new LocationRecycleviewAdapter(context, beanList);
        conRecycleview.setAdapter(recycleAdapter);
        recycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
            @Override
            public void onItemAddClick(View v, int position) {
                // Remembers the tapped slot before leaving, because the result arrives later
                // through uploadPhoto rather than onActivityResult.
                positions = position;
                Intent intent = new Intent(context, UploadPhotoActiviity.class);
                intent.putExtra("upload_photo",beanList.get(position));
                intent.putExtra("upload_photo_proid",proId);
                startActivity(intent);
            }
        });

        recycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the bean at the tapped index and redraws the whole strip.
                beanList.remove(position);
                recycleAdapter.notifyDataSetChanged();
            }
        });

        etChangeContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Caps the content at 200 characters. Anything past 200 is cut from position 200
                // up to the cursor, or up to the end when the cursor sits at or before 200. Each
                // delete fires this listener again, so the counter refreshes once the length is
                // back within 200.
                int len = s.length();
                if(len <= 200){
                    tvCreNumber.setText(len+"");
                } else {
                    int end = etChangeContent.getSelectionEnd();
                    s.delete(200, end <= 200 ? len : end);
                }
            }
        });

        // Asynchronous; until it returns, tapping the node row does nothing because
        // checkNodePickerView is still null.
        getP().getCheckNodes(proId);

        // The type picker is built at once from the three fixed names, so its row is usable
        // immediately.
        initModifyTypePicker(modifyTypeNameList);
    }


    @OnClick({R.id.iv_back, R.id.ll_node, R.id.ll_modify_type, R.id.ll_shry, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_node:
                if (checkNodePickerView != null) {
                    checkNodePickerView.show(view);
                }
                break;
            case R.id.ll_modify_type:
                if (modifyTypePickerView != null) {
                    modifyTypePickerView.show(view);
                }
                break;
            case R.id.ll_shry:
                // Opens the member list for a result, which onActivityResult handles under
                // Constants.PROJECT_MAIL_LIST; the extra set to 1 is passed as the choice flag.
                Intent intent = new Intent(CreateProjectChangeActivity.this, MailListActivity.class);
                intent.putExtra("project_mail_list_data2", shryListObj);
                intent.putExtra("project_mail_list_int2", intExtra);
                intent.putExtra("project_mail_list_choice", 1);
                startActivityForResult(intent, Constants.PROJECT_MAIL_LIST);
                break;
            case R.id.btn_commit:
                // Joins the photo ids of every bean except the last, which is the add tile. With
                // beans holding ids a and b plus the tile, photoIds becomes "a,b"; with only the
                // tile it stays empty.
                String photoIds="";

                //拼接照片id
                for(int i=0;i<beanList.size()-1;i++){
                    if(TextUtils.isEmpty(photoIds)){
                        photoIds=beanList.get(i).getPhoto_id();
                    }else {
                        photoIds=photoIds+","+beanList.get(i).getPhoto_id();
                    }
                }

                // Passes the fixed values "0" and "1" with the form fields. An untouched picker
                // sends its empty-string default, and a reviewer field never chosen sends null.
                getP().saveChange(
                        "0",
                        proId,
                        "1",
                        selectCheckNodeID,//选择节点
                        etChangeOrder.getText().toString(),//变更单号
                        etChangeContent.getText().toString(),//变更内容
                        selectModifyTypeId,//修改类型
                        etModifyMoney.getText().toString(),//修改类型对应的值
                        shryId,//审核人员
                        photoIds,//照片id
                        mobanID//模版id
                );

                break;
        }
    }

    /**
     * 修改类型
     */
    private OptionsPickerView modifyTypePickerView;//修改类型
    /**
     * Builds the modification type picker as a dialog. Selecting row i stores modifyTypeIdList[i]
     * and shows the matching name.
     */
    private void initModifyTypePicker(List<String> list) {

        modifyTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                selectModifyTypeId=modifyTypeIdList.get(options1);
                tvModifyType.setText(modifyTypeNameList.get(options1));

            }

        })
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_333333)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(false)
                .isDialog(true)
                .setCyclic(false, false, false)//循环与否
                .build();

        // Single-column picker: the second and third option levels are null.
        modifyTypePickerView.setPicker(list, null, null);
        Dialog mDialog = modifyTypePickerView.getDialog();
        if (mDialog != null) {
            // Pins the picker content to the bottom at full display width; the window below slides
            // in with a light dim of 0.1.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            modifyTypePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }


    //拍照结束之后
    @Override
    public void uploadPhoto(LocationPhotoBean locationPhotoBean,String project_mail_list_id) {
        /**点击的位置*/
        beanList.set(positions, locationPhotoBean);
        // Appends a fresh empty bean so a new add tile follows the photo just placed. For example,
        // [tile] becomes [photo, tile].
        LocationPhotoBean bean = new LocationPhotoBean();
        //将最后的加号框的数据添加进去，在获取数据中主要最后一项
        beanList.add(bean);
        recycleAdapter.notifyDataSetChanged();
    }

    /**
     * Presenter callback after saveChange succeeds: shows the server message and closes the
     * screen.
     */
    public void commitChangeSuccess(HttpResult data){

        ToastUtil.showToast(this, data.getMsg());
        finish();

    }

    /**
     * Fills the node lists from the presenter's result. It builds the node picker only if at least
     * one name came back.
     */
    public void getCheckNodesSuccess(List<ProjectCheckNodeProcessModel> data){

        checkNodeList.clear();
        checkNodeList.addAll(data);

        for(int i=0;i<checkNodeList.size();i++){
            checkNodeNameList.add(checkNodeList.get(i).getNodeName());
        }

        if(checkNodeNameList.size()!=0){
            initCheckNodePicker(checkNodeNameList);
        }
    }

    private OptionsPickerView checkNodePickerView;//验收节点
    /**
     * Same bottom dialog setup as the type picker. Here the row index reads the node's data id
     * from checkNodeList and turns it into a string with String.valueOf.
     */
    private void initCheckNodePicker(List<String> list) {

        checkNodePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                selectCheckNodeID = String.valueOf(checkNodeList.get(options1).getData_id());
                tvNode.setText(checkNodeNameList.get(options1));

            }

        })
                .setSubCalSize(15)//确定和取消文字大小
                .setSubmitColor(R.color.color_333333)//确定按钮文字颜色
                .setCancelColor(R.color.color_333333)//取消按钮文字颜色
                .setOutSideCancelable(false)
                .isDialog(true)
                .setCyclic(false, false, false)//循环与否
                .build();

        checkNodePickerView.setPicker(list, null, null);
        Dialog mDialog = checkNodePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = getWindowManager().getDefaultDisplay().getWidth();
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        //处理选择审核人员数
        if (Constants.PROJECT_MAIL_LIST == requestCode && intent != null) {
            // Replaces the stored selection and intExtra with what MailListActivity returned.
            shryListObj = (ArrayList<MemberModel>) intent.getSerializableExtra("project_mail_list_data");
            intExtra = intent.getIntExtra("project_mail_list_int", 0);

            String str = null;

            // Joins names with 、 for display and data ids with commas for saveChange. Members A
            // (id 5) and B (id 9) give "A、B" and "5,9". An empty list leaves str null and shryId
            // unchanged.
            for (int i = 0; i < shryListObj.size(); i++) {
                if (i == 0) {
                    str = shryListObj.get(i).getU_name();
                    shryId=shryListObj.get(i).getData_id();
                }else {
                    str = str+"、"+shryListObj.get(i).getU_name();
                    shryId=shryId+","+shryListObj.get(i).getData_id();
                }
            }

            tvShry.setText(str);

        }
    }


}
