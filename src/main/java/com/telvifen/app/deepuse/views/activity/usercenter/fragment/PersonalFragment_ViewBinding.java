/*
 * Connects PersonalFragment's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id and stores it in the fragment. For the six clickable ids it
 * attaches a debouncing listener that forwards to onViewClicked, and keeps those views in this
 * object's own fields. unbind reverses all of this: it clears the fragment's view fields, detaches
 * each listener and drops the references, and it may run only once.
 */
package com.telvifen.app.deepuse.views.activity.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each of these view fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131296611;

  private View view2131296609;

  private View view2131297069;

  private View view2131297068;

  private View view2131297067;

  private View view2131296399;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source, and the
   * string argument names the field or method in that message. et_son_type and et_son_quyu are
   * both fields and click targets, so each is looked up once, then cast and given a listener.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivSonZheng = Utils.findRequiredViewAsType(source, R.id.iv_son_zheng, "field 'ivSonZheng'", RoundImageView.class);
    target.ivSonFan = Utils.findRequiredViewAsType(source, R.id.iv_son_fan, "field 'ivSonFan'", RoundImageView.class);
    target.etSonName = Utils.findRequiredViewAsType(source, R.id.et_son_name, "field 'etSonName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_son_type, "field 'etSonType' and method 'onViewClicked'");
    target.etSonType = Utils.castView(view, R.id.et_son_type, "field 'etSonType'", EditText.class);
    view2131296611 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSonProjectName = Utils.findRequiredViewAsType(source, R.id.et_son_project_name, "field 'etSonProjectName'", EditText.class);
    target.etSonShenfenID = Utils.findRequiredViewAsType(source, R.id.et_son_shenfenID, "field 'etSonShenfenID'", EditText.class);
    target.etSonMailbox = Utils.findRequiredViewAsType(source, R.id.et_son_mailbox, "field 'etSonMailbox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_son_quyu, "field 'etSonQuyu' and method 'onViewClicked'");
    target.etSonQuyu = Utils.castView(view, R.id.et_son_quyu, "field 'etSonQuyu'", EditText.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSonAddress = Utils.findRequiredViewAsType(source, R.id.et_son_address, "field 'etSonAddress'", EditText.class);
    target.etSonJiancheng = Utils.findRequiredViewAsType(source, R.id.et_son_jiancheng, "field 'etSonJiancheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_son_zheng_up, "method 'onViewClicked'");
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_son_fan_up, "method 'onViewClicked'");
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_son_dingwei, "method 'onViewClicked'");
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_son_next, "method 'onViewClicked'");
    view2131296399 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSonZheng = null;
    target.ivSonFan = null;
    target.etSonName = null;
    target.etSonType = null;
    target.etSonProjectName = null;
    target.etSonShenfenID = null;
    target.etSonMailbox = null;
    target.etSonQuyu = null;
    target.etSonAddress = null;
    target.etSonJiancheng = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;

    this.target = null;
  }
}
