/*
 * Binds the activity's title text, image, frame layout and one text view onto fields of the
 * target, and routes touches on the image and clicks on that text view and the back icon to the
 * target's handlers. The constructor looks up each required view in the source view and assigns
 * it. unbind later reverses this by nulling the fields, detaching the listeners and dropping the
 * target.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class ClipCircularActivity_ViewBinding<T extends ClipCircularActivity> implements Unbinder {
  /**
   * Kept so that unbind can clear the target's fields. It becomes null after unbinding, which
   * marks the bindings as cleared.
   */
  protected T target;

  /**
   * The listener-bearing views are held here only so unbind can detach their listeners.
   */
  private View srcPicView;

  private View tvBassShiyongView;

  private View ivBackView;

  @UiThread
  public ClipCircularActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.src_pic, "field 'srcPic' and method 'onViewTouched'");
    target.srcPic = Utils.castView(view, R.id.src_pic, "field 'srcPic'", ImageView.class);
    srcPicView = view;
    // The handler's return value is passed straight back, so true from onViewTouched consumes the
    // touch.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onViewTouched(v, event);
      }
    });
    target.srcLayout = Utils.findRequiredViewAsType(source, R.id.src_layout, "field 'srcLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bass_shiyong, "field 'tvBassShiyong' and method 'onViewClicked'");
    target.tvBassShiyong = Utils.castView(view, R.id.tv_bass_shiyong, "field 'tvBassShiyong'", TextView.class);
    tvBassShiyongView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon gets no target field, only a listener. Both click bindings call the same
    // onViewClicked, which has to tell them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.srcPic = null;
    target.srcLayout = null;
    target.tvBassShiyong = null;

    // Detaching the listeners stops these views from calling back into the target after unbinding.
    srcPicView.setOnTouchListener(null);
    srcPicView = null;
    tvBassShiyongView.setOnClickListener(null);
    tvBassShiyongView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The target is cleared last, so any later unbind hits the check above.
    this.target = null;
  }
}
