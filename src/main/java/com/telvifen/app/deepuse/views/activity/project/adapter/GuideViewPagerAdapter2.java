/*
 * Shows a pager of prebuilt pages, each using the second page layout with two rounded photos from
 * one PhotoIconBean, and opens a full-screen viewer on tap. setItem creates all pages at once,
 * starts both Glide loads and attaches the click handlers. The pager then only attaches and
 * detaches these views through instantiateItem and destroyItem. Until setItem runs, getItems
 * returns an empty list, so getCount is zero and no page is requested. The context must be an
 * Activity, because the constructor casts it for the viewer helper.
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

public class GuideViewPagerAdapter2 extends PagerAdapter {


    private List<PhotoIconBean> items;
    private List<View> pages;
    private Context context;

    private LayoutInflater inflater;


    /**
     * A single viewer helper serves every page, with GlideSimpleLoader and the custom index and
     * loading providers.
     */
    private ImageWatcherHelper iwHelper;

    public GuideViewPagerAdapter2(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        iwHelper = ImageWatcherHelper.with((Activity) context, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());
    }

    public void setItem(List<PhotoIconBean> list) {
        items = list;
        // The previous pages are dropped and rebuilt from the new list, which must not be null.
        pages = new ArrayList<View>(items.size());

        View page;
        RoundImageView photo1, photo2;
        for (int i = 0; i < items.size(); i++) {

            page = inflater.inflate(R.layout.adapter_shenhua_viewpage2, null);
            photo1 = page.findViewById(R.id.iv_page_photo1);
            photo2 = page.findViewById(R.id.iv_page_photo2);
            final PhotoIconBean bean = items.get(i);
            Glide.with(context)
                    .load(ApiHelper.fileHost("https://photos.example") + bean.getPhoto())
                    .into(photo1);
            Glide.with(context)
                    .load(ApiHelper.fileHost("https://photos.example") + bean.getPhoto2())
                    .into(photo2);

            // The viewer list always holds the first photo and adds the second only when getPhoto2
            // is non-empty; for example, a bean with one photo gives a list of size 1.
            final List<Uri> listPic = new ArrayList<>();
            listPic.add(Uri.parse(ApiHelper.fileHost("https://photos.example") + bean.getPhoto()));
            if(!TextUtils.isEmpty(bean.getPhoto2())) {
                listPic.add(Uri.parse(ApiHelper.fileHost("https://photos.example") + bean.getPhoto2()));
            }
            photo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iwHelper.show(listPic, 0);
                }
            });

            photo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Index 1 exists only when the second photo was added above, so this check
                    // keeps the viewer call within the list.
                    if(!TextUtils.isEmpty(bean.getPhoto2()))
                        iwHelper.show(listPic, 1);
                }
            });
            pages.add(page);
            page.setTag(items);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns null for a position with no prebuilt page.
        if (position < pages.size()) {
            View view = pages.get(position);
            container.addView(view);
            return view;
        }
        else return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The removed view is kept in pages and reused when its position is shown again.
        container.removeView((View) object);
    }

    public List<PhotoIconBean> getItems() {
        if (items == null) {
            items = new ArrayList<PhotoIconBean>();
        }
        return items;
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
