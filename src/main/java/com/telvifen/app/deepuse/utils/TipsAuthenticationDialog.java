/*
 * Two confirmation dialogs that send the user to the page that lifts a restriction. Both have the
 * same shape: a title and message from resources, a cancel button that only closes the dialog, and
 * a confirm button that starts the target activity from the given activity.
 */
package com.telvifen.app.deepuse.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.activity.usercenter.DepositPaymentActivity;
import com.telvifen.app.deepuse.views.activity.usercenter.PerfectInfoActivity;

/**
 * 功能受限时的提示：未交押金（depositDialog）、未实名认证（tipsDialog）
 */
public class TipsAuthenticationDialog {

    /**
     * 已实名的工程商未交押金：去交押金（DepositPaymentActivity）
     */
    public static void depositDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.utils_deposit_title)
                .setMessage(R.string.utils_deposit_content)
                .setNegativeButton(R.string.utils_cancel, null)
                .setPositiveButton(R.string.utils_deposit_go, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button dismisses the dialog. The calling activity is not
                        // finished, so it stays in the back stack.
                        activity.startActivity(new Intent(activity, DepositPaymentActivity.class));
                    }
                })
                .show();
    }

    /**
     * 未实名认证：去完善资料认证（PerfectInfoActivity）
     */
    public static void tipsDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.utils_auth_title)
                .setMessage(R.string.utils_auth_content)
                .setNegativeButton(R.string.utils_cancel, null)
                .setPositiveButton(R.string.utils_auth_go, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flow is the same as depositDialog, so returning from
                        // PerfectInfoActivity lands back on the calling activity.
                        activity.startActivity(new Intent(activity, PerfectInfoActivity.class));
                    }
                })
                .show();
    }
}
