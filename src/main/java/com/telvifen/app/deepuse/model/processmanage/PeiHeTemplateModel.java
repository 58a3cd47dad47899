/*
 * One cooperation-node template used as a picker item. The picker shows typeName, and data_id
 * identifies the chosen template.
 */
package com.telvifen.app.deepuse.model.processmanage;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 文件功能:配合节点的关联模板，作为选择器条目
 */
public class PeiHeTemplateModel implements IPickerViewData {

    private int data_id;//模板ID
    private String typeName;//模板名称

    public int getData_id() {
        return data_id;
    }

    public String getTypeName() {
        return typeName;
    }

    //选择器显示的文字
    @Override
    public String getPickerViewText() {
        // Returns typeName unchanged, so a null name reaches the picker as null.
        return typeName;
    }
}
