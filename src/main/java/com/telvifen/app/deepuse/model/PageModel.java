/*
 * Generic page of results with its current page, last page and items.
 */
package com.telvifen.app.deepuse.model;

import java.util.List;

/**
 * 分页列表：当前页、最后一页和本页数据
 */
public class PageModel<T> {

    private int current_page;
    private int last_page;
    /**
     * Items of this page only.
     */
    private List<T> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<T> getData() {
        return data;
    }
}
