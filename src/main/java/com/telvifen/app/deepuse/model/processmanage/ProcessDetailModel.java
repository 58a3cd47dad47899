/*
 * A three-level process tree. A main node holds node types, and each node type holds nodes
 * (TypeNameBean). All IDs are Strings and every level is read-only. Each node repeats its parent's
 * mainNodeID. tagType tells which of the four node kinds it is, and status tells its progress.
 */
package com.telvifen.app.deepuse.model.processmanage;

import java.util.List;

/**
 * 文件功能:流程节点树（主节点 - 节点类型 - 节点）
 */
public class ProcessDetailModel {

    private String mainNodeID;//主节点ID
    private String mainNodeName;//主节点名称
    /**
     * Null when never set. Check before walking the tree.
     */
    private List<NodeTypeBean> nodeType;

    public String getMainNodeID() {
        return mainNodeID;
    }

    public String getMainNodeName() {
        return mainNodeName;
    }

    public List<NodeTypeBean> getNodeType() {
        return nodeType;
    }

    public static class NodeTypeBean {

        private String nodeTypeID;//节点类型ID
        private String nodeTypeName;//节点类型名称
        private List<TypeNameBean> typeName;

        public String getNodeTypeID() {
            return nodeTypeID;
        }

        public String getNodeTypeName() {
            return nodeTypeName;
        }

        public List<TypeNameBean> getTypeName() {
            return typeName;
        }

        /**
         * 一个节点
         */
        public static class TypeNameBean {

            /**
             * A String, while AllPaigongModel.DataBean keeps jobID as an int, so compare IDs
             * across the two as text.
             */
            private String jobID;//节点ID
            private String mainNodeID;//所属主节点ID
            private String modelID;//关联模板ID
            private String nodeName;//节点名称
            /**
             * A separate field from tagType, which is the one that carries the documented kind
             * codes.
             */
            private String nodeType;
            /**
             * 节点类型：30计划，31工单，32配合，33验收
             */
            private String tagType;
            private String tagTypeName;//关联模板名称
            /**
             * 27、11 为已完成；工单节点 5~11 对应派工状态
             */
            private int status;
            /**
             * Name only, with no phone, unlike the manager fields elsewhere.
             */
            private String guanJiaName;//项目管家
            private String start_time;//计划开始时间
            private String end_time;//计划结束时间

            public String getJobID() {
                return jobID;
            }

            public String getMainNodeID() {
                return mainNodeID;
            }

            public String getModelID() {
                return modelID;
            }

            public String getNodeName() {
                return nodeName;
            }

            public String getNodeType() {
                return nodeType;
            }

            /**
             * Returned as a String, so compare it as text, for example "31".equals(tagType) for a
             * work-order node, not against an int.
             */
            public String getTagType() {
                return tagType;
            }

            public String getTagTypeName() {
                return tagTypeName;
            }

            /**
             * 27 or 11 means done. For a work-order node (tagType "31"), 11 is also the top of the
             * 5~11 dispatch range, so 11 reads as finished either way.
             */
            public int getStatus() {
                return status;
            }

            public String getGuanJiaName() {
                return guanJiaName;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
