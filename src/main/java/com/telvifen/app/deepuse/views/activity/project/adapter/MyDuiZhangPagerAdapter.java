/*
 * Serves a fixed list of fragments as the pages of a ViewPager, where page i is list element i.
 */
package com.telvifen.app.deepuse.views.activity.project.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 项目准备三步（建档、深化设计、会审移交）的翻页，页就是给定的 fragment
 */
public class MyDuiZhangPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;

    public MyDuiZhangPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position yet.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
