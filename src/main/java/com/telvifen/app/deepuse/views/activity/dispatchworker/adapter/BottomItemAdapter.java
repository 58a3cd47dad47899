/*
 * Innermost list of the nested confirmation view: one recyleview_bottom_item row per PointBean,
 * showing its description and count. ConfirmItemAdapter creates one of these adapters per
 * SystemBean and registers a listener on it, so a tap on a row's ll_bit_eye area is passed upward
 * with the point's position.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;

import java.util.List;

public class BottomItemAdapter extends RecyclerView.Adapter {

	/** The mInflater. */
	private final LayoutInflater mLayoutInflater;

	private Context context;
	/**
	 * Held by reference as passed to the constructor. getItemCount and onBindViewHolder read it
	 * directly.
	 */
	private List<ObtainBottomModel.JiaodiBean.SystemBean.PointBean> datas;

//    接口：1、定义一个内部接口，为：
	public interface OnItemClickListener {
		//        2、接口中写一个接口方法
		public void onItemAddClick(View view, int position);


	}

	//    2、声明一个接口类，为默认值null
	private OnItemClickListener mOnItemClickListener = null;

	//       4、创建一个set方法，参数就是我们的接口
	public void setOnAddClickListener(OnItemClickListener onAddClickListener) {
		// Must be called before any row is tapped, because the click handler calls this listener
		// without a null check.
		this.mOnItemClickListener = onAddClickListener;
	}

	public BottomItemAdapter(Context context, List<ObtainBottomModel.JiaodiBean.SystemBean.PointBean> datas) {

		this.context = context;
		this.datas = datas;

		// The inflater is built once from the constructor's context and reused for every row.
		this.mLayoutInflater = LayoutInflater.from(this.context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with a null parent means the layout params declared on the row's root element
		// are not applied.
		return new MoreViewHolder(context, mLayoutInflater.inflate(
				R.layout.recyleview_bottom_item, null));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final MoreViewHolder viewHolder = (MoreViewHolder) holder;
		ObtainBottomModel.JiaodiBean.SystemBean.PointBean pointBean = datas.get(position);
		viewHolder.tv_bit_name.setText(pointBean.getPointDescription());
		// Nums is appended to an empty string so setText receives text. An int would be read as a
		// resource id.
		viewHolder.tv_bit_number.setText(pointBean.getNums()+"");
		viewHolder.ll_bit_eye.setOnClickListener(new View.OnClickListener() {//注意这里是绑定item里面的某个控件的点击事件
			@Override
			public void onClick(View view) {
				// Passes the point's index within this system's point list. The parent adapter
				// adds its own indices.
				mOnItemClickListener.onItemAddClick(view,position);
			}
		});
	}

	@Override
	public int getItemCount() {
		// The row count follows datas directly, so changes to that list show only after a notify
		// call.
		return datas.size();
	}

	class MoreViewHolder extends RecyclerView.ViewHolder {


		private TextView  tv_bit_name,tv_bit_number;
		private LinearLayout ll_bit_eye;

		public MoreViewHolder(Context context, View itemView) {
			super(itemView);

			tv_bit_name = itemView.findViewById(R.id.tv_bit_name);
			tv_bit_number = itemView.findViewById(R.id.tv_bit_number);
			ll_bit_eye = itemView.findViewById(R.id.ll_bit_eye);


		}

		public void setData(VipInfoModel vipInfoModel) {

		}

	}
}
