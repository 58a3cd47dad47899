/*
 * Shows the user's QR code card and can save a picture of it to the gallery. initData sets the
 * title and asks the presenter for the card data, and myCodeSuccess fills the avatar, code image,
 * name and company from a MyCodeModel. Pressing but_code runs jietu. It captures the whole window
 * on the UI thread into bmp and records the card's screen position in mCutLeft and mCutTop. It
 * then starts a thread running screenshot, which crops that capture, writes a PNG and registers it
 * with the gallery. screenshot then shows a success or failure marker on the UI thread, and
 * handler hides it again 1.5 seconds later.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.MyCodeModel;
import com.telvifen.app.deepuse.present.usercenter.MyCodePresent;
import com.telvifen.app.deepuse.utils.Constants;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.utils.RoundImageView;
import com.telvifen.app.deepuse.views.activity.BaseMvpActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyCodeActivity extends BaseMvpActivity<MyCodePresent> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_code_main)
    LinearLayout ll_code_main;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("我的二维码");
        // The card stays empty until myCodeSuccess is given a model.
        getP().myCode();
    }

    @Override
    public MyCodePresent newP() {
        return new MyCodePresent();
    }

     @OnClick({R.id.iv_back, R.id.but_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.but_code:
                jietu();


                break;
        }
    }

    @BindView(R.id.iv_code_icon)
    RoundImageView ivCodeIcon;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.tv_code_type)
    TextView tvCodeType;
    @BindView(R.id.tv_code_gongsi)
    TextView tvCodeGongsi;//公司
    @BindView(R.id.tv_code_content)
    TextView tvCodeContent;
    @BindView(R.id.tv_code_fail)
    TextView tvCodeFail;
    @BindView(R.id.iv_code_success)
    ImageView ivCodeSuccess;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    /**
     * The code image path gets a leading "/" before it reaches ImageLoadHelper.loadHead, so a
     * vcodeUrl of "a/b.png" is loaded as "/a/b.png". The avatar value is passed as it is.
     */
    public void myCodeSuccess(MyCodeModel myCodeModel) {
        ImageLoadHelper.loadHead(ivCodeIcon,myCodeModel.getU_head());
        ImageLoadHelper.loadHead(ivCode,"/"+myCodeModel.getVcodeUrl());
        tvCodeName.setText(myCodeModel.getU_name());
        tvCodeGongsi.setText(myCodeModel.getCompanyName());
        tvCodeContent.setText("扫一扫，加入"+myCodeModel.getCompanyName());

    }

    /**
     * Holds the cropped card image, written by screenshot on the worker thread.
     */
    private Bitmap saveBitmap;
    /**
     * Whole-window capture, set by jietu on the UI thread and read by screenshot. It is null when
     * the drawing cache could not be built, which sends screenshot to its failure branch.
     */
    private Bitmap bmp;

    private void jietu() {
        // The card's position is read in screen coordinates because the window capture starts at
        // the screen's window origin. Index 0 is x and index 1 is y.
        ll_code_main.getLocationOnScreen(mSavePositions);
        mCutTop = mSavePositions[1];//xy坐标

        mCutLeft = mSavePositions[0];//xy坐标


        View decorView = getWindow().getDecorView();
        // 重建绘图缓存
        decorView.destroyDrawingCache();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        // 取得整个窗口的截图
        bmp = decorView.getDrawingCache();

        // Only the cropping, file writing and gallery registration run on the new thread. bmp and
        // the cut fields must be set before start, because the thread reads them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                screenshot();
            }
        }).start();
    }

    private void screenshot() {
            if (bmp != null) {
                try {

                    // The output has the card's full size, but the source rectangle is inset by 10
                    // px on every side, so the inner area is scaled to fill it. For example, a
                    // 600x800 card at screen (0, 200) copies (10, 210)-(590, 990), which is
                    // 580x780 px, into 600x800.
                    saveBitmap = Bitmap.createBitmap(ll_code_main.getWidth(), ll_code_main.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(saveBitmap);
                    Paint paint = new Paint();
                    // 裁剪时去掉四周10像素的边框
                    canvas.drawBitmap(bmp, new Rect(mCutLeft + 10, mCutTop + 10,
                                    mCutLeft + ll_code_main.getWidth()-10  , mCutTop + ll_code_main.getHeight()-10),
                            new Rect(0, 0, ll_code_main.getWidth(), ll_code_main.getHeight()), paint);
                    //Screenshots
                    File path = new File(Constants.IMAGE_DIR);
                    if (!path.exists()) {
                        path.mkdir();
                    }
                    // The file name is fixed, so each save replaces the picture saved before it.
                    File screenshots = new File(path, "code_me_s.png");
                    //保存之前先删除除以前存储的图片
                    try {
                        if (screenshots.exists()) {
                            screenshots.delete();
                        }
                        screenshots.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    FileOutputStream fos = new FileOutputStream(screenshots);
                    saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    // insertImage adds a copy to the system gallery. The broadcast after it asks
                    // the media scanner to index the file itself.
                    MediaStore.Images.Media.insertImage(getContentResolver(), screenshots.getAbsolutePath(), "code_me_s.png", null);
                    // 最后通知图库更新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(screenshots)));
                    // Views may only be changed on the UI thread, so the success image is shown
                    // through runOnUiThread. The delayed CHNEGGONG message hides it after 1500 ms.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivCodeSuccess.setVisibility(View.VISIBLE);
                            handler.sendEmptyMessageDelayed(CHNEGGONG, 1500);
                        }
                    });

                } catch (Exception e) {
                    // An exception while cropping or writing is only printed, and in that case
                    // neither ivCodeSuccess nor tvCodeFail is shown.
                    e.printStackTrace();
                }
            } else {
                // Reached when bmp is null. It shows tvCodeFail and queues SHIBAI to hide it after
                // 1500 ms.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCodeFail.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                    }
                });


            }
        }


    // 截图区域左上角的x坐标
    private int mCutLeft;

    // 截图区域左上角的y坐标
    private int mCutTop;
    /**
     * Filled by getLocationOnScreen in jietu.
     */
    private int[] mSavePositions = new int[2];
    /**
     * Message codes for handler: CHNEGGONG hides the success image and SHIBAI hides the failure
     * text.
     */
    private final int CHNEGGONG = 1;
    private final int SHIBAI = 2;
    /**
     * Created without a Looper argument, so it runs its messages on the thread that built the
     * activity, the UI thread, where changing visibility is allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHNEGGONG:
                    ivCodeSuccess.setVisibility(View.GONE);
                    break;
                case SHIBAI:
                    tvCodeFail.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    };


}
