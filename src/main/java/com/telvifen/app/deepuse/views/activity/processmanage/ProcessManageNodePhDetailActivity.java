/*
 * Shows one process node's details and, in edit mode, lets the user enter a cooperating person's
 * name, phone and photos and submit them. initData reads the intent extras and sets up either a
 * read-only or an editable photo strip, then asks the presenter for the node by jobId;
 * nodeDetailSuccess fills the views from the loaded model. Photos are chosen in
 * UploadPhotoActiviity and come back through uploadPhoto, which writes into beanList at the slot
 * index saved in positions. Submitting joins the photo ids and calls nodePhSave; nodeCgSaveSuccess
 * posts an UpdateProcessEvent and closes. Sharing saves a screenshot as a PNG in external storage,
 * sends it through ShareSDK, and deletes it in the platform callbacks.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.event.UpdateProcessEvent;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;
import com.telvifen.app.deepuse.model.processmanage.NodePhDetailModel;
import com.telvifen.app.deepuse.present.processmanage.ProcessManageNodePhDetailPersent;
import com.telvifen.app.deepuse.utils.FileUtils;
import com.telvifen.app.deepuse.utils.IFun;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.ConfirmPhotoActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.UploadPhotoActiviity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.ConfirmPhotoAdapter;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.LocationRecycleviewAdapter;
import com.telvifen.app.deepuse.views.activity.processmanage.adapter.ProcessManageNodePhDetailAdapter;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.ShareDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IFun to receive finished photo uploads and PlatformActionListener to receive the
 * outcome of each share.
 */
public class ProcessManageNodePhDetailActivity extends BaseMvpActivity<ProcessManageNodePhDetailPersent> implements IFun, PlatformActionListener {

