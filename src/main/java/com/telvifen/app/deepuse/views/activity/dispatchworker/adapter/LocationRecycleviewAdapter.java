/*
 * Shows LocationPhotoBean entries as photo slots. Each slot is either empty, with an add button,
 * or filled, with the last photo, a photo count and an optional note. The adapter reads the
 * caller's datas list directly, so changes to it appear once the usual RecyclerView notify calls
 * are made. onBindViewHolder chooses the state from the bean's bitmap list and wires the add,
 * photo and delete taps to two listeners. Both listeners must be set before a row can be tapped,
 * because the click handlers call them without a null check.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.LocationPhotoBean;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.utils.BitmapFileSetting;
import com.telvifen.app.deepuse.utils.NiceImageView;

import java.io.IOException;
import java.util.List;

public class LocationRecycleviewAdapter extends RecyclerView.Adapter {


    private Context context;        //上下文
    private List<LocationPhotoBean> datas;      //数据源
    /**
     * Created once from the constructor context and reused for every row.
     */
    private final LayoutInflater mLayoutInflater;

    /**
     * The add listener receives taps from both the add button and the photo; the delete listener
     * receives taps from the delete icon.
     */
    private OnAddItemClickListener mOnAddItemClickListener = null;
    private OnDeleteClickListener mOnDeleteClickListener = null;

    public LocationRecycleviewAdapter(Context context, List<LocationPhotoBean> datas) {
        this.context = context;
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder，返回每一项的布局
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_location, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder moreHolder = ((MoreViewHolder) holder);
        LocationPhotoBean bean = datas.get(position);
        // A bean counts as filled only when getBmp() is non-null and has at least one entry; a
        // bean with an empty list shows the add button, just as a null list does.
        if (bean.getBmp() != null && bean.getBmp().size() != 0) {
            moreHolder.iv_loc_add.setVisibility(View.GONE);
            moreHolder.fl_loc_hide.setVisibility(View.VISIBLE);
            moreHolder.iv_loc_detele.setVisibility(View.VISIBLE);
            moreHolder.tv_loc_explain.setVisibility(View.VISIBLE);
            // The count is the list size, so three bitmaps show "3".
            moreHolder.tv_loc_number.setText(bean.getBmp().size() + "");
            try {
                // Only the last entry is shown, so the most recently appended bitmap becomes the
                // thumbnail. If fileBitmap throws IOException, the Glide load below is skipped for
                // this bind.
                BitmapFileSetting.fileBitmap(bean.getBmp().get(bean.getBmp().size() - 1).getBitmap());
                Glide.with(context).load((bean.getBmp().get(bean.getBmp().size() - 1)).getBitmap()).into(moreHolder.iv_loc_photo);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //添加说明
            if (!TextUtils.isEmpty(bean.getExlpain())) {
                moreHolder.tv_loc_explain.setText(bean.getExlpain());
            }

        } else {
            // In the empty state only the add button shows; the photo frame, the delete icon and
            // the note are removed from layout.
            moreHolder.iv_loc_add.setVisibility(View.VISIBLE);
            moreHolder.fl_loc_hide.setVisibility(View.GONE);
            moreHolder.iv_loc_detele.setVisibility(View.GONE);
            moreHolder.tv_loc_explain.setVisibility(View.GONE);
        }
        // tv_loc_hide is hidden only on the last row; with four items, only position 3 hides it.
        if (position == datas.size() - 1) {
            moreHolder.tv_loc_hide.setVisibility(View.GONE);        //隐藏
        } else {
            moreHolder.tv_loc_hide.setVisibility(View.VISIBLE);
        }
        (moreHolder).iv_loc_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddItemClickListener.onItemAddClick(v, position);
            }
        });
        moreHolder.iv_loc_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddItemClickListener.onItemAddClick(v, position);
            }
        });

        // The position passed on is the one captured at bind time; it is not looked up again when
        // the tap happens.
        moreHolder.iv_loc_detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDeleteClickListener.onDeleteClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up each child view once with findViewById, so binding does no further lookups.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout fl_loc_hide;
        private NiceImageView iv_loc_photo;
        private ImageView iv_loc_add;
        private ImageView iv_loc_detele;
        private TextView tv_loc_number;
        private TextView tv_loc_explain;
        private TextView tv_loc_hide;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            fl_loc_hide = itemView.findViewById(R.id.fl_loc_hide);
            iv_loc_photo = itemView.findViewById(R.id.iv_loc_photo);
            iv_loc_add = itemView.findViewById(R.id.iv_loc_add);
            iv_loc_detele = itemView.findViewById(R.id.iv_loc_detele);
            tv_loc_number = itemView.findViewById(R.id.tv_loc_number);
            tv_loc_explain = itemView.findViewById(R.id.tv_loc_explain);
            tv_loc_hide = itemView.findViewById(R.id.tv_loc_hide);
        }

        public void setData(VipInfoModel bean) {

        }
    }

    /**
     * 设置Item添加按钮点击事件
     */
    public void setOnAddClickListener(OnAddItemClickListener mOnAddItemClickListener) {
        this.mOnAddItemClickListener = mOnAddItemClickListener;
    }

    public interface OnAddItemClickListener {
        /**
         * view is the tapped add button or photo, and position is the row index from its latest
         * bind.
         */
        void onItemAddClick(View view, int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        /**
         * position is the row index from the latest bind of the row whose delete icon was tapped.
         */
        void onDeleteClick(View view, int position);
    }
}
