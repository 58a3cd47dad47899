/*
 * Adapts an industry type to the PopItem interface.
 */
package com.telvifen.app.deepuse.model.usercenter;

import com.warmtel.expandtab.PopItem;

/**
 * 行业类型：名称和编号
 */
public class IndustryTypeModel implements PopItem {

    public String typeName;
    public int data_id;

    /**
     * Converts the int ID to text, so 12 becomes "12" and an unset ID gives "0".
     */
    @Override
    public String getData_id() {
        return String.valueOf(data_id);
    }

    @Override
    public String getName() {
        return typeName;
    }
}
