/*
 * Stand-in for ImageWatcher (com.github.ielse.imagewatcher), which no registry serves: only the
 * members this project calls, written from those callers.
 */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑底全屏看图：左右滑动翻页，点图片关闭。图片由 Loader 加载，加载中显示 LoadingUIProvider 的
 * 视图，页码由 IndexProvider 的视图显示。
 */
public class ImageWatcher extends FrameLayout {

    /** 加载一张图，结果交给 LoadCallback（在主线程回调） */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onLoadStarted(Drawable placeholder);

        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** 页码指示：initialView 在每次打开时调用一次，翻页时调用 onPageChanged */
    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    /** 每页的加载中视图：开始加载时 start，加载完成或失败时 stop */
    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadingView);

        void stop(View loadingView);
    }

    /** 点图片时调用，用来关闭 */
    interface OnCloseListener {
        void onClose();
    }

    private final ViewPager pager;
    private Loader loader;
    private IndexProvider indexProvider;
    private LoadingUIProvider loadingUIProvider;
    private OnCloseListener onCloseListener;
    private final List<Uri> dataList = new ArrayList<>();

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setLoader(Loader loader) {
        this.loader = loader;
    }

    void setIndexProvider(IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
    }

    void setLoadingUIProvider(LoadingUIProvider loadingUIProvider) {
        this.loadingUIProvider = loadingUIProvider;
    }

    void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /** 显示 urls，从第 position 张开始 */
    void show(List<Uri> urls, int position) {
        dataList.clear();
        dataList.addAll(urls);
        if (indexProvider != null) {
            addView(indexProvider.initialView(getContext()));
        }
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indexProvider != null) {
                    indexProvider.onPageChanged(ImageWatcher.this, position, dataList);
                }
            }
        });
        pager.setCurrentItem(position, false);
        if (indexProvider != null) {
            indexProvider.onPageChanged(this, position, dataList);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a plain FitCenter ImageView with no pinch zoom and no drag to dismiss,
            // unlike the library, whose pages handle both gestures.
            FrameLayout page = new FrameLayout(getContext());
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCloseListener != null) {
                        onCloseListener.onClose();
                    }
                }
            });
            page.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final View loadingView = loadingUIProvider != null ? loadingUIProvider.initialView(getContext()) : null;
            if (loadingView != null) {
                page.addView(loadingView);
                loadingUIProvider.start(loadingView);
            }
            container.addView(page);
            if (loader != null) {
                loader.load(getContext(), dataList.get(position), new LoadCallback() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        if (placeholder != null) {
                            imageView.setImageDrawable(placeholder);
                        }
                    }

                    @Override
                    public void onResourceReady(Drawable resource) {
                        imageView.setImageDrawable(resource);
                        stopLoading(loadingView);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null) {
                            imageView.setImageDrawable(errorDrawable);
                        }
                        stopLoading(loadingView);
                    }
                });
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        private void stopLoading(View loadingView) {
            if (loadingView != null) {
                loadingUIProvider.stop(loadingView);
            }
        }
    }
}
