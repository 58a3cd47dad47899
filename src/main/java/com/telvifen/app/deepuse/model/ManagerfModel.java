/*
 * Response for the manufacturer list: two filter trees (product categories and conditions) plus
 * one page of business cards. Both trees nest their own type through children, and MainDataBean
 * has the same paging fields as PageModel but a concrete card type.
 */
package com.telvifen.app.deepuse.model;

import com.warmtel.expandtab.PopTreeItem;

import java.util.List;

/**
 * 厂家列表：品类筛选项、二级筛选项和分页的厂家名片
 */
public class ManagerfModel {

    /**
     * Category tree used by the category filter.
     */
    private List<ProcatsBean> procats;
    /**
     * Condition tree; its first level is the filter type and its second the choices.
     */
    private List<ConditionsBean> conditions;
    /**
     * The paged card list itself.
     */
    private MainDataBean mainData;

    public List<ProcatsBean> getProcats() {
        return procats;
    }

    public List<ConditionsBean> getConditions() {
        return conditions;
    }

    public MainDataBean getMainData() {
        return mainData;
    }

    /**
     * 品类（逐级嵌套）
     */
    public static class ProcatsBean implements PopTreeItem {

        /**
         * Category id as a string.
         */
        private String data_id;
        private String name;
        /**
         * Child categories; null or empty at the deepest level.
         */
        private List<ProcatsBean> children;

        public String getData_id() {
            return data_id;
        }

        public String getName() {
            return name;
        }

        public List<ProcatsBean> getChildren() {
            return children;
        }
    }

    /**
     * 筛选条件：第一级是筛选类型，第二级是条件
     */
    public static class ConditionsBean implements PopTreeItem {

        private String data_id;
        private String name;
        /**
         * Children of a filter type are its choices.
         */
        private List<ConditionsBean> children;

        public String getData_id() {
            return data_id;
        }

        public String getName() {
            return name;
        }

        public List<ConditionsBean> getChildren() {
            return children;
        }
    }

    public static class MainDataBean {

        /**
         * Page held by this response, as returned by the server.
         */
        private int current_page;
        /**
         * Last page available; comparing it with current_page tells whether another page exists.
         */
        private int last_page;
        /**
         * Cards on this page.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * 厂家名片
         */
        public static class DataBean {

            /**
             * Logo image address.
             */
            private String logo;
            //二维码
            private String ewm;
            /**
             * Name of the person on the card, with their position and telephone below.
             */
            private String cardPersonName;
            private String position;
            private String tel;
            /**
             * Company name, website and address of the card holder.
             */
            private String companyName;
            private String webUrl;
            private String address;
            /**
             * Names of the categories this manufacturer covers.
             */
            private List<String> proCatNames;
            //品牌国家
            private String ppgj;
            //经营历时
            private String jyls;
            //渠道类型
            private String qdlx;
            //差异定位
            private String cydw;

            public String getLogo() {
                return logo;
            }

            public String getEwm() {
                return ewm;
            }

            public String getCardPersonName() {
                return cardPersonName;
            }

            public String getPosition() {
                return position;
            }

            public String getTel() {
                return tel;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public String getAddress() {
                return address;
            }

            public List<String> getProCatNames() {
                return proCatNames;
            }

            public String getPpgj() {
                return ppgj;
            }

            public String getJyls() {
                return jyls;
            }

            public String getQdlx() {
                return qdlx;
            }

            public String getCydw() {
                return cydw;
            }
        }
    }
}
