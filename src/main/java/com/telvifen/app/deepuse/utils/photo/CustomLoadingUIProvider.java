/*
 * Provides the loading indicator that ImageWatcher shows while an image loads: a centred ImageView
 * holding an animated drawable. start shows the view and runs the animation, and stop halts it and
 * hides the view. Both methods assume the view passed in is one initialView returned, since they
 * cast it to ImageView with an AnimationDrawable.
 */
package com.telvifen.app.deepuse.utils.photo;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.telvifen.app.deepuse.R;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 照片加载提示
 */
public class CustomLoadingUIProvider implements ImageWatcher.LoadingUIProvider {
    /**
     * One LayoutParams instance is kept and shared by every view this provider creates.
     */
    private final FrameLayout.LayoutParams lpCenterInParent = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);

    @Override
    public View initialView(Context context) {
        ImageView imgView = new ImageView(context);
        lpCenterInParent.gravity = Gravity.CENTER;
        imgView.setLayoutParams(lpCenterInParent);
        imgView.setImageResource(R.drawable.dice_action);
        return imgView;
    }

    @Override
    public void start(View loadingView) {
        loadingView.setVisibility(View.VISIBLE);
        ((AnimationDrawable) ((ImageView) loadingView).getDrawable()).start();
    }

    @Override
    public void stop(View loadingView) {
        ((AnimationDrawable) ((ImageView) loadingView).getDrawable()).stop();
        // GONE rather than INVISIBLE, so the view takes no space once loading ends.
        loadingView.setVisibility(View.GONE);
    }
}
