/*
 * Shows one row per photo group of a check detail, over the list passed to the constructor. That
 * list is read on every bind and count. A group's imgUrl holds comma-separated image paths. The
 * row loads the last path as its cover with Glide from the file host, shows how many paths there
 * are and shows the group's note. Tapping the cover hands the row position, all paths and the note
 * to the listener set through setOnPhotoClickListener.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectCheckDetailModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class ProCheckDetailPhotoAdapter extends RecyclerView.Adapter 
{
	private Context context;
	private List<ProjectCheckDetailModel.ImgArrBean> datas;
	private final  LayoutInflater mLayoutInflater;
	private OnPhotoItemClickListener mOnPhotoItemClickListener = null;
	public ProCheckDetailPhotoAdapter(Context context, List<ProjectCheckDetailModel.ImgArrBean> datas) {
		this.context = context;
		this.datas = datas;
		mLayoutInflater = LayoutInflater.from(this.context);
	}
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

		return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.recyleview_confirm_photo,null));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
		MoreViewHolder holder = (MoreViewHolder) viewHolder;
		// model is final so the click handler below can read its note.
		final ProjectCheckDetailModel.ImgArrBean model = datas.get(position);

		// An empty note clears the text, so a recycled row does not keep an earlier note.
		if (!TextUtils.isEmpty(model.getImgNote())){
			holder.tv_ph_explain.setText(model.getImgNote());
		} else {
			holder.tv_ph_explain.setText("");
		}
		String str = model.getImgUrl();
		// For imgUrl "a.jpg,b.jpg,c.jpg" the split gives three paths. String.split drops trailing
		// empty pieces, so "a.jpg," gives one path.
		String[] arrs = str.split(",");
		List<String> allList = new ArrayList<>();
		if (arrs.length!=0){
			for (int j = 0; j < arrs.length; j++) {
				allList.add(arrs[j]);
			}
		}

		// Copies the paths into a final ArrayList, which the click handler captures and which
		// matches the ArrayList type the listener takes.
		final ArrayList<String> lists = new ArrayList<>();
		if (allList.size()!=0){
			for (int m = 0; m < allList.size(); m++) {
				lists.add(allList.get(m));
			}
			// the last image is shown as the cover
			Glide.with(context).load(ApiHelper.fileHost("https://files.example")+lists.get(lists.size()-1)).into(holder.iv_ph_photo);
			// With the three paths from the example above, the count reads "3".
			holder.tv_ph_number.setText(lists.size() + "");
		}else {
			holder.ll_ph_hide.setVisibility(View.GONE);
		}
		holder.iv_ph_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (lists.size()!=0||lists!=null){
					// Sends the position and paths captured at bind time; the listener must
					// already be set when the cover is tapped.
					mOnPhotoItemClickListener.onItemPhotoClick(v,position,lists,model.getImgNote());
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return datas.size();
	}

	/**
	 * Looks up the four row views once by id, so binding does not search the view tree again.
	 */
	class MoreViewHolder extends RecyclerView.ViewHolder {
		private LinearLayout ll_ph_hide;
		private NiceImageView iv_ph_photo;
		private TextView tv_ph_number,tv_ph_explain;

		public MoreViewHolder(Context context, View itemView) {
			super(itemView);
			ll_ph_hide = itemView.findViewById(R.id.ll_ph_hide);
			iv_ph_photo = itemView.findViewById(R.id.iv_ph_photo);
			tv_ph_number = itemView.findViewById(R.id.tv_ph_number);
			tv_ph_explain = itemView.findViewById(R.id.tv_ph_explain);
		}

		public void setData(VipInfoModel checklist) {

		}
	}

	public void setOnPhotoClickListener(OnPhotoItemClickListener listener) {
		this.mOnPhotoItemClickListener = listener;
	}

	/**
	 * items holds the group's paths in imgUrl order, so its last element is the cover path.
	 */
	public interface OnPhotoItemClickListener {
		void onItemPhotoClick(View view, int position, ArrayList<String> items,String desc);
	}

}
