/*
 * Subclasses are registered as a TextWatcher. Any callback they leave alone does nothing, so a
 * subclass can override only afterTextChanged, for example.
 */
package com.telvifen.app.deepuse.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框监听：三个方法都是空实现，使用者只重写需要的那个
 */
public abstract class OnInputChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
