/*
 * Outer list of the nested confirmation view: one recyleview_confirm_bottom row per JiaodiBean,
 * showing its ZuoYe name above a collapsible nested list of its SystemBeans. Each bind builds a
 * new ConfirmItemAdapter, which builds a BottomItemAdapter per system. Their click listeners are
 * chained, so a tap on a point reaches this adapter's listener with the point, system and
 * JiaodiBean positions. Tapping the title bar toggles the nested list between visible and gone and
 * swaps the arrow icon.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.dispatchworker.ObtainBottomModel;
import com.telvifen.app.deepuse.model.usercenter.VipInfoModel;
import com.telvifen.app.deepuse.views.view.MyRecyclerView;

import java.util.List;

public class ConfirmBottomAdapter extends RecyclerView.Adapter {

	/**
	 * The mInflater.
	 */
	private final LayoutInflater mLayoutInflater;

	private Context context;
	/**
	 * The outer list, held by reference. Each element supplies the systems for one row.
	 */
	private List<ObtainBottomModel.JiaodiBean> datas;

	/**
	 * One flag is shared by all rows and only records the most recent toggle; each row reads its
	 * own state from its nested list's visibility.
	 */
	private Boolean isShow = true;

	public interface OnItemClickListener {

		/**
		 * view is the tapped view. position is the point index, position2 the system index, and
		 * pos this adapter's row index. For example, the second point of the first system in the
		 * third row gives 1, 0, 2.
		 */
		public void onItemClick(View view, int position, int position2,int pos);
	}

	private OnItemClickListener mOnItemClickListener = null;

	public void setOnClickListener(OnItemClickListener onAddClickListener) {
		// Must be set before any point is tapped, because the relay below calls it without a null
		// check.
		this.mOnItemClickListener = onAddClickListener;
	}

	public ConfirmBottomAdapter(Context context, List<ObtainBottomModel.JiaodiBean> datas) {
		this.context = context;
		this.datas = datas;

		this.mLayoutInflater = LayoutInflater.from(this.context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MoreViewHolder(context, mLayoutInflater.inflate(
				R.layout.recyleview_confirm_bottom, null));
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		final MoreViewHolder viewHolder = (MoreViewHolder) holder;
		ObtainBottomModel.JiaodiBean jiaodiBean = datas.get(position);
		viewHolder.tv_con_name.setText(jiaodiBean.getZuoYeName());

		List<ObtainBottomModel.JiaodiBean.SystemBean> system = jiaodiBean.getSystem();
		// A fresh LayoutManager and ConfirmItemAdapter are made on each bind, so a recycled row
		// shows this JiaodiBean's systems and not the previous row's.
		LinearLayoutManager bottomLayoutManager = new LinearLayoutManager(context);
		viewHolder.con_recycleview.setLayoutManager(bottomLayoutManager);

		final ConfirmItemAdapter confimrItemAdapter = new ConfirmItemAdapter(context, system);
		viewHolder.con_recycleview.setAdapter(confimrItemAdapter);
		// Every bind starts expanded with the loc_shang icon, so a collapsed row that is rebound
		// or recycled opens again.
		viewHolder.con_recycleview.setVisibility(View.VISIBLE);
		viewHolder.iv_con_title.setImageResource(R.mipmap.loc_shang);

		confimrItemAdapter.setOnAddClickListener(new ConfirmItemAdapter.OnItemClickListener() {//注意这里是绑定item里面的某个控件的点击事件
			@Override
			public void onItemAddClick(View view, int position2, int position1) {
				mOnItemClickListener.onItemClick(view,position2,position1,position);
			}
		});


		viewHolder.ll_con_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// For example, on a freshly bound row the list is visible, so the first tap hides
				// it and shows dis_xiala1, and the second tap restores it with loc_shang.
				if (viewHolder.con_recycleview.getVisibility() == View.VISIBLE){
					isShow = false;
					viewHolder.con_recycleview.setVisibility(View.GONE);
					viewHolder.iv_con_title.setImageResource(R.mipmap.dis_xiala1);
				}else{
					isShow = true;
					viewHolder.con_recycleview.setVisibility(View.VISIBLE);
					viewHolder.iv_con_title.setImageResource(R.mipmap.loc_shang);
				}


			}
		});


	}

	@Override
	public int getItemCount() {
		// One outer row per JiaodiBean. An empty list shows no rows.
		return datas.size();
	}

	class MoreViewHolder extends RecyclerView.ViewHolder {


		private TextView tv_con_name;
		private ImageView iv_con_title;
		private RelativeLayout ll_con_title;
		/**
		 * The nested list that holds this row's systems. Its visibility is the row's expanded
		 * state.
		 */
		private MyRecyclerView con_recycleview;

		public MoreViewHolder(Context context, View itemView) {
			super(itemView);

			ll_con_title = itemView.findViewById(R.id.ll_con_title);
			tv_con_name = itemView.findViewById(R.id.tv_con_name);
			iv_con_title = itemView.findViewById(R.id.iv_con_title);
			con_recycleview = itemView.findViewById(R.id.con_recycleview);


		}

		public void setData(VipInfoModel vipInfoModel) {

		}

	}
}
