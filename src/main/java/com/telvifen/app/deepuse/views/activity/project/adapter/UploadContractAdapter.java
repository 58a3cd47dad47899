/*
 * Backs a grid of picked bitmaps that ends with an add cell, up to nine pictures. getCount adds
 * one extra cell while fewer than nine bitmaps are held. getView shows the add icon in that cell
 * and the picture with a delete icon in every other cell. A delete tap reports the cell's position
 * to the listener set by setOnDeteleListener. The adapter never changes the bitmap list itself, so
 * removing the bitmap is up to the listener.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;

import java.util.List;

public class UploadContractAdapter extends BaseAdapter {
	private int selectedPosition = -1;// 选中的位置
	private boolean shape;


	public boolean isShape() {
		return shape;
	}

	public void setShape(boolean shape) {
		this.shape = shape;
	}

	private LayoutInflater listContainer;
	private List<Bitmap> bmp ;
	private Context context ;
	public UploadContractAdapter(Context context,List<Bitmap> bmp) {
		this.listContainer=LayoutInflater.from(context);
		this.bmp=bmp;
		this.context = context ;
	}


	public int getCount() {
		// With 3 bitmaps the count is 4 and position 3 is the add cell. With 9 bitmaps the count
		// stays 9, so no add cell appears.
		if(bmp.size()<9) {
			return bmp.size()+1;
		}else {
			return bmp.size();
		}
	}

	public Object getItem(int arg0) {

		return null;
	}

	public long getItemId(int arg0) {

		return 0;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public class ViewHolder {

		public RoundImageView image;
		public ImageView iv_up_add_11;
		public ImageView iv_up_detele_12;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// 自定义视图
		ViewHolder listItemView = null;
		// Views are looked up once per inflated cell and kept in the tag, so recycled cells skip
		// the lookups.
		if (convertView == null) {
			listItemView = new ViewHolder();
			// 获取布局文件的视图
			convertView = listContainer.inflate(R.layout.adapter_upload, null);

			listItemView.image = (RoundImageView) convertView
					.findViewById(R.id.iv_up_photo);
			listItemView.iv_up_add_11 = convertView.findViewById(R.id.iv_up_add_11);
			listItemView.iv_up_detele_12 = convertView.findViewById(R.id.iv_up_detele_12);
			// 设置控件集到convertView
			convertView.setTag(listItemView);
		}else {
			listItemView = (ViewHolder) convertView.getTag();
		}

		// Only the extra cell added by getCount has a position equal to the list size.
		if (position==bmp.size()) {
			listItemView.iv_up_detele_12.setVisibility(View.GONE);
			listItemView.image.setVisibility(View.GONE);
			listItemView.iv_up_add_11.setVisibility(View.VISIBLE);
			if (position == 9) {
				listItemView.image.setVisibility(View.GONE);
			}
		}else {
			Glide.with(context).load(bmp.get(position))
					.into(listItemView.image);
			// Both branches set every view's visibility, because a recycled cell may have been the
			// add cell before.
			listItemView.image.setVisibility(View.VISIBLE);
			listItemView.iv_up_add_11.setVisibility(View.GONE);
			listItemView.iv_up_detele_12.setVisibility(View.VISIBLE);
			listItemView.iv_up_detele_12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
                    if (mOnDeteleListener != null ){
                        mOnDeteleListener.onItemClick(position);
                    }
				}
			});
		}

		return convertView;
	}

	//****** 回调
    onDeteleListener mOnDeteleListener;

    public interface onDeteleListener {
        void onItemClick(int pos);
    }

    public void setOnDeteleListener(onDeteleListener onDeteleListener) {
        mOnDeteleListener = onDeteleListener;
    }

}
