/*
 * Wraps a Dialog built from view_alert_dialog that offers a message and one negative button
 * through chained calls. builder() must be called first, since it inflates the views every other
 * method writes to, and it ends by calling setGone. Each setter sets a flag, and show() turns
 * those flags into visibility just before the dialog appears. The divider line follows the
 * negative button, so it appears only when that button does.
 */
package com.telvifen.app.deepuse.views.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;

/**
 * 提示对话框：new AlertDialog(context).builder().setGone().setMsg(..).setNegativeButton(..).show()
 * Only the parts given a value after setGone() are shown.
 */
public class AlertDialog {

    private Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private View viewLine;
    private TextView btnNeg;

    /**
     * These flags, not the views' current visibility, decide what show() displays.
     */
    private boolean showMsg = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * 创建对话框，宽度为屏幕宽度的 80%
     */
    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        txtMsg = view.findViewById(R.id.txt_alert_msg);
        viewLine = view.findViewById(R.id.view_alert_line);
        btnNeg = view.findViewById(R.id.btn_alert_neg);

        dialog = new Dialog(context, R.style.ViewsAlertDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: a 1080-pixel-wide screen gives 1080 × 0.8 = 864 pixels of dialog width.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(lp);
        }
        setGone();
        return this;
    }

    /**
     * 隐藏所有部分，之后设置的部分才显示
     */
    public AlertDialog setGone() {
        // The flags are reset as well as the views, because show() would otherwise make a hidden
        // part visible again.
        showMsg = false;
        showNegBtn = false;
        txtMsg.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        txtMsg.setText(msg);
        return this;
    }

    /**
     * 取消按钮；点击后关闭对话框，listener 可为 null
     *
     * @param colorRes 按钮文字颜色的资源 id
     */
    public AlertDialog setNegativeButton(String text, int colorRes, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(text);
        // colorRes is resolved with ContextCompat.getColor, so it must be a color resource id, not
        // a color value.
        btnNeg.setTextColor(ContextCompat.getColor(context, colorRes));
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The dialog is dismissed after the listener returns, whether or not a listener
                // was given.
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
