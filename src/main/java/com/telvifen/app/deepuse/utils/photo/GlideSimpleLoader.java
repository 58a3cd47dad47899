/*
 * Lets ImageWatcher load a full-size image through Glide. load builds a Glide request for the uri
 * and passes each start, success and failure event of a view-less CustomTarget on to the
 * ImageWatcher callback, so the viewer draws the placeholder, the final drawable or the error
 * drawable itself.
 */
package com.telvifen.app.deepuse.utils.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * 看大图时用 Glide 加载原图，把加载的开始、完成和失败告诉 ImageWatcher
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        // The target is not tied to any view, so Glide hands the decoded Drawable straight to the
        // callback instead of setting it into an ImageView.
        Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                lc.onLoadFailed(errorDrawable);
            }

            // Clearing is not passed on; the callback only hears about start, ready and failed.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
