/*
 * Lets the user drag and pinch-zoom a photo behind a fixed circular frame, then saves the framed
 * square as a JPEG. initData decodes a downsampled copy of the source file. After layout it sets a
 * matrix that makes the image cover the frame and centres it. onViewTouched composes each drag and
 * zoom step onto that same matrix. save replays the matrix on a canvas the size of the frame, so
 * the file holds what the frame showed, and success is reported with RESULT_OK.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.ToastUtil;
import com.telvifen.app.deepuse.views.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 裁剪头像：拖动、双指缩放图片，点“使用”把取景圈里的部分存到 image_path_after_crop 并返回 RESULT_OK。
 * 由个人中心打开（请求码 3），extra：image_path_original 原图路径，image_path_after_crop 裁剪后的保存路径
 */
public class ClipCircularActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.src_pic)
    ImageView srcPic;
    @BindView(R.id.src_layout)
    FrameLayout srcLayout;
    @BindView(R.id.tv_bass_shiyong)
    TextView tvBassShiyong;

    /**
     * The decoded source, used by the layout callback and by save.
     */
    private Bitmap bitmap;
    /**
     * A single transform shared by the display and by saving; every gesture appends to it rather
     * than rebuilding it.
     */
    private final Matrix matrix = new Matrix();
    //上一次触点（单指拖动）和两指距离（缩放）
    private float lastX, lastY, lastDistance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_circular;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("裁剪头像");
        // A null or undecodable path gives null, which closes the screen at once.
        bitmap = decode(getIntent().getStringExtra("image_path_original"));
        if (bitmap == null) {
            ToastUtil.showToast(this, "图片读取失败");
            finish();
            return;
        }
        srcPic.setImageBitmap(bitmap);
        //布局好以后让图片盖满取景圈并居中
        srcPic.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout, so the frame and the image view have real sizes.
                View ring = findViewById(R.id.v_clip_ring);
                // Taking the larger of the two ratios makes the image cover the frame in both
                // directions: a 1000×500 bitmap with a 300×300 frame gives max(0.3, 0.6) = 0.6, so
                // the image becomes 600×300.
                float scale = Math.max((float) ring.getWidth() / bitmap.getWidth(), (float) ring.getHeight() / bitmap.getHeight());
                matrix.setScale(scale, scale);
                // Centres the scaled image inside the image view.
                matrix.postTranslate((srcPic.getWidth() - bitmap.getWidth() * scale) / 2,
                        (srcPic.getHeight() - bitmap.getHeight() * scale) / 2);
                srcPic.setImageMatrix(matrix);
            }
        });
    }

    //按长边不超过 1080 读图
    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size until the long side fits within 1080: for 4000×3000, 4000/1 =
        // 4000 and 4000/2 = 2000 are too large, but 4000/4 = 1000 fits, so sample is 4 and the
        // result is about 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1080) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Returns true for every event so the view keeps receiving the rest of the gesture.
     */
    public boolean onViewTouched(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch, and its starting distance is recorded here.
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float d = distance(event);
                    // Scaling is skipped when either distance is zero, which avoids a division by
                    // zero; after a pointer goes up lastDistance is 0, so the next move only sets
                    // a new baseline.
                    if (lastDistance > 0 && d > 0) {
                        // Each scale step is the ratio of the new finger distance to the previous
                        // one, pivoting on the midpoint of pointers 0 and 1.
                        matrix.postScale(d / lastDistance, d / lastDistance,
                                (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    }
                    lastDistance = d;
                } else {
                    // With one finger the image moves by the change from the last touch position.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                srcPic.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                //剩下的手指接着拖动
                int rest = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(rest);
                lastY = event.getY(rest);
                // Zeroing this makes the next pinch move set a fresh baseline instead of scaling.
                lastDistance = 0;
                break;
        }
        return true;
    }

    /**
     * Reads pointers 0 and 1, so callers must have at least two pointers down.
     */
    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bass_shiyong:
                // Only a successful save returns RESULT_OK; on failure the screen stays open with
                // a message.
                if (save()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToast(this, "图片保存失败");
                }
                break;
        }
    }

    /**
     * 把取景圈里的图画到一张正方形图上，存成 jpg
     */
    private boolean save() {
        View ring = findViewById(R.id.v_clip_ring);
        // The frame's width sets the side of the square output; a frame that is not laid out yet
        // gives 0, and the save fails.
        int size = ring.getWidth();
        if (size <= 0) {
            return false;
        }
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The white fill shows wherever the image does not cover the frame.
        canvas.drawColor(0xFFFFFFFF);
        // Shifts the origin to the frame's top-left in the image view's coordinates; the matrix
        // then places the bitmap exactly as it appeared on screen.
        canvas.translate(srcPic.getLeft() - ring.getLeft(), srcPic.getTop() - ring.getTop());
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The target path comes from the extra, and any missing parent directories are created
        // first.
        File file = new File(getIntent().getStringExtra("image_path_after_crop"));
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Saved at JPEG quality 90; the whole square is written, not a circle.
            out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
