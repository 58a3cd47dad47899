/*
 * Screen where the user gathers photos and an explanation text for a project, then uploads them.
 * initData restores any earlier pictures, paths and text from a LocationPhotoBean extra, and
 * gridviewInit shows them in a three-column grid. Camera and album results append to the paired
 * lists bmp and drr, and the grid's delete callback removes entries from both. The upload button
 * writes every bitmap to a timestamped JPEG, collects the files in files and passes them to the
 * presenter. On status 1, uploadIconSuccess packs those files, the paths, the text and the
 * returned file id into a new LocationPhotoBean for the shared UploadUtile, then closes; onDestroy
 * recycles the bitmaps and deletes the FileUtils.SDPATH and SDPATH1 directories.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.model.project.UploadContractModel;
import com.telvifen.app.deepuse.present.dispatchworker.UploadPhotoPresent;
import com.telvifen.app.deepuse.utils.Bimp;
import com.telvifen.app.deepuse.utils.BitmapFileSetting;
import com.telvifen.app.deepuse.utils.FileUtils;
import com.telvifen.app.deepuse.utils.ImageCompressUtil;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.utils.UploadUtile;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.UploadAdapter;
import com.telvifen.app.deepuse.views.view.DirectoryScrollGridView;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NoTitleAndDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UploadPhotoActiviity extends BaseMvpActivity<UploadPhotoPresent> {
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bass_cancal)
    RelativeLayout rlBassCancal;
    @BindView(R.id.rl_bass_upload)
    RelativeLayout rlBassUpload;
    @BindView(R.id.et_loc_content)
    EditText etLocContent;
    @BindView(R.id.loc_gridView)
    DirectoryScrollGridView locRridview;
    /**
     * Taken from the BaseApplication instance, so the upload helper is shared with other screens;
     * it receives the finished bean after a successful upload.
     */
    private UploadUtile uploadUtile;
    /**
     * Project id read from the intent and sent unchanged to upLoadFile.
     */
    private String pro_id;
    /**
     * Pixel size of R.dimen.dp10, set in gridviewInit and used for the album frame width; if it
     * resolves to 30px the frame is (int)(30 * 1.6) = 48px.
     */
    private float dp;
    private int uploadType = 1;
    private ArrayList<String> mSelectPath;
    private File file = null;
    /**
     * Bitmaps shown in the grid; index n here belongs to the path at index n in drr, and deletion
     * removes the same position from both lists.
     */
    private List<Bitmap> bmp = new ArrayList<>();
    /**
     * Path strings kept in step with bmp and copied into DrrBeans on success.
     */
    private List<String> drr = new ArrayList<>();
    private UploadAdapter mAdapter;
    /**
     * JPEG files written on the last upload click; uploadIconSuccess reads this list again, so it
     * must still hold the same files when the callback runs.
     */
    private List<File> files = new ArrayList<>();
    private int i = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so the grid and
        // text field shrink instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The header swaps back arrow and title for the cancel and upload buttons.
        ivBack.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        rlBassCancal.setVisibility(View.VISIBLE);
        rlBassUpload.setVisibility(View.VISIBLE);

        uploadUtile = ((BaseApplication) getApplication()).getUploadUtile();

        Intent intent = getIntent();
        // With no bean in the intent, the screen starts with empty lists and no text.
        LocationPhotoBean bean = (LocationPhotoBean) intent.getSerializableExtra("upload_photo");
        pro_id = intent.getStringExtra("upload_photo_proid");
        if (bean != null) {
            List<LocationPhotoBean.BmpBean> bmpb = bean.getBmp();
            if (bmpb != null && bmpb.size() != 0) {
                for (int i = 0; i < bmpb.size(); i++) {
                    try {
                        // Bitmaps are reloaded from the files of an earlier upload; one that
                        // throws IOException is logged and skipped, while the drr loop below still
                        // adds every path.
                        Bitmap bitmap = BitmapFileSetting.fileBitmap(bmpb.get(i).getBitmap());
                        bmp.add(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            List<LocationPhotoBean.DrrBean> drrb = bean.getDrr();
            if (drrb != null && drrb.size() != 0) {
                for (int i = 0; i < drrb.size(); i++) {
                    drr.add(drrb.get(i).getDrrs());
                }
            }
            String explain = bean.getExlpain();
            if (!TextUtils.isEmpty(explain)) {
                etLocContent.setText(explain);
            }
        }
        // Runs after the lists are filled, so the first adapter already shows the restored
        // pictures.
        gridviewInit();
    }

    public void gridviewInit() {
        // Each call builds a new adapter over bmp; callers run it again after adding photos to
        // refresh the grid.
        dp = this.getResources().getDimension(R.dimen.dp10);

        mAdapter = new UploadAdapter(this, bmp);
        mAdapter.setSelectedPosition(0);
        // Below nine pictures the grid is enabled for taps; at nine or more this line leaves the
        // enabled state unchanged.
        if (bmp.size() < 9) {
            locRridview.setEnabled(true);
        }

        locRridview.getLayoutParams();

        locRridview.setNumColumns(3);
        locRridview.setAdapter(mAdapter);
        locRridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position just past the last picture opens PhotographDialog; with two
                // pictures, taps on 0 and 1 do nothing here and a tap on 2 opens the dialog.
                if (position == bmp.size()) {
                    PhotographDialog.photographDialog(UploadPhotoActiviity.this, bmp, drr);
                }
            }
        });

        mAdapter.setOnDeteleListener(new UploadAdapter.onDeteleListener() {
            @Override
            public void onItemClick(int position) {
                // The bitmap is recycled before removal to free its pixels, and the same position
                // is removed from drr so the two lists stay aligned.
                bmp.get(position).recycle();
                bmp.remove(position);
                drr.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public UploadPhotoPresent newP() {
        return new UploadPhotoPresent();
    }

    @OnClick({R.id.rl_bass_cancal, R.id.rl_bass_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bass_cancal:     //取消
                tipsFinishDialog();
                break;
            case R.id.rl_bass_upload:     //上传
                // The timestamp gives the photos of one upload a shared prefix, with the index
                // appended: for example 24-05-01-03-15-09_0.jpg and _1.jpg (hh is the 12-hour
                // clock).
                String pho_currentTime = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()).toString();
                // Cleared first, so files from an earlier attempt are not sent again or read by
                // the success callback.
                files.clear();
                for (int i = 0; i < bmp.size(); i++) {
                    File photofile = BitmapFileSetting.saveBitmapFile(bmp.get(i), PhotographDialog.Image_SAVEDIR + "/" + pho_currentTime + "_" + i + ".jpg");
                    files.add(photofile);
                }
                // With no pictures, nothing is sent and no message is shown; otherwise the type
                // "1", project id and trimmed text go with the files.
                if (files != null && files.size() != 0) {
                    getP().upLoadFile("1", pro_id, etLocContent.getText().toString().trim(), files);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera file name is read from PhotographDialog.mSp under "img", decoded from
        // Image_SAVEDIR and passed to compressBySize with 480, 480; if decoding returns null,
        // nothing is added.
        if (requestCode == PhotographDialog.REQUEST_CAMERA) {
            String name = PhotographDialog.mSp.getString("img", "");
            Bitmap bitmap;
            bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + name);
            if (bitmap != null) {
                Bitmap bit = ImageCompressUtil.compressBySize(bitmap, 480, 480);
                bmp.add(bit);
                drr.add(FileUtils.SDPATH + ".JPEG");
                gridviewInit();
            }
        } else if (requestCode == PhotographDialog.REQUEST_ALBUM_MULTI) {
            // Album results are taken only on RESULT_OK with data and while fewer than nine paths
            // are held.
            if (drr.size() < 9 && resultCode == RESULT_OK && data != null) {
                mSelectPath = data.getStringArrayListExtra("select_result");
                try {
                    for (String s : mSelectPath) {
                        // Each selected path is decoded through Bimp.revitionImageSize, then given
                        // a 480 by 480 frame whose border is derived from dp.
                        Bitmap bitmap = Bimp.revitionImageSize(s.toString());
                        bitmap = Bimp.createFramedPhoto(480, 480, bitmap, (int) (dp * (float) 1.6));
                        bmp.add(bitmap);
                        gridviewInit();
                        drr.add(FileUtils.SDPATH + ".JPEG");
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        baos.close();
                        byte[] buffer = baos.toByteArray();
                        String[] pathBase = new String[1024 * 1024];
                        pathBase[i] = Base64.encodeToString(buffer, 0, buffer.length, Base64.DEFAULT);
                        i++;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void tipsFinishDialog() {
        // Cancelling only after confirmation: the left button closes the screen without saving,
        // the right button or a touch outside just dismisses the dialog.
        new NoTitleAndDialog.Builder(this)
                .setHeight(0.2f)
                .setWidth(0.65f)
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

    /*图片上传回调*/
    public void uploadIconSuccess(int status, UploadContractModel.ResBean resBean) {
        // Status 1 means success; any other status shows a retry message and keeps the screen and
        // its lists so the user can upload again.
        if (status == 1) {
            // Builds the same bean shape that initData reads from the upload_photo extra: one
            // BmpBean per written file, one DrrBean per path.
            LocationPhotoBean bean = new LocationPhotoBean();
            List<LocationPhotoBean.BmpBean> bmpb = new ArrayList<>();
            if (files != null && files.size() != 0) {
                for (int i = 0; i < files.size(); i++) {
                    LocationPhotoBean.BmpBean bmpBean = new LocationPhotoBean.BmpBean();
                    bmpBean.setBitmap(files.get(i));
                    bmpb.add(bmpBean);
                }
            }
            bean.setBmp(bmpb);
            List<LocationPhotoBean.DrrBean> drrb = new ArrayList<>();
            if (drr != null && drr.size() != 0) {
                for (int i = 0; i < drr.size(); i++) {
                    LocationPhotoBean.DrrBean drrBean = new LocationPhotoBean.DrrBean();
                    drrBean.setDrrs(drr.get(i));
                    drrb.add(drrBean);
                }
            }
            bean.setDrr(drrb);
            String textContent = etLocContent.getText().toString().trim();
            // The explanation is set only when it has text, so an empty field leaves it unset in
            // the bean.
            if (!TextUtils.isEmpty(textContent)) {
                bean.setExlpain(textContent);
            }
            // The file id from the server response is stored with the bean before it goes to
            // UploadUtile with an empty second argument.
            bean.setPhoto_id(resBean.getFileID());
            uploadUtile.uploadPhoto(bean, "");
            ToastUtil.showToast(this, "图片上传成功");
            finish();
        } else {
            ToastUtil.showToast(this, "图片上传失败，请稍后重试");
        }
    }

    @Override
    protected void onDestroy() {
        // Both FileUtils directories are deleted and every remaining bitmap is recycled before the
        // lists are cleared, so no recycled bitmap stays in them.
        FileUtils.deleteDir(FileUtils.SDPATH);
        FileUtils.deleteDir(FileUtils.SDPATH1);
        for (int i = 0; i < bmp.size(); i++) {
            bmp.get(i).recycle();
        }
        bmp.clear();
        drr.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_photo_activiity;
    }
}
