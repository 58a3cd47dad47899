/*
 * Lists attached files by URL, one row each, labelled with a fixed prefix plus the file's
 * extension. A row shows an image preview only when FileUtils.fileIsImage accepts its URL. The
 * adapter keeps the caller's list rather than a copy. Row clicks go to the listener given through
 * setOnClickListener, along with the bound position.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.utils.FileUtils;
import com.telvifen.app.deepuse.utils.ImageLoadHelper;
import com.telvifen.app.deepuse.utils.RoundImageView;

import java.util.List;

public class ShenhuaTiaoshiAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> datas;
    private final LayoutInflater mLayoutInflater;
    private Boolean isShow = true;

    private OnItemClickListener mOnItemClickListener = null;

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ShenhuaTiaoshiAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the inflater ignores the layout attributes set on the root of the
        // row XML.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_shenhua_tiaoshi, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        String url = datas.get(position);
        // Takes the text after the last dot, so "a/b/plan.pdf" gives "pdf". A URL with no dot
        // yields the whole string, because lastIndexOf returns -1 and the substring then starts at
        // 0.
        String substring = url.substring(url.lastIndexOf('.') + 1);
        moreViewHolder.tv_shen_item_name.setText("调试方案." + substring);

        //如果设置了回调，则响应点击事件
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

//      图片
        boolean fileIsImage = FileUtils.fileIsImage(url);
        // Visibility is set in both branches because holders are reused, and a non-image row must
        // hide a preview left over from an earlier image row.
        if (fileIsImage) {
            moreViewHolder.iv_item_img.setVisibility(View.VISIBLE);
            ImageLoadHelper.load(moreViewHolder.iv_item_img, url);
        } else {
            moreViewHolder.iv_item_img.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_shen_item_name;
        private RoundImageView iv_item_img;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            tv_shen_item_name = itemView.findViewById(R.id.tv_shen_item_name);
            iv_item_img = itemView.findViewById(R.id.iv_item_img);
        }

        public void setData(VipInfoModel vipInfoModel) {
        }
    }

}
