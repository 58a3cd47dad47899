/*
 * Holds acceptance-standard rows for the review page, nested two classes deep under outer classes
 * that have no members of their own. Each row is read-only except for selected, the one flag the
 * view can flip to expand or collapse that row.
 */
package com.telvifen.app.deepuse.model.construction;

/**
 * 验收标准（审核页面展示）
 */
public class DoConstructionCheckStandardModel {

    public static class CheckInfoBean {

        public static class ListBean {

            private String typeName;//标准名称
            /**
             * An int, so a missing value reads as 0 and the row shows as not yet checked.
             */
            private int checkStatus;//0未验收，1合格，2不合格
            private String content;//验收标准说明
            private String note;//备注
            private boolean selected;//列表中是否展开

            public String getTypeName() {
                return typeName;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public String getContent() {
                return content;
            }

            public String getNote() {
                return note;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * The only setter here. selected is view state kept on the row, not part of the
             * standard, and a new instance starts with it false.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
