/*
 * Screen for gathering contract images, opened with the "upload_gongsi_id" extra. initData hides
 * the shared title and back arrow and shows upload and cancel buttons in their place. gridviewInit
 * then sets up a three-column grid backed by an UploadContractAdapter that starts with an empty
 * bitmap list. Upload shows a toast, returns result code Constants.UPLOAD_CONTRACT and finishes;
 * cancel asks for confirmation first. Camera results come through PhotographDialog's preferences
 * and save folder, and onDestroy deletes FileUtils' two working folders. uploadIconSuccess reports
 * a failure for any type other than 1.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.project.UploadContractModel;
import com.telvifen.app.deepuse.present.project.UploadContractPresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.FileUtils;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.project.adapter.UploadContractAdapter;
import com.telvifen.app.deepuse.views.view.DirectoryScrollGridView;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NoTitleAndDialog;

import java.util.ArrayList;

public class UploadContractActivity extends BaseMvpActivity<UploadContractPresent> {
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bass_upload)
    RelativeLayout rlBassUpload;
    @BindView(R.id.rl_bass_cancal)
    RelativeLayout rlBassCancal;
    @BindView(R.id.con_gridView)
    DirectoryScrollGridView conGridView;
    private int i = 0;
    private UploadContractAdapter mAdapter;
    private ArrayList<String> mSelectPath;
    private float dp;
    /**
     * Read from the "upload_gongsi_id" extra in initData.
     */
    private String pro_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_contract;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With the back arrow hidden, on-screen exits go through the upload or cancel buttons.
        tvTitle.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        rlBassUpload.setVisibility(View.VISIBLE);
        rlBassCancal.setVisibility(View.VISIBLE);
        pro_id = getIntent().getStringExtra("upload_gongsi_id");
        gridviewInit();

    }


    @Override
    public UploadContractPresent newP() {
        // Supplies the presenter named by BaseMvpActivity's type parameter.
        return new UploadContractPresent();
    }


    @OnClick({R.id.rl_bass_cancal, R.id.rl_bass_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bass_cancal:
                tipsFinishDialog();
                break;
            case R.id.rl_bass_upload:
                // Constants.UPLOAD_CONTRACT is passed as the result code rather than RESULT_OK, so
                // the caller must compare resultCode against it. The extras carry a fixed key and
                // value.
                ToastUtil.showToast(this, "上传成功");
                Intent intent = new Intent();
                intent.putExtra("Gdsgds", "fdsfd");
                setResult(Constants.UPLOAD_CONTRACT, intent);
                finish();
                break;
        }
    }

    private void tipsFinishDialog() {
        // Height 0.2 and width 0.65 are fractions passed to the builder. The left "确认" button
        // dismisses and finishes, the right "取消" button only dismisses, and a touch outside
        // cancels the dialog.
        new NoTitleAndDialog.Builder(this)
                .setHeight(0.2f)  //dialog的高度设置
                .setWidth(0.65f)  //dialog的宽度设置
                .setContentText("点击取消将无法保存！")
                .setContentTextColor(R.color.color_333333)
                .setContentTextSize(15)
                .setLeftButtonText("确认")
                .setLeftButtonTextColor(R.color.color_203B64)
                .setRightButtonText("取消")
                .setRightButtonTextColor(R.color.color_888888)
                .setButtonTextSize(14)
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NoTitleAndDialog>() {
                    @Override
                    public void clickLeftButton(NoTitleAndDialog dialog, View view) {
                        // Dismissing before finish keeps the dialog window from staying attached
                        // to a finishing activity.
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void clickRightButton(NoTitleAndDialog dialog, View view) {
                        dialog.dismiss();

                    }
                })
                .build()
                .show();
    }

    public void gridviewInit() {
        dp = this.getResources().getDimension(R.dimen.dp10);
        conGridView.setNumColumns(3);
        // The grid starts empty; the adapter holds decoded bitmaps, not paths.
        mAdapter = new UploadContractAdapter(this, new ArrayList<Bitmap>());
        conGridView.setAdapter(mAdapter);
        conGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a cell only hides the soft keyboard. The focus check is needed because
                // with no focused view there is no window token to pass.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//内部的输入法关闭
                }
            }
        });
        mAdapter.setOnDeteleListener(new UploadContractAdapter.onDeteleListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request is handled. The image's file name is stored under "img" in
        // PhotographDialog.mSp (empty if missing), and the file is read from
        // PhotographDialog.Image_SAVEDIR.
        if (requestCode == PhotographDialog.REQUEST_CAMERA) {
            String imageName = PhotographDialog.mSp.getString("img", "");
            BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + imageName);
        }

    }




    @Override
    protected void onDestroy() {
        // Both folders are deleted before super.onDestroy each time this screen is destroyed, so
        // files kept there do not outlive it.
        FileUtils.deleteDir(FileUtils.SDPATH);
        FileUtils.deleteDir(FileUtils.SDPATH1);
        super.onDestroy();
    }


    /**
     * Type 1 means success and is silent; every other value shows the retry toast. res is not read
     * here.
     */
    public void uploadIconSuccess(int type, UploadContractModel.ResBean res) {
        if (type != 1) {
            ToastUtil.showToast(this, "图片上传失败，请稍后重试");
        }
    }

}
