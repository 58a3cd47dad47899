/*
 * Binds each main process node as one row whose body is built by hand. For every node type, a
 * child view is inflated into the row's LinearLayout, and under each type there is one view per
 * node. Every button goes through click, which forwards a numeric action code, ids and names to
 * the single listener set by setOnItemClickListener. Rows are rebuilt from scratch on each bind,
 * so no nested adapter or per-child state is kept. tagName and stateName turn a node's tag code
 * and status into the text shown on it.
 */
package com.telvifen.app.deepuse.views.activity.processmanage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.processmanage.ProcessDetailModel;

/**
 * 流程节点树：每个主节点一行，下面是它的节点类型（可添加节点），每个类型下是节点（可查看、修改、删除）。
 * 点击回调的 type：0 添加，1 修改，2 删除，3 查看
 */
public class ProcessManageDetailFatherAdapter extends RecyclerAdapter<ProcessDetailModel, ProcessManageDetailFatherAdapter.ViewHolder> {

    /**
     * Only one listener is held, and while none is set, click ignores every tap.
     */
    private OnItemClickListener mListener;

    public ProcessManageDetailFatherAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * type is the action code from the class comment. item is null for add, because add is bound
     * to a node type and not to a node.
     */
    public interface OnItemClickListener {
        void onItemClick(int type, String mainNodeType, String mainNodeID, String mainNodeName,
                         ProcessDetailModel.NodeTypeBean.TypeNameBean item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_process_manage_father, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProcessDetailModel main = data.get(position);
        holder.tvMainName.setText(main.getMainNodeName());
        // Removing the old children first is needed because recycled holders still carry the views
        // of the row they showed before. Without it, nodes would pile up as the list scrolls.
        holder.llNodeTypes.removeAllViews();
        // With no node types, the row shows only the main name and an empty body.
        if (main.getNodeType() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (final ProcessDetailModel.NodeTypeBean typeBean : main.getNodeType()) {
            View typeView = inflater.inflate(R.layout.adapter_process_manage_node_type, holder.llNodeTypes, false);
            ((TextView) typeView.findViewById(R.id.tv_node_type_name)).setText(typeBean.getNodeTypeName());
            typeView.findViewById(R.id.tv_node_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For add, the node type's ID fills the mainNodeType slot and the type's name
                    // fills the name slot, while the main node's ID comes from the row's model.
                    click(0, typeBean.getNodeTypeID(), main.getMainNodeID(), typeBean.getNodeTypeName(), null);
                }
            });
            LinearLayout llNodes = typeView.findViewById(R.id.ll_nodes);
            if (typeBean.getTypeName() != null) {
                // A type whose node list is null still appears with its add button, but with no
                // nodes under it.
                for (final ProcessDetailModel.NodeTypeBean.TypeNameBean item : typeBean.getTypeName()) {
                    View nodeView = inflater.inflate(R.layout.adapter_process_manage_node, llNodes, false);
                    ((TextView) nodeView.findViewById(R.id.tv_node_name)).setText(item.getNodeName());
                    ((TextView) nodeView.findViewById(R.id.tv_node_tag)).setText(tagName(item.getTagType()));
                    ((TextView) nodeView.findViewById(R.id.tv_node_time)).setText(item.getStart_time() + " ~ " + item.getEnd_time());
                    ((TextView) nodeView.findViewById(R.id.tv_node_state)).setText(stateName(item));
                    // Captured once per node so that the three listeners below all pass the name
                    // of the enclosing type.
                    final String typeName = typeBean.getNodeTypeName();
                    nodeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping anywhere on the node opens it (code 3), while the edit and
                            // delete buttons inside carry their own listeners with codes 1 and 2.
                            // For all three, type and main ID come from the node itself rather
                            // than from the row.
                            click(3, item.getNodeType(), item.getMainNodeID(), typeName, item);
                        }
                    });
                    nodeView.findViewById(R.id.tv_node_edit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            click(1, item.getNodeType(), item.getMainNodeID(), typeName, item);
                        }
                    });
                    nodeView.findViewById(R.id.tv_node_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            click(2, item.getNodeType(), item.getMainNodeID(), typeName, item);
                        }
                    });
                    llNodes.addView(nodeView);
                }
            }
            holder.llNodeTypes.addView(typeView);
        }
    }

    private void click(int type, String mainNodeType, String mainNodeID, String mainNodeName,
                       ProcessDetailModel.NodeTypeBean.TypeNameBean item) {
        if (mListener != null) {
            mListener.onItemClick(type, mainNodeType, mainNodeID, mainNodeName, item);
        }
    }

    //节点类型：30计划，31工单，32配合，33验收
    private static String tagName(String tagType) {
        if ("31".equals(tagType)) return "工单";
        if ("32".equals(tagType)) return "配合";
        if ("33".equals(tagType)) return "验收";
        // Every tag other than 31, 32 or 33, including 30, null and unknown codes, gets the plan
        // label.
        return "计划";
    }

    //工单节点显示派工状态，其他节点 27 为已完成
    private static String stateName(ProcessDetailModel.NodeTypeBean.TypeNameBean item) {
        // For tag 31, statuses 5 through 11 map to dispatch steps, and any other status of a
        // tag-31 node falls through to the general rule below.
        if ("31".equals(item.getTagType())) {
            switch (item.getStatus()) {
                case 5: return "待派工";
                case 6: return "待接单";
                case 7: return "已接单";
                case 8: return "待预约";
                case 9: return "待交底";
                case 10: return "交底中";
                case 11: return "已交底";
            }
        }
        // Example: a tag-32 node with status 27 or 11 shows the done label, and with status 4 the
        // not-done label. A tag-31 node with status 11 never reaches this line, because the switch
        // returns first.
        return item.getStatus() == 27 || item.getStatus() == 11 ? "已完成" : "未完成";
    }

    /**
     * Holds only the main name view and the container that onBindViewHolder empties and refills on
     * every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMainName;
        LinearLayout llNodeTypes;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMainName = itemView.findViewById(R.id.tv_main_node_name);
            llNodeTypes = itemView.findViewById(R.id.ll_node_types);
        }
    }
}
