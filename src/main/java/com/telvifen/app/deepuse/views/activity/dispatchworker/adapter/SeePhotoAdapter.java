/*
 * Shows a list of photo paths as images, one per item. Each image is loaded with Glide from an
 * address made by joining ApiHelper.fileHost(...) with the path. Item views are inflated once and
 * reused, with their image view cached in a ViewHolder kept in the view's tag.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.NiceImageView;

import java.util.ArrayList;

public class SeePhotoAdapter extends BaseAdapter {
    private LayoutInflater listContainer;
    private Context context;
    /**
     * Raw list; each element must be a String, since getView casts it and any other type throws
     * ClassCastException.
     */
    private ArrayList lists;

    public SeePhotoAdapter(Context context,ArrayList lists ) {
        listContainer = LayoutInflater.from(context);
        this.lists=lists;
        this.context=context;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A reused view already carries its holder in the tag, so the lookup runs only for newly
        // inflated views.
        if (convertView == null) {
            //获取list_view中的布局
            holder = new ViewHolder();
            convertView = listContainer.inflate(R.layout.adapter_see_photo, null);
            holder.iv_see_photo=convertView.findViewById(R.id.iv_see_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String s=(String) lists.get(position);
        // Loading into the same view again replaces the request from the item it showed before, so
        // a reused view ends up with the current photo.
        Glide.with(context).load(ApiHelper.fileHost("https://photos.example")+s).into(holder.iv_see_photo);
        return convertView;
    }

    public class ViewHolder {
        public NiceImageView iv_see_photo;

    }
}
