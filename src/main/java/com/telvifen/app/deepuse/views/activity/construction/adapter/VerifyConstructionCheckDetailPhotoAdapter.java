/*
 * Binds a list of DoConstructionCheckModel.ImagesBean items into rows. Each row shows the item's
 * note, a cover image and a count of its photos. onBindViewHolder copies the item's image paths
 * into a per-row list. The cover's click listener captures that list and, on a tap, passes it with
 * the row position and note to the listener stored by setOnPhotoClickListener. The adapter holds
 * the caller's list by reference, so getItemCount always reflects that list's current size.
 */
package com.telvifen.app.deepuse.views.activity.construction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.construction.DoConstructionCheckModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 验收详情中的图片列表适配器
 */

public class VerifyConstructionCheckDetailPhotoAdapter extends RecyclerView.Adapter {

    /**
     * Built once from the constructor's context and reused to inflate every row.
     */
    private final LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * The same list object passed to the constructor; the adapter only reads from it.
     */
    private List<DoConstructionCheckModel.ImagesBean> datas;
    private OnPhotoItemClickListener mOnPhotoItemClickListener = null;//声明监听器

    public VerifyConstructionCheckDetailPhotoAdapter(Context context, List<DoConstructionCheckModel.ImagesBean> list) {
        this.context = context;
        this.datas = list;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Every holder keeps the adapter's context rather than the parent's.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_confirm_photo, null));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = ((MoreViewHolder) holder);
        // The holder is reused across rows, so the note and the photo section are set on every
        // path to avoid showing values from an earlier item.
        final DoConstructionCheckModel.ImagesBean bean = datas.get(position);

        // A fresh list per bind, declared final so the click listener below can capture it; each
        // recycled holder gets a new list and a new listener on its next bind.
        final List<String> lists = new ArrayList<>();
        // An empty or null note clears the earlier text.
        if (! TextUtils.isEmpty(bean.getImgNote())) {
            moreHolder.tv_ph_explain.setText(bean.getImgNote());
        } else {
            moreHolder.tv_ph_explain.setText("");
        }

        List<String> photos = bean.getImgUrl();
        if (photos.size() != 0) {
            moreHolder.ll_ph_hide.setVisibility(View.VISIBLE);
            for (int i = 0; i < photos.size(); i++) {
                lists.add(photos.get(i));
            }
            // 封面显示最后一张图片
            Glide.with(context).load(ApiHelper.fileHost("https://img.example") + lists.get(lists.size() - 1)).into(moreHolder.iv_ph_photo);
            // The count is joined to an empty string because TextView.setText(int) would treat a
            // bare int as a string resource ID.
            moreHolder.tv_ph_number.setText(lists.size() + "");
        } else {
            // Hidden on an empty list; a row with images sets it back to visible.
            moreHolder.ll_ph_hide.setVisibility(View.GONE);
        }


        // Set on every bind, replacing the listener from the holder's previous item; position and
        // bean are the values at bind time.
        moreHolder.iv_ph_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lists != null && lists.size() != 0){
                    // The cast holds because lists was created as an ArrayList above.
                    mOnPhotoItemClickListener.onItemPhotoClick(view, position,(ArrayList<String>) lists,bean.getImgNote());
                }
                
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_ph_hide;
        private NiceImageView iv_ph_photo;
        private TextView tv_ph_number,tv_ph_explain;

        /**
         * Looks up the four row views once so each bind can reuse them.
         */
        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ll_ph_hide = itemView.findViewById(R.id.ll_ph_hide);
            iv_ph_photo = itemView.findViewById(R.id.iv_ph_photo);
            tv_ph_number = itemView.findViewById(R.id.tv_ph_number);
            tv_ph_explain = itemView.findViewById(R.id.tv_ph_explain);
        }

        public void setData(VipInfoModel model) {
        }
    }

    //供外面调用的set方法
    public void setOnPhotoClickListener(OnPhotoItemClickListener listener) {
        this.mOnPhotoItemClickListener = listener;
    }

    //把监听器暴露给外面
    public interface OnPhotoItemClickListener {
        /**
         * 当条目点击的时候
         *
         * @param view     点击的条目
         * @param position 条目的位置
         */
        void onItemPhotoClick(View view, int position, ArrayList<String> photo, String explain);
    }
}
