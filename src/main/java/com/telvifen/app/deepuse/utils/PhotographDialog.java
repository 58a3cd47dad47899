/*
 * Offers a two-item dialog, camera or album, and starts the chosen intent for a result. The three
 * public entry points differ only in who receives the result, an Activity or a Fragment through
 * the private Starter, and in which album intent and request code they pass to show. The camera
 * always uses REQUEST_CAMERA. cameraIntent makes the target file name and stores it in mSp before
 * the camera starts, so the result handler reads "img" from mSp and joins it with Image_SAVEDIR to
 * find the photo. Image_SAVEDIR and mSp are built when the class loads, so BaseApplication's
 * context must already be available then.
 */
package com.telvifen.app.deepuse.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;

import com.telvifen.app.deepuse.BaseApplication;
import com.telvifen.app.deepuse.R;

import java.io.File;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 选图对话框：拍照或从相册选。
 * 拍照的结果码 1001，照片存在 Image_SAVEDIR 下，文件名记在 mSp 的 "img" 里；
 * 相册的结果码 photographDialog2 为 1002（返回的 Intent 带图片 Uri），photographDialog 为 1
 * （多选，返回的 Intent 带 "select_result" 路径列表）。
 */
public class PhotographDialog {

    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_ALBUM = 1002;
    /**
     * UploadPhotoActiviity 的相册结果码
     */
    public static final int REQUEST_ALBUM_MULTI = 1;
    /**
     * 现场照片最多 9 张
     */
    private static final int MAX_PHOTOS = 9;

    /**
     * 照片目录：应用的外部文件目录（没有时用内部目录）下的 images
     */
    public static final String Image_SAVEDIR = imageDir();

    /**
     * 最近一次拍照的文件名，键 "img"
     */
    public static final SharedPreferences mSp = BaseApplication.getContext()
            .getSharedPreferences("photograph", Context.MODE_PRIVATE);

    /**
     * getExternalFilesDir can return null when shared storage is unavailable, so the internal
     * files directory is used instead.
     */
    private static String imageDir() {
        Context context = BaseApplication.getContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return new File(root, "images").getAbsolutePath();
    }

    /**
     * 头像、证件照：从 Activity 打开，结果回到这个 Activity
     */
    public static void photographDialog2(final Activity activity) {
        // The Activity starts the intent itself, so its onActivityResult receives REQUEST_CAMERA
        // or REQUEST_ALBUM.
        show(activity, new Starter() {
            @Override
            public void start(Intent intent, int requestCode) {
                activity.startActivityForResult(intent, requestCode);
            }
        }, REQUEST_ALBUM, pickIntent());
    }

    /**
     * 头像、证件照：从 Fragment 打开，结果回到这个 Fragment
     */
    public static void photographDialog2(final Fragment fragment) {
        // Starting through the Fragment routes the result to the Fragment's onActivityResult. The
        // Activity is used only to build the dialog, so the Fragment must be attached.
        show(fragment.getActivity(), new Starter() {
            @Override
            public void start(Intent intent, int requestCode) {
                fragment.startActivityForResult(intent, requestCode);
            }
        }, REQUEST_ALBUM, pickIntent());
    }

    /**
     * 现场照片：bmp 和 drr 是页面上已选的图片和路径，满 9 张时不再打开
     */
    public static void photographDialog(final Activity activity, List<Bitmap> bmp, List<String> drr) {
        // Either list reaching 9 blocks the dialog. For example, with 9 paths already chosen,
        // nothing opens.
        if (bmp.size() >= MAX_PHOTOS || drr.size() >= MAX_PHOTOS) {
            ToastUtil.showToast(activity, activity.getString(R.string.utils_photo_max));
            return;
        }
        // The selector is capped at the remaining slots, MAX_PHOTOS minus drr.size(). With 6 paths
        // chosen, it allows 3 more.
        show(activity, new Starter() {
            @Override
            public void start(Intent intent, int requestCode) {
                activity.startActivityForResult(intent, requestCode);
            }
        }, REQUEST_ALBUM_MULTI, new Intent(activity, MultiImageSelectorActivity.class)
                .putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, MAX_PHOTOS - drr.size()));
    }

    private static Intent pickIntent() {
        // ACTION_PICK on the images collection returns the chosen image as a content Uri in the
        // result Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    private static void show(final Context context, final Starter starter, final int albumRequest, final Intent album) {
        // The item order matters: index 0 is the camera and any other index is the album, which is
        // what onClick checks.
        String[] items = {context.getString(R.string.utils_photo_camera), context.getString(R.string.utils_photo_album)};
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only ActivityNotFoundException is caught. When no camera or gallery app
                        // exists, it becomes a toast.
                        try {
                            if (which == 0) {
                                // cameraIntent runs only when the camera item is tapped, so each
                                // tap makes and stores a new file name.
                                starter.start(cameraIntent(context), REQUEST_CAMERA);
                            } else {
                                starter.start(album, albumRequest);
                            }
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.showToast(context, context.getString(R.string.utils_photo_no_app));
                        }
                    }
                })
                .setNegativeButton(R.string.utils_cancel, null)
                .show();
    }

    /**
     * 拍照 Intent：照片写到 Image_SAVEDIR 下按时间命名的文件，文件名先记进 mSp
     */
    private static Intent cameraIntent(Context context) {
        // The directory is created on demand, before a Uri is made for a file inside it.
        File dir = new File(Image_SAVEDIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The pattern gives a two-digit year, month, day, hour, minute and second joined by
        // dashes. Two shots in the same second therefore get the same name.
        String name = DateFormat.format("yy-MM-dd-HH-mm-ss", new Date()) + ".jpg";
        // apply updates the in-memory value at once, so a later read in the result handler sees
        // it. Each new shot replaces the previous name.
        mSp.edit().putString("img", name).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileUtil.getUri gives a FileProvider content Uri on Android 7.0 and later. The camera
        // app can write to it because of the grant flags below, and the provider's paths must
        // cover Image_SAVEDIR.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUri(context, new File(dir, name)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Lets show start intents without knowing whether an Activity or a Fragment receives the
     * result.
     */
    private interface Starter {
        void start(Intent intent, int requestCode);
    }
}
