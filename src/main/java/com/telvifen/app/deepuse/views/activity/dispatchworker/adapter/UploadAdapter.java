/*
 * Backs a grid of picked bitmaps, with a trailing add cell shown only while fewer than nine
 * bitmaps are present. Bitmap cells show the image and a delete button that reports the cell's
 * position to the listener set through setOnDeteleListener. The add cell shows only the add image.
 * The bitmap list is held by reference, so the counts and cells follow its contents whenever the
 * grid asks for them again.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;

import java.util.List;

public class UploadAdapter extends BaseAdapter {
    // 帮助实现列表项的显示
    private List<Bitmap> bmp;
    // 动态指定列表项的布局样式,并可以直接对其中的控件进行处理了
    private LayoutInflater listContainer;      // 视图容器
    private int selectedPosition = -1;      // 被选中的position
    private boolean shape;
    onDeteleListener mOnDeteleListener;

    /**
     * The inflater comes from the given context; the list is kept by reference, not copied.
     */
    public UploadAdapter(Context context, List<Bitmap> bmp) {
        listContainer = LayoutInflater.from(context);
        this.bmp = bmp;
    }

    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    @Override
    public int getCount() {
        // While there are fewer than nine bitmaps, one extra cell is added for adding more. With 3
        // bitmaps there are 4 cells and the last, at position 3, is the add cell; with 9 bitmaps
        // there are 9 cells and no add cell.
        if (bmp.size() < 9) {
            return bmp.size() + 1;
        } else {
            return bmp.size();
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        /*自定义视图*/
        ViewHolder holder;
        View view;
        if (convertView == null) {
            //获取list_view中的布局
            holder = new ViewHolder();
            view = listContainer.inflate(R.layout.adapter_upload, null);
            holder.image = view.findViewById(R.id.iv_up_photo);
            holder.iv_up_add_11 = view.findViewById(R.id.iv_up_add_11);
            holder.iv_up_detele_12 = view.findViewById(R.id.iv_up_detele_12);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // The position one past the last bitmap is the add cell.
        if (position == bmp.size()) {
            holder.iv_up_detele_12.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            holder.iv_up_add_11.setVisibility(View.VISIBLE);
            if (position == 9) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            // Each branch sets all three visibilities, since a reused view may come from the other
            // kind of cell.
            holder.image.setImageBitmap(bmp.get(position));
            holder.image.setVisibility(View.VISIBLE);
            holder.iv_up_add_11.setVisibility(View.GONE);
            holder.iv_up_detele_12.setVisibility(View.VISIBLE);
            // A new listener replaces the one from the view's previous position, so the delete
            // button reports this position.
            holder.iv_up_detele_12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap is ignored.
                    if (mOnDeteleListener != null) {
                        mOnDeteleListener.onItemClick(position);
                    }
                }
            });
        }

        return view;
    }

    public void setOnDeteleListener(onDeteleListener listener) {
        mOnDeteleListener = listener;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    /**
     * 功能：控件
     */
    public class ViewHolder {
        //        图像显示
        public RoundImageView image;
        public ImageView iv_up_add_11;
        public ImageView iv_up_detele_12;


    }

    /**
     * Receives the index, in the bitmap list, of the cell whose delete button was tapped.
     */
    public interface onDeteleListener {
        void onItemClick(int position);
    }
}
