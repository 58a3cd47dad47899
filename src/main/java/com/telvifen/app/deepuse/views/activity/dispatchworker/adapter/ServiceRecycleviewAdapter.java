/*
 * Lists the service systems of a task, each as a title row that expands to a nested list of its
 * points. Every bind sets the system name and creates a fresh PointRecycleviewAdapter over that
 * system's own point list, so point edits land in the beans of this adapter's list. Tapping the
 * title flips the nested list between shown and hidden, changes the title colour and arrow icon,
 * and marks the system through setSerClick(1).
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.TaskEnvironModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

import java.util.List;

/**
 * 派遣点中系统的详情
 */
public class ServiceRecycleviewAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater mLayoutInflater;
    /**
     * Held by reference; the nested adapters edit the point beans inside these systems.
     */
    private List<TaskEnvironModel.ServiceSystemBean> datas;
    private OnAddItemClickListener mOnAddItemClickListener = null;
    private OnDeleteClickListener mOnDeleteClickListener = null;
    /**
     * A single flag is shared by all rows; each row's toggle follows the visibility of its own
     * point list.
     */
    private Boolean isShow=false;

    public interface OnAddItemClickListener {
        public void onItemAddClick(View view, int position);

    }

    public interface OnDeleteClickListener {
        public void onDeleteClick(View view, int position);

    }


    public ServiceRecycleviewAdapter(Context context, List<TaskEnvironModel.ServiceSystemBean> datas) {
        this.context = context;
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, like the point rows, so the RecyclerView supplies the layout
        // params.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_location_service, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MoreViewHolder viewHolder= (MoreViewHolder) holder;
        final TaskEnvironModel.ServiceSystemBean bean=datas.get(position);
        viewHolder.tv_loc_ser_name.setText(bean.getService_system());

        // A null point list would make the nested adapter's getItemCount throw when it calls
        // size().
        List<TaskEnvironModel.ServiceSystemBean.PointBean> list=bean.getPoint();
        // A new layout manager and adapter are set on each bind, so a recycled row drops the
        // previous system's points.
        LinearLayoutManager ms = new LinearLayoutManager(context);
        viewHolder.point_recycleview.setLayoutManager(ms);
        PointRecycleviewAdapter adapter=new PointRecycleviewAdapter(context,list);
        viewHolder.point_recycleview.setAdapter(adapter);


        // Bind sets no visibility, colour or icon, so a row starts from the layout's state or from
        // the last toggle on this reused view.
        viewHolder.ll_loc_ser_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark is set on every tap, whether the list opens or closes.
                bean.setSerClick(1);
                // Anything other than VISIBLE, including INVISIBLE, counts as collapsed, so the
                // tap expands.
                if (viewHolder.point_recycleview.getVisibility() == View.VISIBLE){
                    //收起
                    isShow=false;
                    viewHolder.point_recycleview.setVisibility(View.GONE);
                    viewHolder.tv_loc_ser_name.setTextColor(context.getResources().getColor(R.color.color_333333));
                    viewHolder.iv_loc_ser_ico.setImageResource(R.mipmap.dis_xiala1);
                }else {
                    isShow=true;
                    viewHolder.point_recycleview.setVisibility(View.VISIBLE);
                    viewHolder.tv_loc_ser_name.setTextColor(context.getResources().getColor(R.color.color_203B64));
                    viewHolder.iv_loc_ser_ico.setImageResource(R.mipmap.loc_shang);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_loc_ser_title;
        private TextView  tv_loc_ser_name;
        private ImageView iv_loc_ser_ico;
        /**
         * Holds the nested point list that the title tap shows or hides.
         */
        private MyRecyclerView point_recycleview;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ll_loc_ser_title = itemView.findViewById(R.id.ll_loc_ser_title);
            tv_loc_ser_name = itemView.findViewById(R.id.tv_loc_ser_name);
            iv_loc_ser_ico = itemView.findViewById(R.id.iv_loc_ser_ico);
            point_recycleview=itemView.findViewById(R.id.point_recycleview);
        }

        public void setData(VipInfoModel vipInfoModel) {

        }

    }

    public void setOnAddClickListener(OnAddItemClickListener listener) {
        mOnAddItemClickListener = listener;
    }
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mOnDeleteClickListener = listener;
    }

}
