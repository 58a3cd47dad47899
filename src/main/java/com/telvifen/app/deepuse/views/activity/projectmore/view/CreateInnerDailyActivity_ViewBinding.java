/*
 * Connects CreateInnerDailyActivity's five annotated fields to views in source and routes clicks
 * on seven views to its onViewClicked. Each click goes through a Butter Knife
 * DebouncingOnClickListener. Each clickable view is also kept in a field of this binding so unbind
 * can remove its listener. unbind clears the target's fields, detaches every listener and then
 * drops the target, so it can run only once.
 */
package com.telvifen.app.deepuse.views.activity.projectmore.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;

public class CreateInnerDailyActivity_ViewBinding<T extends CreateInnerDailyActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields holds one clickable view. iv_right is the only one of them also
   * stored on the activity.
   */
  private View view2131296718;

  private View view2131296771;

  private View view2131296808;

  private View view2131296866;

  private View view2131296369;

  private View view2131296769;

  private View view2131296770;
  @UiThread
  public CreateInnerDailyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the ivRight field and the click binding. The description names both
    // for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296808 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its next posted task. A quick double tap on but_commit therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so that each anonymous listener can capture it.
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_member, "method 'onViewClicked'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_commit, "method 'onViewClicked'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three photo views are bound only for clicks here; the activity finds them with
    // findViewById for its own fields.
    view = Utils.findRequiredView(source, R.id.iv_loc_add, "method 'onViewClicked'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loc_photo, "method 'onViewClicked'");
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loc_detele, "method 'onViewClicked'");
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since the view fields below would then be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivRight = null;
    target.etContent = null;
    target.tvNumber = null;
    target.tvMember = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity after unbind.
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;

    this.target = null;
  }
}
