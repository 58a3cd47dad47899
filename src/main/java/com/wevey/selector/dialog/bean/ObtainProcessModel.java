/*
 * Read-only data for one process: its data_id, its typeName and a list of steps. Each step is a
 * MainnodesBean with its own data_id and name. ChoiseBuzhouDialog shows typeName as its title and
 * the step names as choices. mainnodes may be null, which that dialog treats as having no steps.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * 建档时可选的流程：流程名称和它的步骤，步骤供 ChoiseBuzhouDialog 选择
 */
public class ObtainProcessModel {

    private int data_id;
    private String typeName;
    private List<MainnodesBean> mainnodes;

    public int getData_id() {
        return data_id;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<MainnodesBean> getMainnodes() {
        return mainnodes;
    }

    /**
     * 流程中的一个步骤
     */
    public static class MainnodesBean {

        private int data_id;
        private String name;

        public int getData_id() {
            return data_id;
        }

        public String getName() {
            return name;
        }
    }
}
