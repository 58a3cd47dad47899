/*
 * Builds a swipeable page holding two photos for each PhotoIconBean, using the adapter_viewpage1
 * layout, and opens a full-screen viewer on tap. setItem must run before the pager asks for pages.
 * It inflates all views up front, loads both photos with Glide from the prefix returned by
 * ApiHelper.fileHost plus each bean's paths, and wires up the viewer. instantiateItem then only
 * attaches a stored view and destroyItem detaches it, so pages are never rebuilt. getCount follows
 * the item list, which stays empty until setItem is called.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.bean.PhotoIconBean;
import com.telvifen.app.deepuse.net.ApiHelper;
import com.telvifen.app.deepuse.utils.RoundImageView;
import com.telvifen.app.deepuse.utils.photo.CustomDotIndexProvider;
import com.telvifen.app.deepuse.utils.photo.CustomLoadingUIProvider;
import com.telvifen.app.deepuse.utils.photo.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter1 extends PagerAdapter {

    private List<View> pages;
    private LayoutInflater inflater;
    private List<PhotoIconBean> items;

    private ImageWatcherHelper iwHelper;
    private Context context;

    /**
     * The context must be an Activity because it is cast for ImageWatcherHelper, so an application
     * context would throw ClassCastException.
     */
    public ViewPagerAdapter1(Context context) {
        inflater = LayoutInflater.from(context);

        this.context = context;
        iwHelper = ImageWatcherHelper.with((Activity) context, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider()) // 自定义页码指示器
                .setLoadingUIProvider(new CustomLoadingUIProvider()); // 自定义加载中的 LoadingView
    }

    //组个item数据
    public void setItem(final List<PhotoIconBean> list) {
        items = list;
        // Replaces all earlier pages, so a pager already showing pages needs notifyDataSetChanged
        // after this call.
        pages = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            final View v = inflater.inflate(R.layout.adapter_viewpage1, null);

            RoundImageView iv_page_photo1 = v.findViewById(R.id.iv_page_photo1);
            RoundImageView iv_page_photo2 = v.findViewById(R.id.iv_page_photo2);

            final PhotoIconBean photoIconBean = list.get(i);
            Glide.with(context).load(ApiHelper.fileHost("https://app.example") + photoIconBean.getPhoto()).into(iv_page_photo1);
            Glide.with(context).load(ApiHelper.fileHost("https://app.example") + photoIconBean.getPhoto2()).into(iv_page_photo2);

            //点击放入图片加载地址
            final List<Uri> list3 = new ArrayList<>();
            // The viewer list holds one or two URIs. The second photo is added only when its path
            // is non-empty, so a bean with an empty second photo gives a one-entry list.
            list3.add(Uri.parse(ApiHelper.fileHost("https://app.example") + photoIconBean.getPhoto()));
            if (!TextUtils.isEmpty(photoIconBean.getPhoto2())) {
                list3.add(Uri.parse(ApiHelper.fileHost("https://app.example") + photoIconBean.getPhoto2())); // 填充图片地址数据源
            }

            iv_page_photo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iwHelper.show(list3, 0);
                }
            });

            iv_page_photo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same emptiness check guards the second photo's tap, so index 1 is
                    // requested only when the list holds two entries.
                    if (!TextUtils.isEmpty(photoIconBean.getPhoto2())){
                        iwHelper.show(list3, 1);
                    }
                }
            });

            pages.add(v);
            v.setTag(list);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position < pages.size()) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // A page's key object is the view itself, as returned by instantiateItem.
        return arg0 == arg1;
    }

    public List<PhotoIconBean> getItems() {
        if (items == null) items = new ArrayList<>();
        return items;
    }

}
