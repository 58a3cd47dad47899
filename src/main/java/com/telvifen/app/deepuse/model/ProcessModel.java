/*
 * A process template with its id, name and main nodes in the order sent.
 */
package com.telvifen.app.deepuse.model;

import java.util.List;

/**
 * 一套流程模板：名称和它的主节点
 */
public class ProcessModel {

    private int data_id;
    private String typeName;
    /**
     * Main nodes of this template.
     */
    private List<MainNodesBean> mainnodes;

    public int getData_id() {
        return data_id;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<MainNodesBean> getMainnodes() {
        return mainnodes;
    }

    /**
     * 主节点；没有名称的空节点只用来画流程底部
     */
    public static class MainNodesBean {

        private int data_id;
        private String name;
        /**
         * num and type are kept exactly as the server sends them.
         */
        private int num;
        private int type;

        public int getData_id() {
            return data_id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getType() {
            return type;
        }
    }
}
