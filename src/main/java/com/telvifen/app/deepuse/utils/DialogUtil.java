/*
 * Shows a two-button confirmation dialog through the NiceDialog library. showDialog inflates
 * R.layout.confirm_layout, fills its message, ok and cancel views, and routes each button click to
 * a DialogListener. The dialog instance is passed to the listener on each click, and nothing in
 * showDialog dismisses it, so the listener decides when to close it.
 */
package com.telvifen.app.deepuse.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

/**
 * Dialog工具
 */

public class DialogUtil {

    /**
     * okColor and cancelColor are color resource IDs resolved through context.getColor, not ARGB
     * values. The dialog is attached through the activity's support FragmentManager.
     */
    public static void showDialog(FragmentActivity context, String msg, String okValue, int okColor, String cancelValue, int cancelColor, DialogListener listener) {
        NiceDialog.init()
                .setLayoutId(R.layout.confirm_layout)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    // @TargetApi only silences lint. Context.getColor exists from API 23, so the
                    // getColor calls below require API 23 or above at runtime.
                    @TargetApi(Build.VERSION_CODES.M)
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog baseNiceDialog) {

                        TextView message = holder.getConvertView().findViewById(R.id.message);
                        TextView ok = holder.getConvertView().findViewById(R.id.ok);
                        TextView cancel = holder.getConvertView().findViewById(R.id.cancel);
                        ok.setText(okValue);
                        cancel.setText(cancelValue);
                        ok.setTextColor(context.getColor(okColor));
                        cancel.setTextColor(context.getColor(cancelColor));
                        message.setText(msg);

                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.clickSure(baseNiceDialog);
                            }
                        });

                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.clickCancel(baseNiceDialog);
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)     //调节灰色背景透明度[0-1]
                .setMargin(54)       //dialog左右两边到屏幕边缘的距离（单位：dp）
                .setOutCancel(false)     //点击dialog外是否可取消
                .show(context.getSupportFragmentManager());
    }

    /**
     * Both callbacks receive the dialog that is showing. Because taps outside it do not cancel it,
     * an implementation that never dismisses it leaves it open.
     */
    public interface DialogListener {
        void clickSure(BaseNiceDialog dialog);
        void clickCancel(BaseNiceDialog dialog);
    }
}
