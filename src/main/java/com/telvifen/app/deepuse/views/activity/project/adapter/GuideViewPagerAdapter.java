/*
 * Shows a pager where each page holds two rounded photos for one PhotoIconBean, and tapping a
 * photo opens a full-screen image viewer. setItem builds every page up front from the list: it
 * loads both images with Glide and wires the click handlers. instantiateItem and destroyItem only
 * add and remove those prebuilt views. getCount goes through getItems, which reports zero until
 * setItem has run, so the pager asks for no page while the page list is still unset. The
 * constructor casts its context to Activity for the viewer helper, so it must be given an
 * Activity.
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

public class GuideViewPagerAdapter extends PagerAdapter {


    private List<PhotoIconBean> items;
    private List<View> pages;
    private Context context;

    private LayoutInflater inflater;


    /**
     * One viewer helper is shared by all pages; it loads images through GlideSimpleLoader and uses
     * the custom dot index and loading providers.
     */
    private ImageWatcherHelper iwHelper;

    public GuideViewPagerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        iwHelper = ImageWatcherHelper.with((Activity) context, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());
    }

    public void setItem(List<PhotoIconBean> list) {
        items = list;
        // Each call replaces the whole page list; the list passed in must be non-null because its
        // size is read at once.
        pages = new ArrayList<View>(items.size());

        View page;
        RoundImageView photo1, photo2;
        for (int i = 0; i < items.size(); i++) {

            page = inflater.inflate(R.layout.adapter_shenhua_viewpage1, null);
            photo1 = page.findViewById(R.id.iv_page_photo1);
            photo2 = page.findViewById(R.id.iv_page_photo2);
            final PhotoIconBean bean = items.get(i);
            Glide.with(context)
                    .load(ApiHelper.fileHost("https://photos.example") + bean.getPhoto())
                    .into(photo1);
            Glide.with(context)
                    .load(ApiHelper.fileHost("https://photos.example") + bean.getPhoto2())
                    .into(photo2);

            // Holds one URI per photo that exists: the first photo always, and the second only
            // when getPhoto2 is non-empty. Its size is therefore 1 or 2, and the viewer opens on
            // index 0 or 1.
            final List<Uri> listPic = new ArrayList<>();
            listPic.add(Uri.parse(ApiHelper.fileHost("https://photos.example") + bean.getPhoto()));
            if (!TextUtils.isEmpty(bean.getPhoto2())) {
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
                    // The same check that decided whether listPic got a second entry guards index
                    // 1 here, so tapping the second photo of a one-photo bean does nothing.
                    if (!TextUtils.isEmpty(bean.getPhoto2())) {
                        iwHelper.show(listPic, 1);
                    }

                }
            });

            pages.add(page);
            page.setTag(items);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Positions past the prebuilt pages return null instead of a view.
        if (position < pages.size()) {
            View view = pages.get(position);
            container.addView(view);
            return view;
        }
        else return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in pages and is added again when the pager comes back
        // to its position.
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
