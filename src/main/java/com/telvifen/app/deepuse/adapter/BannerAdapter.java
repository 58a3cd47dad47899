/*
 * Feeds a ViewPager an endlessly repeating strip of image pages drawn from a list of
 * FunctionModel, and reports taps on the selected page. The constructor makes this adapter the
 * pager's only page-change listener. onPageSelected keeps currentPosition current, and onClick
 * hands that position to the ItemClickListener set through setItemClickListener.
 */
package com.telvifen.app.deepuse.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.model.FunctionModel;
import com.telvifen.app.deepuse.views.view.RoundImageView;

import java.util.List;

public class BannerAdapter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private Context mContext;
    private List<FunctionModel> functionModelList;
    private ItemClickListener itemClickListener;
    private int currentPosition = 0;

    public BannerAdapter(Context mContext, ViewPager mViewPager, List<FunctionModel> functionModelList) {
        this.mContext = mContext;
        this.functionModelList = functionModelList;
        // Clearing first drops every listener added to this pager before, including those of any
        // earlier adapter.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(this);
    }

    public void setItemClickListener(BannerAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // The huge count lets the user swipe almost without end, and instantiateItem wraps each
        // index back into the list.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_tools, null);
        RoundImageView imageView = view.findViewById(R.id.iv_tools_img);
        // For example, with three items page 7 shows item 7 % 3 = 1. An empty list makes this
        // modulo throw ArithmeticException, so the list needs at least one item.
        final int mPosition = position % functionModelList.size();
        imageView.setImageResource(functionModelList.get(mPosition).getDrawableId());
        view.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // currentPosition is the raw pager index and is not reduced modulo the list size. It
            // stays 0 until a page is first selected.
            itemClickListener.onItemClick(currentPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public interface ItemClickListener {//业务界面接口回调
        void onItemClick(int position);

    }
}
