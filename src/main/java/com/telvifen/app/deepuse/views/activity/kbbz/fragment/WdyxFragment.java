/*
 * Shows a static page whose whole content is the fragment_wdyx layout returned by its only
 * override.
 */
package com.telvifen.app.deepuse.views.activity.kbbz.fragment;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.net.BaseMvpFragment;

/**
 * 问答营销：介绍页，内容都在布局里
 */
public class WdyxFragment extends BaseMvpFragment<Object> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wdyx;
    }
}
