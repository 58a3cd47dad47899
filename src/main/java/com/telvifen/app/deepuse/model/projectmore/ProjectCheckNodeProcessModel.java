/*
 * Read-only pairing of a node with the process it belongs to, as two int IDs and two names.
 */
package com.telvifen.app.deepuse.model.projectmore;

/**
 * 当前可选的检查节点及其所属工序
 */
public class ProjectCheckNodeProcessModel {

    /**
     * Reads 0 when absent from the data.
     */
    private int data_id;            //节点ID

    private int mainNodeID;         //工序ID

    private String nodeName;

    private String processName;

    public int getData_id() {
        return data_id;
    }

    public int getMainNodeID() {
        return mainNodeID;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getProcessName() {
        return processName;
    }
}
