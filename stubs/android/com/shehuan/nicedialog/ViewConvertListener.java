/*
 * Stand-in for NiceDialog (com.shehuan.nicedialog), which no registry serves: only the members
 * this project calls, written from those callers.
 */
package com.shehuan.nicedialog;

/** 布局加载后回调，调用方在这里找控件、设监听 */
public abstract class ViewConvertListener {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
