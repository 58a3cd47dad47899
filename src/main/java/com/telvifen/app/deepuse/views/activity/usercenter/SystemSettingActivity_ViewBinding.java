/*
 * Wires SystemSettingActivity's views from a source view. Every annotated field on the activity is
 * assigned, and ten of those views also get a debounced click listener that forwards to the
 * activity's onClick. Each view with a listener is also kept in a field of this class so unbind
 * can detach it. unbind nulls all sixteen activity fields, removes the ten listeners and then
 * clears target; a binding can be unbound only once, since a second call throws.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.suke.widget.SwitchButton;

public class SystemSettingActivity_ViewBinding<T extends SystemSettingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind; null means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Each of these ten fields holds one clickable view so unbind can remove its listener; they are
   * read only in unbind.
   */
  private View view2131296718;

  private View view2131297078;

  private View view2131297293;

  private View view2131297014;

  private View view2131297294;

  private View view2131297295;

  private View view2131296901;

  private View view2131296882;

  private View view2131296930;

  private View view2131297065;

  @UiThread
  public SystemSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable fields take two steps, a lookup and then castView, because the same View is needed
    // both for the typed field and for the listener. The lookup fails if the id is absent from the
    // layout, and the cast fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", LinearLayout.class);
    view2131296718 = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler need only a single typed lookup, and this class keeps no
    // reference to them.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_updatepsw, "field 'll_updatepsw' and method 'onClick'");
    target.ll_updatepsw = Utils.castView(view, R.id.ll_updatepsw, "field 'll_updatepsw'", LinearLayout.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_fingerlogin = Utils.findRequiredViewAsType(source, R.id.ll_fingerlogin, "field 'll_fingerlogin'", LinearLayout.class);
    // The switch buttons get a click listener here as well. SystemSettingActivity.onClick has no
    // case for their ids, so their changes come through the checked-change listeners set in the
    // activity.
    view = Utils.findRequiredView(source, R.id.switch_button_finger, "field 'switch_button_finger' and method 'onClick'");
    target.switch_button_finger = Utils.castView(view, R.id.switch_button_finger, "field 'switch_button_finger'", SwitchButton.class);
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'onClick'");
    target.ll_phone = Utils.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ll_messagepush = Utils.findRequiredViewAsType(source, R.id.ll_messagepush, "field 'll_messagepush'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_button_messagepush, "field 'switch_button_messagepush' and method 'onClick'");
    target.switch_button_messagepush = Utils.castView(view, R.id.switch_button_messagepush, "field 'switch_button_messagepush'", SwitchButton.class);
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_voice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_button_voice, "field 'switch_button_voice' and method 'onClick'");
    target.switch_button_voice = Utils.castView(view, R.id.switch_button_voice, "field 'switch_button_voice'", SwitchButton.class);
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cleancache, "field 'll_cleancache' and method 'onClick'");
    target.ll_cleancache = Utils.castView(view, R.id.ll_cleancache, "field 'll_cleancache'", LinearLayout.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_cachesize = Utils.findRequiredViewAsType(source, R.id.tv_cachesize, "field 'tv_cachesize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'll_about' and method 'onClick'");
    target.ll_about = Utils.castView(view, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchangeaccount, "field 'll_exchangeaccount' and method 'onClick'");
    target.ll_exchangeaccount = Utils.castView(view, R.id.ll_exchangeaccount, "field 'll_exchangeaccount'", LinearLayout.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signout, "field 'll_signout' and method 'onClick'");
    target.ll_signout = Utils.castView(view, R.id.ll_signout, "field 'll_signout'", LinearLayout.class);
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; the check relies on target being nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields means the activity no longer holds these views after unbind.
    target.iv_back = null;
    target.tv_title = null;
    target.ll_updatepsw = null;
    target.ll_fingerlogin = null;
    target.switch_button_finger = null;
    target.ll_phone = null;
    target.tv_phone = null;
    target.ll_messagepush = null;
    target.switch_button_messagepush = null;
    target.ll_voice = null;
    target.switch_button_voice = null;
    target.ll_cleancache = null;
    target.tv_cachesize = null;
    target.ll_about = null;
    target.ll_exchangeaccount = null;
    target.ll_signout = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;

    // Cleared last, so the guard above trips only for a call made after a complete unbind.
    this.target = null;
  }
}
