/*
 * Connects UploadPhotoActiviity's annotated fields to the views of its inflated layout and sends
 * clicks on the cancel and upload areas to onViewClicked. unbind undoes this: it clears the fields
 * and listeners and can run only once.
 */
package com.telvifen.app.deepuse.views.activity.dispatchworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.views.view.DirectoryScrollGridView;

public class UploadPhotoActiviity_ViewBinding<T extends UploadPhotoActiviity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the cancel view's listener; the next field does the same for the
   * upload view.
   */
  private View view2131297201;

  private View view2131297204;

  @UiThread
  public UploadPhotoActiviity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks the id or the view has another type,
    // rather than leaving the field null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bass_cancal, "field 'rlBassCancal' and method 'onViewClicked'");
    target.rlBassCancal = Utils.castView(view, R.id.rl_bass_cancal, "field 'rlBassCancal'", RelativeLayout.class);
    view2131297201 = view;
    // DebouncingOnClickListener drops clicks that come straight after one being handled, so a
    // quick double tap does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bass_upload, "field 'rlBassUpload' and method 'onViewClicked'");
    target.rlBassUpload = Utils.castView(view, R.id.rl_bass_upload, "field 'rlBassUpload'", RelativeLayout.class);
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLocContent = Utils.findRequiredViewAsType(source, R.id.et_loc_content, "field 'etLocContent'", EditText.class);
    target.locRridview = Utils.findRequiredViewAsType(source, R.id.loc_gridView, "field 'locRridview'", DirectoryScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.rlBassCancal = null;
    target.rlBassUpload = null;
    target.etLocContent = null;
    target.locRridview = null;

    // Listeners are removed so the views no longer keep a reference to the activity after
    // unbinding.
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;

    this.target = null;
  }
}
