/*
 * Fills a grid with project members, one cell per person showing an avatar and a name. Cells are
 * reused through convertView, so each call sets both the name and the image again.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.projectmore.ProjectDetailModel;

import java.util.List;

/**
 * 项目详情的成员网格：头像和名字
 */
public class MemberAdapter extends BaseAdapter {

    private Context mContext;
    private List<ProjectDetailModel.PeopleBean> mList;

    public MemberAdapter(Context context, List<ProjectDetailModel.PeopleBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is used directly and must not be null.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when there is none to reuse; otherwise the recycled cell is
        // overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_member_grid_item, parent, false);
        }
        ProjectDetailModel.PeopleBean bean = mList.get(position);
        ImageView ivHead = convertView.findViewById(R.id.iv_member_head);
        TextView tvName = convertView.findViewById(R.id.tv_member_name);
        tvName.setText(bean.getU_name());
        //没有头像时用默认头像
        if (TextUtils.isEmpty(bean.getU_head())) {
            // Setting the default image here also matters for reused cells, which would otherwise
            // keep the previous member's avatar.
            ivHead.setImageResource(R.mipmap.ic_head);
        } else {
            Glide.with(mContext).load(bean.getU_head()).into(ivHead);
        }
        return convertView;
    }
}
