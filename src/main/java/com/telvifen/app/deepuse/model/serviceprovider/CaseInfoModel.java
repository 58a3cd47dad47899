/*
 * Read-only case detail that nests a designer header bean and a list of CaseDetailModel items;
 * that list is this model's link to CaseDetailModel.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

import java.util.List;

/**
 * 案例详情：设计师信息、标签、描述、面积和详情列表
 */
public class CaseInfoModel {

    private DesignerInfoBean designerInfo;
    private String tagName;
    private String des;
    /**
     * Area kept as a String, so any arithmetic needs parsing first.
     */
    private String acreage;
    private List<CaseDetailModel> detail;

    public DesignerInfoBean getDesignerInfo() {
        return designerInfo;
    }

    public String getTagName() {
        return tagName;
    }

    public String getDes() {
        return des;
    }

    public String getAcreage() {
        return acreage;
    }

    public List<CaseDetailModel> getDetail() {
        return detail;
    }

    public static class DesignerInfoBean {

        private String u_head;
        private String u_name;

        public String getU_head() {
            return u_head;
        }

        public String getU_name() {
            return u_name;
        }
    }
}
