package com.telvifen.app.deepuse.views.activity;

/**
 * 没有 Presenter 的页面基类
 */
public abstract class BaseActivity extends BaseMvpActivity<Object> {
}
