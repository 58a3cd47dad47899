/*
 * Lists photo entries for confirmation, one recyleview_confirm_photo row per ImgUrlBean. Each bind
 * shows the note, splits the comma-separated image string into a list, loads the last image into
 * the thumbnail with Glide, and shows the image count. A tap on the thumbnail hands the full list
 * and the note to the listener registered with setOnPhotoClickListener.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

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
import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class ConfirmPhotoAdapter extends RecyclerView.Adapter {

	private final LayoutInflater mLayoutInflater;
	private Context context;
	private List<ObtainBottomModel.ImgUrlBean> datas;

	public interface OnPhotoItemClickListener {
		/**
		 * imageList holds the row's split image entries in their original order. imgNote may be
		 * null or empty.
		 */
		public void onItemPhotoClick(View view,int position,ArrayList<String> imageList,String imgNote);
	}

	private OnPhotoItemClickListener mOnPhotoItemClickListener = null;

	//       4、创建一个set方法，参数就是我们的接口
	public void setOnPhotoClickListener(OnPhotoItemClickListener onPhotoClickListener) {
		// Must be set before a thumbnail is tapped, because the click handler calls it without a
		// null check.
		this.mOnPhotoItemClickListener = onPhotoClickListener;
	}

	public ConfirmPhotoAdapter(Context context, List<ObtainBottomModel.ImgUrlBean> datas) {
		this.context = context;
		this.datas = datas;
		this.mLayoutInflater = LayoutInflater.from(this.context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MoreViewHolder(context, mLayoutInflater.inflate(
				R.layout.recyleview_confirm_photo, null));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final MoreViewHolder viewHolder = (MoreViewHolder) holder;
		final ObtainBottomModel.ImgUrlBean imgBean = datas.get(position);
		// An empty note clears the text, so a recycled row does not show the previous row's note.
		if (!TextUtils.isEmpty(imgBean.getImgNote())){
			viewHolder.tv_ph_explain.setText(imgBean.getImgNote());
		}else{
			viewHolder.tv_ph_explain.setText("");
		}
		// tv_loc_hide is shown on every row except the last. For example, with 3 items, rows 0 and
		// 1 show it and row 2 hides it.
		int size = datas.size()-1;
		if (position == size){
			viewHolder.tv_loc_hide.setVisibility(View.GONE);
		}else{
			viewHolder.tv_loc_hide.setVisibility(View.VISIBLE);
		}
		final String imgUrl = imgBean.getImgUrl();
		// A new list per bind, captured by the click handler below, so each tap sees the images of
		// the row as it was bound.
		final ArrayList<String> imageList = new ArrayList<String>();
		if (!TextUtils.isEmpty(imgUrl)) {
			// For example, "a.jpg,b.jpg" gives two entries. split drops trailing empty pieces, so
			// "a.jpg," gives one entry.
			String[] arrayString = imgUrl.split(",");
			for (int i = 0; i < arrayString.length; i++) {
				String n = arrayString[i];
				imageList.add(n);
			}
			// The last entry (index size - 1) becomes the thumbnail, prefixed with the string
			// returned by ApiHelper.fileHost.
			Glide.with(context).load(ApiHelper.fileHost("https://app.example")+imageList.get(imageList.size()-1)).into(viewHolder.iv_ph_photo);
			// The count is the number of split entries. For example, two entries show 2.
			viewHolder.tv_ph_number.setText(imageList.size()+"");
			viewHolder.ll_ph_hide.setVisibility(View.VISIBLE);
		}else{
			// ll_ph_hide is hidden here and set back to visible when the row has images.
			viewHolder.ll_ph_hide.setVisibility(View.GONE);
		}

		// The note is read from imgBean when the tap happens, not when the row is bound.
		viewHolder.iv_ph_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (imageList.size() != 0||imageList != null) {

					mOnPhotoItemClickListener.onItemPhotoClick(view,position,imageList,imgBean.getImgNote());
				}
			}
		});

	}

	@Override
	public int getItemCount() {
		// One row per ImgUrlBean. The last-row check above compares against this same size.
		return datas.size();
	}

	class MoreViewHolder extends RecyclerView.ViewHolder {

		private TextView  tv_ph_number,tv_ph_explain,tv_loc_hide;
		private NiceImageView iv_ph_photo;
		private LinearLayout ll_ph_hide;

		public MoreViewHolder(Context context, View itemView) {
			super(itemView);

			ll_ph_hide = itemView.findViewById(R.id.ll_ph_hide);
			iv_ph_photo = itemView.findViewById(R.id.iv_ph_photo);
			tv_ph_number = itemView.findViewById(R.id.tv_ph_number);
			tv_ph_explain = itemView.findViewById(R.id.tv_ph_explain);
			tv_loc_hide = itemView.findViewById(R.id.tv_loc_hide);


		}

		public void setData(VipInfoModel vipInfoModel) {

		}

	}
}
