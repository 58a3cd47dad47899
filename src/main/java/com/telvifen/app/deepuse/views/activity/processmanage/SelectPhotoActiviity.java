/*
 * Holds photos chosen for a log entry, plus an explanation, and hands them back to the caller. bmp
 * keeps the decoded images shown in the grid and drr keeps their paths, at matching indexes.
 * Photos come in from a previous selection passed in, and from the camera and album through
 * onActivityResult. They leave through the delete button or through selectDone, which writes each
 * bitmap to a new jpg file and returns the file paths and text as a LocationPhotoBean.
 */
package com.telvifen.app.deepuse.views.activity.processmanage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.utils.Bimp;
import com.telvifen.app.deepuse.utils.BitmapFileSetting;
import com.telvifen.app.deepuse.utils.FileUtils;
import com.telvifen.app.deepuse.utils.ImageCompressUtil;
import com.telvifen.app.deepuse.utils.PhotographDialog;
import com.telvifen.app.deepuse.views.activity.BaseActivity;
import com.telvifen.app.deepuse.views.activity.dispatchworker.adapter.UploadAdapter;
import com.telvifen.app.deepuse.views.view.DirectoryScrollGridView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日志选照片：拍照或从相册选最多 9 张，写说明；确定后照片存成文件，放在 "photoBean" 里返回（不上传，
 * 由写日志的页面随日志一起提交）
 */
public class SelectPhotoActiviity extends BaseActivity {

    private EditText etLocContent;
    private DirectoryScrollGridView locGridView;
    private UploadAdapter mAdapter;
    /**
     * Parallel to drr: index i in both lists is the same photo, so every add and remove touches
     * both.
     */
    private List<Bitmap> bmp = new ArrayList<>();
    private List<String> drr = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The usual back arrow and title are hidden, and the cancel and confirm views take their
        // place.
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        View cancel = findViewById(R.id.rl_bass_cancal);
        View sure = findViewById(R.id.rl_bass_upload);
        cancel.setVisibility(View.VISIBLE);
        sure.setVisibility(View.VISIBLE);
        etLocContent = (EditText) findViewById(R.id.et_loc_content);
        locGridView = (DirectoryScrollGridView) findViewById(R.id.loc_gridView);

        //带回上次选的照片
        LocationPhotoBean bean = (LocationPhotoBean) getIntent().getSerializableExtra("upload_photo");
        if (bean != null) {
            if (bean.getBmp() != null) {
                for (LocationPhotoBean.BmpBean b : bean.getBmp()) {
                    // A photo whose file cannot be read is skipped in both lists, so the indexes
                    // stay aligned.
                    try {
                        bmp.add(BitmapFileSetting.fileBitmap(b.getBitmap()));
                        drr.add(b.getBitmap().getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (!TextUtils.isEmpty(bean.getExlpain())) {
                etLocContent.setText(bean.getExlpain());
            }
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDone();
            }
        });
        gridviewInit();
    }

    private void gridviewInit() {
        mAdapter = new UploadAdapter(this, bmp);
        mAdapter.setSelectedPosition(0);
        locGridView.setNumColumns(3);
        locGridView.setAdapter(mAdapter);
        locGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //最后一格是添加
                if (position == bmp.size()) {
                    PhotographDialog.photographDialog(SelectPhotoActiviity.this, bmp, drr);
                }
            }
        });
        mAdapter.setOnDeteleListener(new UploadAdapter.onDeteleListener() {
            @Override
            public void onItemClick(int position) {
                // Both lists drop the same index so they stay aligned.
                bmp.remove(position);
                drr.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    //照片存成文件后返回
    private void selectDone() {
        // One timestamp for the batch, plus the index, makes each name distinct within a call; for
        // example, the third photo becomes <time>_2.jpg in Image_SAVEDIR.
        String time = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()).toString();
        LocationPhotoBean bean = new LocationPhotoBean();
        List<LocationPhotoBean.BmpBean> bmpb = new ArrayList<>();
        List<LocationPhotoBean.DrrBean> drrb = new ArrayList<>();
        // Every bitmap is written again, including ones restored from earlier files, so the
        // returned bean points only at files from this call.
        for (int i = 0; i < bmp.size(); i++) {
            File file = BitmapFileSetting.saveBitmapFile(bmp.get(i), PhotographDialog.Image_SAVEDIR + "/" + time + "_" + i + ".jpg");
            LocationPhotoBean.BmpBean b = new LocationPhotoBean.BmpBean();
            b.setBitmap(file);
            bmpb.add(b);
            LocationPhotoBean.DrrBean d = new LocationPhotoBean.DrrBean();
            d.setDrrs(file.getPath());
            drrb.add(d);
        }
        bean.setBmp(bmpb);
        bean.setDrr(drrb);
        // A blank or whitespace-only explanation leaves exlpain unset rather than storing an empty
        // string.
        String explain = etLocContent.getText().toString().trim();
        if (!TextUtils.isEmpty(explain)) {
            bean.setExlpain(explain);
        }
        Intent intent = new Intent();
        intent.putExtra("photoBean", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch does not check resultCode; if no picture was saved, decodeFile gives
        // null and nothing is added. The file name comes from the "img" preference entry.
        if (requestCode == PhotographDialog.REQUEST_CAMERA) {
            //拍照
            String name = PhotographDialog.mSp.getString("img", "");
            Bitmap bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + name);
            if (bitmap != null) {
                // The bitmap is downscaled, with 480 by 480 passed as the size, before it is kept
                // in memory.
                bmp.add(ImageCompressUtil.compressBySize(bitmap, 480, 480));
                drr.add(FileUtils.SDPATH + ".JPEG");
                mAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == PhotographDialog.REQUEST_ALBUM_MULTI && resultCode == RESULT_OK && data != null) {
            //相册
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null) {
                for (String s : paths) {
                    // Album picks stop once the grid holds 9 photos; for example, with 7 already,
                    // only the first 2 of 4 picked paths are added.
                    if (bmp.size() >= 9) {
                        break;
                    }
                    try {
                        bmp.add(Bimp.revitionImageSize(s));
                        drr.add(s);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The grid is refreshed once after the whole batch rather than after each photo.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_photo_activiity;
    }
}
