/*
 * Supplies one TextView per model to a tag cloud view. getCount returns the list size and treats a
 * null list as empty, and getView builds a new styled label for each position.
 */
package com.telvifen.app.deepuse.views.activity.serviceprovider.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moxun.tagcloudlib.view.TagsAdapter;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.CircleTagsModel;

import java.util.List;

/**
 * 标签云：每个服务商一个标签，显示简称（没有时显示公司名），顺序同列表
 */
public class ServiceProviderTagsAdapter extends TagsAdapter {

    private List<CircleTagsModel> mList;

    public ServiceProviderTagsAdapter(List<CircleTagsModel> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        CircleTagsModel model = mList.get(position);
        TextView tv = new TextView(context);
        // A null or empty short name falls back to the company name.
        tv.setText(TextUtils.isEmpty(model.getShortName()) ? model.getCompanyName() : model.getShortName());
        // 字号轮流变化，看起来像一片标签云
        tv.setTextSize(14 + (position % 3) * 2);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_203B64));
        tv.setGravity(Gravity.CENTER);
        // Padding is 8 dp converted to pixels; for example, a density of 2.0 gives p = 16, which
        // means 24 px left and right and 16 px top and bottom.
        int p = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(p + p / 2, p, p + p / 2, p);
        tv.setBackgroundResource(R.drawable.sp_box_bg);
        return tv;
    }
}