    @BindView(R.id.rl_bass_share)
    RelativeLayout rlShare;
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
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_user_phone)
    EditText et_user_phone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_begin_date)
    TextView tv_begin_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.recyclerViewPh)
    XRecyclerView recyclerViewPh;
    private ProcessManageNodePhDetailAdapter adapterPh;
    private LocationRecycleviewAdapter recycleAdapter;
    private String proId;
    private String jobId;
    private String isEdit;
    /**
     * Editable photo strip. Edit mode starts it with one empty bean that acts as the add slot, and
     * uploadPhoto appends a fresh empty bean when the last slot is filled. Commit therefore treats
     * the last entry as that placeholder and skips it.
     */
    private List<LocationPhotoBean> beanList = new ArrayList<>();
    /**
     * Index of the slot the user last tapped. It is set before UploadPhotoActiviity opens and read
     * later by uploadPhoto to decide which entry to replace.
     */
    private int positions;
    /**
     * Comma-joined photo ids, rebuilt from empty on every commit.
     */
    private String photoID;
    /**
     * Data id of an existing cooperate record, taken from nodeDetailSuccess. It stays empty when
     * the model has none and is passed as the last argument of nodePhSave.
     */
    private String phID = "";
    private String userID = "";
    /**
     * Path of the most recent screenshot. The share buttons read it and all three platform
     * callbacks delete the file at it.
     */
    private String filepath = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keeps the keyboard closed when the screen opens and resizes the layout when the keyboard
        // does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rlShare.setVisibility(View.VISIBLE);
        ((BaseApplication) getApplication()).getUploadUtile().setiFun(this);
        proId = getIntent().getStringExtra("proId");
        jobId = getIntent().getStringExtra("jobId");
        isEdit = getIntent().getStringExtra("isEdit");
        // Only the exact string "1" selects the read-only detail view. Any other value, including
        // a missing extra (null), falls through to edit mode.
        if ("1".equals(isEdit)) {//1----详情
            tv_commit.setVisibility(View.GONE);
            et_user_name.setEnabled(false);
            et_user_name.setFocusable(false);
            et_user_phone.setEnabled(false);
            et_user_phone.setFocusable(false);
        } else {
            tv_commit.setVisibility(View.VISIBLE);
            et_user_name.setHint("请填写");
            et_user_phone.setHint("请填写");
            // The single empty bean is the initial add slot; without it the strip would show
            // nothing to tap.
            LocationPhotoBean bean = new LocationPhotoBean();
            beanList.add(bean);
            LinearLayoutManager linearlayout = new LinearLayoutManager(ProcessManageNodePhDetailActivity.this);
            linearlayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearlayout);
            recycleAdapter = new LocationRecycleviewAdapter(ProcessManageNodePhDetailActivity.this, beanList);
            recyclerView.setAdapter(recycleAdapter);
            recycleAdapter.setOnAddClickListener(new LocationRecycleviewAdapter.OnAddItemClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {
                    // Saved here because the upload result arrives later through uploadPhoto,
                    // which has no other way to know the slot.
                    positions = position;
                    Intent intent = new Intent(ProcessManageNodePhDetailActivity.this, UploadPhotoActiviity.class);
                    intent.putExtra("upload_photo", beanList.get(position));
                    intent.putExtra("upload_photo_proid", proId);
                    startActivity(intent);
                }
            });
            recycleAdapter.setOnDeleteClickListener(new LocationRecycleviewAdapter.OnDeleteClickListener() {
                @Override
                public void onDeleteClick(View view, int position) {
                    // Removes the slot and redraws the strip. positions is not adjusted, so it
                    // only matters for the next tap.
                    beanList.remove(position);
                    recycleAdapter.notifyDataSetChanged();
                }
            });
        }

        // This list shows the node's history entries from model.getPhdetail() and is set up in
        // both modes.
        adapterPh = new ProcessManageNodePhDetailAdapter(context);
        recyclerViewPh.verticalLayoutManager(context);
        recyclerViewPh.setAdapter(adapterPh);
        // The detail is requested in both modes; the read-only photo strip is only built once this
        // result arrives.
        getP().nodeDetail(jobId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_manage_node_ph_detail;
    }

    @Override
    public ProcessManageNodePhDetailPersent newP() {
        return new ProcessManageNodePhDetailPersent();
    }

    @OnClick({R.id.iv_back, R.id.rl_bass_share, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_bass_share:
                // The screenshot is taken before the dialog opens, so the image does not include
                // the dialog and filepath is already set when any share button runs.
                GetandSaveCurrentImage();
                shareDialog();

                break;
            case R.id.tv_commit:
                // Validation checks the name first, then the phone, and shows one message at a
                // time. The request is sent only when both are non-empty after trimming.
                String userName = et_user_name.getText().toString().trim();
                String userPhone = et_user_phone.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    showMessage("请填写配合人员姓名");
                } else {
                    if (TextUtils.isEmpty(userPhone)) {
                        showMessage("请填写配合人员联系电话");
                    } else {
                        photoID = "";
                        // The loop stops one short of the end to leave out the placeholder. For
                        // example, [A, B, placeholder] gives "idA,idB", and a strip holding only
                        // the placeholder leaves photoID as "".
                        for (int i = 0; i < beanList.size() - 1; i++) {
                            if (TextUtils.isEmpty(photoID)) {
                                photoID = beanList.get(i).getPhoto_id();
                            } else {
                                photoID = photoID + "," + beanList.get(i).getPhoto_id();
                            }
                        }
                        getP().nodePhSave(jobId, userName, userPhone, "", photoID, phID);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fills the header fields, then branches on isEdit. In read-only mode it also loads the saved
     * cooperate name, phone and images.
     */
    public void nodeDetailSuccess(NodePhDetailModel model) {
        tvTitle.setText(model.getNodeName());
        tv_process_name.setText(model.getPro_name());
        tv_custom_name.setText(model.getCustomName());
        tv_start_time.setText(model.getStart_time());
        tv_end_time.setText(model.getEnd_time());
        tv_contract_name.setText(model.getInfo().getU_name());
        // An empty project name is shown as "无" with an empty tag; otherwise the view's tag
        // carries the project phone number.
        if (TextUtils.isEmpty(model.getProjectName())) {
            tv_project_name.setText("无");
            tv_project_name.setTag("");
        } else {
            tv_project_name.setText(model.getProjectName());
            tv_project_name.setTag(model.getProjectPhone());
        }
        // The date fields are filled from the node's start and end times, not from the cooperate
        // record; only the record's data id is taken from it.
        if (model.getCooperate() != null) {
            tv_begin_date.setText(model.getStart_time());
            tv_end_date.setText(model.getEnd_time());
            phID = model.getCooperate().getData_id();
        }
        adapterPh.setData(model.getPhdetail());
        // Read-only mode replaces the photo strip's adapter with a ConfirmPhotoAdapter over the
        // saved images. In edit mode the LocationRecycleviewAdapter set in initData stays in
        // place.
        if ("1".equals(isEdit)) {//1----详情
            if (model.getCooperate() != null) {
                et_user_name.setText(model.getCooperate().getName());
                et_user_phone.setText(model.getCooperate().getPhone());
            }
            List<ObtainBottomModel.ImgUrlBean> imgFile = model.getImgFile();
            LinearLayoutManager linearlayout = new LinearLayoutManager(ProcessManageNodePhDetailActivity.this);
            linearlayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearlayout);
            ConfirmPhotoAdapter adapter = new ConfirmPhotoAdapter(ProcessManageNodePhDetailActivity.this, imgFile);
            recyclerView.setAdapter(adapter);
            adapter.setOnPhotoClickListener(new ConfirmPhotoAdapter.OnPhotoItemClickListener() {
                @Override
                public void onItemPhotoClick(View view, int position, ArrayList<String> photoList, String beizhu) {
                    // Opens the photo viewer with the full photo list and the note supplied by the
                    // adapter for the tapped item.
                    Intent intent = new Intent(ProcessManageNodePhDetailActivity.this, ConfirmPhotoActivity.class);
                    intent.putStringArrayListExtra("jiaodi_photo_see", photoList);
                    intent.putExtra("jiaodi_text_see", beizhu);
                    startActivity(intent);
                }
            });
        }
    }

    public void nodeCgSaveSuccess() {
        // Posts on the shared bus so subscribers can refresh their process data, then closes this
        // screen.
        BusProvider.getBus().post(new UpdateProcessEvent());
        finish();
    }

    @Override
    public void uploadPhoto(LocationPhotoBean bean, String picPath) {
        beanList.set(positions, bean);
        if (beanList.size() == positions + 1) {
            LocationPhotoBean bean1 = new LocationPhotoBean();
            beanList.add(bean1);
        }
        recycleAdapter.notifyDataSetChanged();
    }

    private void shareDialog() {
        // Each button builds ShareParams with the screenshot path, sets this activity as the
        // result listener, shares to its platform and dismisses the dialog.
        new ShareDialog.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>() {
                    @Override
                    public void clickWeixinButton(ShareDialog dialog, View view) {
                        //微信
                        Platform.ShareParams sp = new Platform.ShareParams();
                        // Only the two WeChat handlers set SHARE_IMAGE explicitly; the other
                        // platforms get just the image path.
                        sp.setShareType(Platform.SHARE_IMAGE);
                        sp.setImagePath(filepath);
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        wechat.setPlatformActionListener(ProcessManageNodePhDetailActivity.this);//设置分享事件回调
                        wechat.share(sp);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickPengyouButton(ShareDialog dialog, View view) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_IMAGE);
                        sp.setImagePath(filepath);
                        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
                        wechat.setPlatformActionListener(ProcessManageNodePhDetailActivity.this);//设置分享事件回调
                        wechat.share(sp);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQQButton(ShareDialog dialog, View view) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setImagePath(filepath);
                        Platform qq = ShareSDK.getPlatform(QQ.NAME);
                        qq.setPlatformActionListener(ProcessManageNodePhDetailActivity.this);//设置分享事件回调
                        qq.share(sp);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickWeiboButton(ShareDialog dialog, View view) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setImagePath(filepath);
                        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                        weibo.setPlatformActionListener(ProcessManageNodePhDetailActivity.this);//设置分享事件回调
                        weibo.share(sp);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickKongjianButton(ShareDialog dialog, View view) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setImagePath(filepath);
                        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                        qzone.setPlatformActionListener(ProcessManageNodePhDetailActivity.this);//设置分享事件回调
                        qzone.share(sp);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickDuanxinButton(ShareDialog dialog, View view) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setImagePath(filepath);
                        Platform qzone = ShareSDK.getPlatform(ShortMessage.NAME);
                        qzone.setPlatformActionListener(ProcessManageNodePhDetailActivity.this);//设置分享事件回调
                        qzone.share(sp);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    //平台分享成功
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The screenshot is deleted on success, error and cancel alike, so each saved file lasts
        // for a single share attempt.
        FileUtils.delFile(filepath);
        ToastUtil.showToast(ProcessManageNodePhDetailActivity.this, "分享成功");
    }

    //平台分享失败
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        FileUtils.delFile(filepath);
        ToastUtil.showToast(ProcessManageNodePhDetailActivity.this, "分享失败");
    }

    //平台分享取消
    @Override
    public void onCancel(Platform platform, int i) {
        FileUtils.delFile(filepath);
        ToastUtil.showToast(ProcessManageNodePhDetailActivity.this, "取消分享");
    }

    //截屏的方法
    private void GetandSaveCurrentImage() {
        //1.构建Bitmap
        Bitmap Bmp = FileUtils.activityShot(context);
        // Returns the external storage root. When storage is not mounted, it returns null and the
        // File constructor below throws inside the try, so no screenshot is saved.
        String SavePath = getSDCardPath();//被存放图片的地址
        // If SavePath is null, new File throws before filepath is assigned, so filepath keeps its
        // previous value.
        try {
            File path = new File(SavePath);//存放图片的文件夹
            // The fixed file name means each screenshot overwrites the one before.
            filepath = SavePath + "/Screen.png";//SavePath下的Screen.png图片
            File file = new File(filepath);
            if (!path.exists()) {//没有文件夹则创建一个
                path.mkdirs();
            }
            if (!file.exists()) {//没有文件则创建一个
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);//实例化该流
            // PNG is lossless, so Bitmap.compress ignores the quality value of 90 here.
            Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取SD卡根目录
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断sd卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {                              //如果SD卡存在，则获取跟目录
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        // Returns the external storage root as a string, or null when storage is not in the
        // mounted state.
        return sdcardDir == null ? null : sdcardDir.toString();
    }
}
