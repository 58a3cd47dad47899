/*
 * Shows one row per patrol problem with its description, time and an image grid. The images come
 * from the model's pics field, a comma-separated string of URLs: each piece becomes one grid entry
 * whose thumbnail and full image share that URL. When pics is null or empty the grid is hidden.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectPatrolProblemListModel;

import java.util.ArrayList;

public class ProjectPatrolProblemAdapter extends RecyclerAdapter<ProjectPatrolProblemListModel, ProjectPatrolProblemAdapter.Holder> {

    private Context mContext;

    public ProjectPatrolProblemAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patrol_problem, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProjectPatrolProblemListModel model = data.get(position);
        holder.tvDes.setText(model.getDes());
        holder.tvDate.setText(model.getTime());

        // A fresh list is built on each bind so that images from a recycled row are never carried
        // over.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so either one hides the grid.
        if (TextUtils.isEmpty(model.getPics())) {
            holder.nineGrid.setVisibility(View.GONE);

        } else {
            holder.nineGrid.setVisibility(View.VISIBLE);
            // Splitting "a.jpg,b.jpg" gives two entries; trailing empty pieces are dropped by
            // split, so "a.jpg," gives only one.
            String[] strings = model.getPics().split(",");
            for (int i = 0; i < strings.length; i++) {
                //查看大图
                ImageInfo imageInfo2 = new ImageInfo();
                imageInfo2.setThumbnailUrl(strings[i]);
                imageInfo2.setBigImageUrl(strings[i]);
                // Every image is given a fixed 81 by 108 size, whatever its actual dimensions.
                imageInfo2.setImageViewHeight(81);
                imageInfo2.setImageViewWidth(108);

                imageInfo.add(imageInfo2);
            }

            // A new adapter is set on every bind, so the grid shows only this row's images.
            holder.nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        }
    }


    /**
     * Holds the description, date and image grid views of one problem row, bound by id when the
     * holder is created.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_des)
        TextView tvDes;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.nineGrid)
        NineGridView nineGrid;


        public Holder(View itemView) {
            super(itemView);

            KnifeKit.bind(this, itemView);
        }
    }
}
