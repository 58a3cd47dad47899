/*
 * Middle list of the nested confirmation view: one recyleview_confirm_item row per SystemBean,
 * showing the system name above a nested list of its PointBeans. ConfirmBottomAdapter creates this
 * adapter for each outer row. Each bind here creates a BottomItemAdapter and relays its point
 * clicks upward with both the point and system positions.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

import java.util.List;

public class ConfirmItemAdapter extends RecyclerView.Adapter {

	private final LayoutInflater mLayoutInflater;

	private Context context;
	private List<ObtainBottomModel.JiaodiBean.SystemBean> datas;

	public interface OnItemClickListener {
		/**
		 * position is the point index within the system's list, and position1 is the system's
		 * index in this adapter.
		 */
		public void onItemAddClick(View view, int position,int position1);
	}

	private OnItemClickListener mOnItemClickListener = null;

//       4、创建一个set方法，参数就是我们的接口
	public void setOnAddClickListener(OnItemClickListener onAddClickListener) {
		// ConfirmBottomAdapter sets this right after creating the adapter. The relay below calls
		// it without a null check.
		this.mOnItemClickListener = onAddClickListener;
	}

	public ConfirmItemAdapter(Context context, List<ObtainBottomModel.JiaodiBean.SystemBean> datas) {

		this.context = context;
		this.datas = datas;

		this.mLayoutInflater = LayoutInflater.from(this.context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MoreViewHolder(context, mLayoutInflater.inflate(
				R.layout.recyleview_confirm_item, null));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final MoreViewHolder viewHolder = (MoreViewHolder) holder;
		ObtainBottomModel.JiaodiBean.SystemBean systemBean = datas.get(position);
		viewHolder.tv_cit_name.setText(systemBean.getSystemName());

		List<ObtainBottomModel.JiaodiBean.SystemBean.PointBean> poimt = systemBean.getPoint();
        // A new layout manager and BottomItemAdapter are created per bind, so a recycled row shows
        // this system's points.
        LinearLayoutManager itemLayoutManager = new LinearLayoutManager(context);
        viewHolder.cit_recycleview.setLayoutManager(itemLayoutManager);

		final BottomItemAdapter bottomItemAdapter = new BottomItemAdapter(context, poimt);
		viewHolder.cit_recycleview.setAdapter(bottomItemAdapter);

		bottomItemAdapter.setOnAddClickListener(new BottomItemAdapter.OnItemClickListener() {//注意这里是绑定item里面的某个控件的点击事件
			@Override
			public void onItemAddClick(View view, int position1) {
				// position is the system index captured when this row was bound. It travels upward
				// alongside the point index.
				mOnItemClickListener.onItemAddClick(view,position1,position);
			}
		});



	}

	@Override
	public int getItemCount() {
		// One row per SystemBean in the list given to the constructor.
		return datas.size();
	}

	class MoreViewHolder extends RecyclerView.ViewHolder {

		private TextView tv_cit_name;
		private MyRecyclerView cit_recycleview;

		public MoreViewHolder(Context context, View itemView) {
			super(itemView);

			tv_cit_name = itemView.findViewById(R.id.tv_cit_name);
			cit_recycleview = itemView.findViewById(R.id.cit_recycleview);


		}

		public void setData(VipInfoModel vipInfoModel) {

		}

	}
}
