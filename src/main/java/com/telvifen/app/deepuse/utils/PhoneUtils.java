/*
 * Shows the phone number in a confirmation dialog and, if the user confirms, opens the dialer with
 * the number filled in. An empty number only produces a toast.
 */
package com.telvifen.app.deepuse.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.telvifen.app.deepuse.R;

/**
 * 打电话：先确认，再打开拨号界面
 */
public class PhoneUtils {

    public static void dialogPhone(final Context context, final String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(context, context.getString(R.string.utils_phone_empty));
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(phone)
                .setNegativeButton(R.string.utils_cancel, null)
                .setPositiveButton(R.string.utils_phone_call, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer without placing the call, so no call
                        // permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        // This covers devices with no dialer app, which get a toast instead of a
                        // crash.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.showToast(context, context.getString(R.string.utils_phone_no_dialer));
                        }
                    }
                })
                .show();
    }
}
