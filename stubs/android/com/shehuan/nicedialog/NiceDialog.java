/*
 * Stand-in for NiceDialog (com.shehuan.nicedialog), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.shehuan.nicedialog;

/** 用 setLayoutId 给布局、setConvertListener 处理控件的通用对话框 */
public class NiceDialog extends BaseNiceDialog {

    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
