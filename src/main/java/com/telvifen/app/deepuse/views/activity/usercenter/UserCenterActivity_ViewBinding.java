/*
 * Connects the user-center screen's layout to its activity. The constructor looks up each view by
 * id inside the given root and stores typed references in the activity's fields. It also routes
 * clicks on fifteen of those views to the activity's single onClick(View), which must tell them
 * apart by the clicked view. Every clicked view is also kept in a private field here so that
 * unbind() can later detach its listener. unbind() reverses the constructor by clearing the
 * activity's view fields, removing the listeners and dropping the target; it may run only once per
 * binding.
 */
package com.telvifen.app.deepuse.views.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvifen.app.deepuse.R;
import com.telvifen.app.deepuse.utils.RoundImageView;

/**
 * T is bounded by the activity type so the constructor can write straight into its package-visible
 * view fields and call its onClick.
 */
public class UserCenterActivity_ViewBinding<T extends UserCenterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() treats a null value here as a sign
   * that it has already been called.
   */
  protected T target;

  /**
   * Each of these private fields keeps the raw view that received a click listener, apart from the
   * activity's fields, so unbind() can detach the listener even for ll_mycard and iv_bianji, which
   * have no activity field at all.
   */
  private View ivBackView;

  private View ivSettingView;

  private View civUsericonView;

  private View tvRegistvipView;

  private View llMyvipView;

  private View llExtendView;

  private View llMybrackView;

  private View llPerfectmsgView;

  private View llMyfeedbackView;

  private View llHelpView;

  private View llConnectView;

  private View llCheckversionView;

  private View ibMeCodeView;

  private View llMycardView;

  private View ivBianjiView;

  @UiThread
  public UserCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused holder for views that need both a field and a listener, so one lookup serves both the
    // cast and the listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    // castView checks the found view against the declared class, here LinearLayout, and throws if
    // the layout gives iv_back a different widget type.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", LinearLayout.class);
    ivBackView = view;
    // DebouncingOnClickListener calls doClick only if no other debounced click has fired since the
    // main thread last ran its posted re-enable step, so rapid double taps across any of these
    // views reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener go through findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onClick'");
    target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", LinearLayout.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_usericon, "field 'civ_usericon' and method 'onClick'");
    target.civ_usericon = Utils.castView(view, R.id.civ_usericon, "field 'civ_usericon'", RoundImageView.class);
    civUsericonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_shiji_name = Utils.findRequiredViewAsType(source, R.id.tv_shiji_name, "field 'tv_shiji_name'", TextView.class);
    target.iv_hasreal = Utils.findRequiredViewAsType(source, R.id.iv_hasreal, "field 'iv_hasreal'", ImageView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_registvip, "field 'tv_registvip' and method 'onClick'");
    target.tv_registvip = Utils.castView(view, R.id.tv_registvip, "field 'tv_registvip'", TextView.class);
    tvRegistvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myvip, "field 'll_myvip' and method 'onClick'");
    target.ll_myvip = Utils.castView(view, R.id.ll_myvip, "field 'll_myvip'", LinearLayout.class);
    llMyvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_extend, "field 'll_extend' and method 'onClick'");
    target.ll_extend = Utils.castView(view, R.id.ll_extend, "field 'll_extend'", LinearLayout.class);
    llExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mybrack, "field 'll_mybrack' and method 'onClick'");
    target.ll_mybrack = Utils.castView(view, R.id.ll_mybrack, "field 'll_mybrack'", LinearLayout.class);
    llMybrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_perfectmsg, "field 'll_perfectmsg' and method 'onClick'");
    target.ll_perfectmsg = Utils.castView(view, R.id.ll_perfectmsg, "field 'll_perfectmsg'", LinearLayout.class);
    llPerfectmsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_currentstatus = Utils.findRequiredViewAsType(source, R.id.tv_currentstatus, "field 'tv_currentstatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myfeedback, "field 'll_myfeedback' and method 'onClick'");
    target.ll_myfeedback = Utils.castView(view, R.id.ll_myfeedback, "field 'll_myfeedback'", LinearLayout.class);
    llMyfeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'll_help' and method 'onClick'");
    target.ll_help = Utils.castView(view, R.id.ll_help, "field 'll_help'", LinearLayout.class);
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_wanshan is checked as an ImageView, not a TextView, so the layout must declare that id on
    // an image widget.
    target.tv_wanshan = Utils.findRequiredViewAsType(source, R.id.tv_wanshan, "field 'tv_wanshan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_connect, "field 'll_connect' and method 'onClick'");
    target.ll_connect = Utils.castView(view, R.id.ll_connect, "field 'll_connect'", LinearLayout.class);
    llConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checkversion, "field 'll_checkversion' and method 'onClick'");
    target.ll_checkversion = Utils.castView(view, R.id.ll_checkversion, "field 'll_checkversion'", LinearLayout.class);
    llCheckversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_currentversion = Utils.findRequiredViewAsType(source, R.id.tv_currentversion, "field 'tv_currentversion'", TextView.class);
    target.tv_yiwanshan = Utils.findRequiredViewAsType(source, R.id.tv_yiwanshan, "field 'tv_yiwanshan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_me_code, "field 'ib_me_code' and method 'onClick'");
    target.ib_me_code = Utils.castView(view, R.id.ib_me_code, "field 'ib_me_code'", ImageButton.class);
    ibMeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_mycard and iv_bianji only forward clicks and assign nothing on the activity, so after
    // this point the views are reachable only through llMycardView and ivBianjiView.
    view = Utils.findRequiredView(source, R.id.ll_mycard, "method 'onClick'");
    llMycardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bianji, "method 'onClick'");
    ivBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the 22 activity fields set in the constructor means any activity code that reads a
    // view after unbind() sees null.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_setting = null;
    target.civ_usericon = null;
    target.tv_username = null;
    target.tv_shiji_name = null;
    target.iv_hasreal = null;
    target.iv_level = null;
    target.tv_registvip = null;
    target.ll_myvip = null;
    target.ll_extend = null;
    target.ll_mybrack = null;
    target.ll_perfectmsg = null;
    target.tv_currentstatus = null;
    target.ll_myfeedback = null;
    target.ll_help = null;
    target.tv_wanshan = null;
    target.ll_connect = null;
    target.ll_checkversion = null;
    target.tv_currentversion = null;
    target.tv_yiwanshan = null;
    target.ib_me_code = null;

    // Each stored view loses its listener before the reference is dropped; the listeners capture
    // target, so leaving them on views that outlive the activity would keep the activity
    // reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    civUsericonView.setOnClickListener(null);
    civUsericonView = null;
    tvRegistvipView.setOnClickListener(null);
    tvRegistvipView = null;
    llMyvipView.setOnClickListener(null);
    llMyvipView = null;
    llExtendView.setOnClickListener(null);
    llExtendView = null;
    llMybrackView.setOnClickListener(null);
    llMybrackView = null;
    llPerfectmsgView.setOnClickListener(null);
    llPerfectmsgView = null;
    llMyfeedbackView.setOnClickListener(null);
    llMyfeedbackView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    llConnectView.setOnClickListener(null);
    llConnectView = null;
    llCheckversionView.setOnClickListener(null);
    llCheckversionView = null;
    ibMeCodeView.setOnClickListener(null);
    ibMeCodeView = null;
    llMycardView.setOnClickListener(null);
    llMycardView = null;
    ivBianjiView.setOnClickListener(null);
    ivBianjiView = null;

    // Cleared last, which is what makes a repeat unbind() fail the check above.
    this.target = null;
  }
}
