/*
 * A callback that receives the index of the clicked list item.
 */
package com.telvifen.app.deepuse.utils;

/**
 * 列表条目点击
 */
public interface OnItemClickLisenter {
    void onItemClick(int position);
}
