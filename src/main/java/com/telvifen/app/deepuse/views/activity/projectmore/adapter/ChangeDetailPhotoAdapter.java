/*
 * A RecyclerView adapter over ImgUrlBean rows. Each row shows its note, the last image from a
 * comma-separated path list, and a badge with the image count. onBindViewHolder splits the path
 * string into a list for each row. That list is captured by the photo's click handler, which
 * passes it, the position and the note to the listener registered through setOnPhotoClickListener.
 * Rows with no paths hide the badge, clear the image and ignore clicks.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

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
import com.telvifen.app.deepuse.model.projectmore.ProjectChangeDetailModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目变更详情的图片RecyclerView适配器
 */

public class ChangeDetailPhotoAdapter extends RecyclerView.Adapter {

    /**
     * Created once from the constructor's context and reused to inflate every row.
     */
    private final LayoutInflater mLayoutInflater;
    private Context context;
    private List<ProjectChangeDetailModel.ImgUrlBean> datas;
    /**
     * Registered through setOnPhotoClickListener. The click handler calls it directly, so it has
     * to be set before a row with images can be tapped.
     */
    private OnPhotoItemClickListener mOnPhotoItemClickListener = null;

    public ChangeDetailPhotoAdapter(Context context, List<ProjectChangeDetailModel.ImgUrlBean> datas) {
        this.context = context;
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the root's layout params from XML are not
        // applied.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_confirm_photo, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;

        // The bean is read by position from the list passed to the constructor. The adapter does
        // not copy that list.
        final ProjectChangeDetailModel.ImgUrlBean imgUrlBean = datas.get(position);
        // An empty note clears the text, so a recycled holder does not keep an earlier note.
        if (!TextUtils.isEmpty(imgUrlBean.getImgNote())) {
            moreViewHolder.tv_ph_explain.setText(imgUrlBean.getImgNote());
        } else {
            moreViewHolder.tv_ph_explain.setText("");
        }
        //得到图片路径
        String imgurl = imgUrlBean.getImgUrl();

        //拆分图片路径
        final ArrayList<String> lists = new ArrayList<>();
        if (!TextUtils.isEmpty(imgurl)) {
            // Paths are split on commas. For example, "a.jpg,b.jpg,c.jpg" gives three entries:
            // c.jpg is loaded after the fileHost prefix, and the badge reads "3".
            String[] results = imgurl.split(",");
            for (int j = 0; j < results.length; j++) {
                lists.add(results[j]);
            }

            //获取最后一张图片
            Glide.with(context)
                    .load(ApiHelper.fileHost("https://media.example") + lists.get(lists.size() - 1))
                    .into(moreViewHolder.iv_ph_photo);

            //多少张图片
            moreViewHolder.tv_ph_number.setText(lists.size() + "");
            // The badge is made visible here because a recycled holder may have had it hidden by a
            // row with no images.
            moreViewHolder.ll_ph_hide.setVisibility(View.VISIBLE);
        } else {
            // With no images the count badge is hidden; it is shown again when the holder
            // is reused for a row with images.
            moreViewHolder.ll_ph_hide.setVisibility(View.GONE);
            // Loading a null model clears any image left in a recycled holder from an earlier row.
            Glide.with(context)
                    .load((String) null)
                    .into(moreViewHolder.iv_ph_photo);
        }

        //点击图片
        moreViewHolder.iv_ph_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row's list is built during bind and captured here. A row with an empty path
                // string produces an empty list and never reaches the listener.
                if (!(lists.size() == 0 || lists == null)) {
                    // The full path list and the raw note are passed, not only the image that is
                    // displayed.
                    mOnPhotoItemClickListener.onItemPhotoClick(v, position, lists, imgUrlBean.getImgNote());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the list held by reference, so callers that change it must notify the
        // adapter.
        return datas.size();
    }

    /**
     * Looks up its four views once, when the holder is created, so binding does not search the
     * tree again.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        private NiceImageView iv_ph_photo;//图片展示
        private TextView tv_ph_number;//超过多少张图片
        private LinearLayout ll_ph_hide;//多少图片及其图标
        private TextView tv_ph_explain;//图片的说明

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ll_ph_hide = itemView.findViewById(R.id.ll_ph_hide);
            iv_ph_photo = itemView.findViewById(R.id.iv_ph_photo);
            tv_ph_number = itemView.findViewById(R.id.tv_ph_number);
            tv_ph_explain = itemView.findViewById(R.id.tv_ph_explain);
        }

        public void setData(VipInfoModel vipInfoModel) {
        }
    }


    /**
     * Replaces any earlier listener. Only one can be registered at a time.
     */
    public void setOnPhotoClickListener(OnPhotoItemClickListener mOnPhotoItemClickListener) {
        this.mOnPhotoItemClickListener = mOnPhotoItemClickListener;
    }

    /**
     * The listener receives the split path list and the note for the tapped row.
     */
    public interface OnPhotoItemClickListener {
        void onItemPhotoClick(View view, int position, ArrayList<String> imgUrl, String explain);
    }
}
