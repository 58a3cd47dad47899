/*
 * Read-only designer profile whose cases field wraps a page object that in turn holds the CaseBean
 * list, so reaching one case takes getCases().getData().get(i), with a null check at each step.
 */
package com.telvifen.app.deepuse.model.serviceprovider;

import java.util.List;

/**
 * 设计师详情，cases 为该设计师的案例分页
 */
public class DesignerInfoModel {

    private String u_head;
    private String u_name;
    private String tagName;
    private String age;
    private String des;
    private CasesBean cases;

    public String getU_head() {
        return u_head;
    }

    public String getU_name() {
        return u_name;
    }

    public String getTagName() {
        return tagName;
    }

    public String getAge() {
        return age;
    }

    public String getDes() {
        return des;
    }

    public CasesBean getCases() {
        return cases;
    }

    public static class CasesBean {

        private List<CaseBean> data;

        public List<CaseBean> getData() {
            return data;
        }
    }

    /**
     * Declared directly in DesignerInfoModel, not inside CasesBean, though CasesBean's list is
     * what holds it; unlike CaseModel it has no acreage field.
     */
    public static class CaseBean {

        private String data_id;
        private String title;
        private String img;
        private String tagName;
        private int likes;

        public String getData_id() {
            return data_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getTagName() {
            return tagName;
        }

        public int getLikes() {
            return likes;
        }
    }
}
