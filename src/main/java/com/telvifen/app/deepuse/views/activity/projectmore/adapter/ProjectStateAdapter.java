/*
 * Binds ProjectStateListModel items into RecyclerView rows built from adapter_project_state_item.
 * onCreateViewHolder inflates a row and wraps it in a Holder. onBindViewHolder then fills that row
 * from the inherited data list: the project name, a leaf icon chosen from the change text, the
 * digits of that text, a note and an image grid. Tapping a row's main area expands or collapses
 * its detail panel. That state is stored on the model, so a recycled holder is restyled correctly
 * the next time it is bound.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectStateListModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectStateAdapter extends RecyclerAdapter<ProjectStateListModel, ProjectStateAdapter.Holder> {
    /**
     * Set once in the constructor; used for resources and for the image grid's click adapter.
     */
    private Context mContext;

    /**
     * Starts null and is only assigned through setOnItemClickListener.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectStateAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_project_state_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // data is the list held by the RecyclerAdapter base; position must fall inside it.
        final ProjectStateListModel model = data.get(position);
        holder.tvAddress.setText(model.getPro_name());
        // The leaf icon is picked from words in the change text, checked in this order: "提前" gives
        // green, then "延期" gives red, and anything else, including a null text, gives yellow.
        if (model.getChangeDate() != null && model.getChangeDate().contains("提前")) {
            holder.ivLeaf.setImageDrawable(getDrawable(R.mipmap.leaf_green));
        } else if (model.getChangeDate() != null && model.getChangeDate().contains("延期")) {
            holder.ivLeaf.setImageDrawable(getDrawable(R.mipmap.leaf_red));
        } else {
            holder.ivLeaf.setImageDrawable(getDrawable(R.mipmap.leaf_yellow));
        }
        // keep only the digits of the change description
        String day = "";
        if (model.getChangeDate() != null && ! "".equals(model.getChangeDate())){
            // Only ASCII '0' to '9' are kept, and they are joined even when split apart: "a1b2c"
            // gives "12", and a text with no digits gives "".
            for (int i = 0; i < model.getChangeDate().length(); i++) {
                if (model.getChangeDate().charAt(i) >= '0' && model.getChangeDate().charAt(i) <= '9') {
                    day = day + model.getChangeDate().charAt(i);
                }
            }
        }

        // Set on every bind, even when empty, so a recycled holder never keeps the previous row's
        // number.
        holder.tvDelayDate.setText(day);
        holder.tvReason.setText(model.getNote());
        // Built fresh on each bind, with one entry per image file in list order.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<ProjectStateListModel.ImgFileBean> imgFile = model.getImgFile();
        // Image files must be a non-null list. An empty list hides the grid, and a non-empty list
        // shows it again.
        if (imgFile.size() == 0) {
            holder.nineGrid.setVisibility(View.GONE);
        } else {
            holder.nineGrid.setVisibility(View.VISIBLE);
            for (int i = 0; i < imgFile.size(); i++) {
                ImageInfo info = new ImageInfo();
                // The same URL is used for both the thumbnail and the large image.
                info.setThumbnailUrl(imgFile.get(i).getImgUrl());
                info.setBigImageUrl(imgFile.get(i).getImgUrl());
                // Every image is given the same view size, 108 wide by 81 high.
                info.setImageViewWidth(108);
                info.setImageViewHeight(81);
                imageInfo.add(info);
            }
            // A new adapter is set on each bind, replacing the images a recycled holder showed
            // before.
            holder.nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        }

        // The listener captures this row's model and holder. Expanded or collapsed state lives on
        // the model, and the colours are applied from it when binding and on a tap.
        if (model.isSelected()) {
            holder.llContentMain.setBackground(getDrawable(R.drawable.shape_main_bg));
            holder.tvAddress.setTextColor(getColor(R.color.color_FFFFFF));
            holder.tvDelayDate.setTextColor(getColor(R.color.color_FFFFFF));
            holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));
            holder.llDetail.setVisibility(View.VISIBLE);
        } else {
            // The drawable is removed first and white is set as a plain colour, which undoes the
            // shape_main_bg set in the selected branch.
            holder.llContentMain.setBackground(null);
            holder.llContentMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            holder.tvAddress.setTextColor(getColor(R.color.color_333333));
            holder.tvDelayDate.setTextColor(getColor(R.color.color_888888));
            holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
            holder.llDetail.setVisibility(View.GONE);
        }
        // Each bind replaces the previous listener, so a recycled holder toggles only the model of
        // the row it currently shows.
        holder.llContentMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These two branches repeat the styling from the bind above. A change to colours
                // or icons must be made in both places, or a row will look different after a tap
                // than after it is rebound.
                if (model.isSelected()) {
                    holder.llContentMain.setBackground(null);
                    holder.llContentMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    holder.tvAddress.setTextColor(getColor(R.color.color_333333));
                    holder.tvDelayDate.setTextColor(getColor(R.color.color_888888));
                    holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_down));
                    holder.llDetail.setVisibility(View.GONE);
                    // The flag is flipped after restyling, so the next tap and the next bind both
                    // see the new state.
                    model.setSelected(false);
                } else {
                    holder.llContentMain.setBackground(getDrawable(R.drawable.shape_main_bg));
                    holder.tvAddress.setTextColor(getColor(R.color.color_FFFFFF));
                    holder.tvDelayDate.setTextColor(getColor(R.color.color_FFFFFF));
                    holder.ivJt.setImageDrawable(getDrawable(R.mipmap.compantarch_up_white));
                    holder.llDetail.setVisibility(View.VISIBLE);
                    model.setSelected(true);
                }

            }
        });
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callback that receives the tapped view and its adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * A non-static inner class, so each holder keeps a reference to this adapter. Its fields are
     * package-private so the binding class in this package can assign them.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_leaf)
        ImageView ivLeaf;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_jt)
        ImageView ivJt;
        @BindView(R.id.tv_delay_date)
        TextView tvDelayDate;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.nineGrid)
        NineGridView nineGrid;
        @BindView(R.id.ll_content_main)
        LinearLayout llContentMain;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;

        public Holder(View itemView) {
            super(itemView);
            // The @BindView fields are filled from itemView by this call; they are null until it
            // returns.
            KnifeKit.bind(this, itemView);
        }


    }
}
