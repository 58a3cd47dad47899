/*
 * Fills project list rows from the PrijectListModel items held in the base RecyclerAdapter's data
 * list. Each bind writes the project number, project name, customer, sales and design person names
 * and a level icon. Fields whose value is absent are cleared, so recycled rows show nothing stale.
 * The row view is tagged with its position, and a click passes that position to the listener set
 * through setOnItemClickListener, both as text and as a number. The holder's views are filled by
 * KnifeKit.bind from the annotated fields.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.PrijectListModel;

public class ProjectListAdapter extends RecyclerAdapter<PrijectListModel, ProjectListAdapter.MsgBusinessHolder> {
    public ProjectListAdapter(Context context) {
        super(context);
    }

    /**
     * Stays null until setOnItemClickListener is called; until then row taps do nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public MsgBusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false uses its layout params for the row without attaching it,
        // since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_project_list, parent, false);
        return new MsgBusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(final MsgBusinessHolder holder, final int position) {
        // The tag carries the position to the click handler; e.g. row 4 reports "4" and 4.
        holder.itemView.setTag(position);

        // data comes from the RecyclerAdapter base class.
        PrijectListModel model=data.get(position);
        holder.tvPliItemBianhao.setText(model.getPro_num());
        holder.tvPliItemTitle.setText(model.getPro_name());
        holder.tvPliItemName.setText(model.getCustomName());
        PrijectListModel.SalesPeopleBean xiaoshou=model.getSalesPeople();
        // Sales and design people may be null; the text is then cleared so a recycled
        // row does not show a previous name.
        if (xiaoshou!=null){
            holder.tvPliItemXiaoshou.setText(xiaoshou.getU_name());
        }else {
            holder.tvPliItemXiaoshou.setText("");
        }
        PrijectListModel.DesignPeopleBean sheji=model.getDesignPeople();
        if (sheji!=null){
            holder.tvPliItemSheji.setText(sheji.getU_name());
        }else {
            holder.tvPliItemSheji.setText("");
        }
        // Only levels 1 to 3 set an icon; any other level clears whatever icon the recycled view
        // last had.
        int level=model.getCustomLevel();
        if (level==2){
            holder.ivPliItemVip.setImageResource(R.mipmap.dis_vip_huangjin);
        }else if (level==3){
            holder.ivPliItemVip.setImageResource(R.mipmap.dis_vip_baiyin);
        }else if (level==1){
            holder.ivPliItemVip.setImageResource(R.mipmap.dis_vip_qingtong);
        }else {
            holder.ivPliItemVip.setImageDrawable(null);
        }


        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Both the tag and position hold the position from the last bind of this view.
                    mOnItemClickListener.onItemClick(v, v.getTag().toString(), position);//监听的响应
                }
            }
        });
    }



    //  Item单击响应的回调，在绑定ViewHolder时为其设置点击事件。
    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, String data, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }



    public class MsgBusinessHolder extends RecyclerView.ViewHolder {

        /**
         * The fields are left non-private so the binding code in this package can assign them.
         */
        @BindView(R.id.tv_pli_item_bianhao)
        TextView tvPliItemBianhao;
        @BindView(R.id.iv_pli_item_vip)
        ImageView ivPliItemVip;
        @BindView(R.id.iv_pli_item_choise)
        ImageView ivPliItemChoise;
        @BindView(R.id.tv_pli_item_title)
        TextView tvPliItemTitle;
        @BindView(R.id.tv_pli_item_name)
        TextView tvPliItemName;
        @BindView(R.id.tv_pli_item_xiaoshou)
        TextView tvPliItemXiaoshou;
        @BindView(R.id.tv_pli_item_sheji)
        TextView tvPliItemSheji;

        public MsgBusinessHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the fields before onBindViewHolder reads them.
            KnifeKit.bind(this, itemView);
        }


    }
}
