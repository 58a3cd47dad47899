/*
 * Connects MapLocationActivity's annotated view fields and its click handler to the views under a
 * given root. The constructor looks up each view by id, casts it and stores it on the target,
 * failing if a required view is absent. The three clickable views also get a listener that
 * forwards to onViewClicked and are kept in fields. unbind may run only once: it nulls the
 * target's view fields and removes those three listeners.
 */
package com.telvifen.app.deepuse.views.activity.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.telvifen.app.deepuse.R;

public class MapLocationActivity_ViewBinding<T extends MapLocationActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the cancel view so unbind can remove its click listener; the two fields below do the
   * same for the recenter and clear icons.
   */
  private View view2131297201;

  private View view2131296779;

  private View view2131296778;

  @UiThread
  public MapLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description when the id is absent or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bass_cancal, "field 'rlBassCancal' and method 'onViewClicked'");
    target.rlBassCancal = Utils.castView(view, R.id.rl_bass_cancal, "field 'rlBassCancal'", RelativeLayout.class);
    view2131297201 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // cannot run finish or a location request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
    target.ivMapWeizhi = Utils.findRequiredViewAsType(source, R.id.iv_map_weizhi, "field 'ivMapWeizhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_map_location, "field 'ivMapLocation' and method 'onViewClicked'");
    target.ivMapLocation = Utils.castView(view, R.id.iv_map_location, "field 'ivMapLocation'", ImageView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapRecycleview = Utils.findRequiredViewAsType(source, R.id.map_recyclerview, "field 'mapRecycleview'", RecyclerView.class);
    target.mapRecycleview2 = Utils.findRequiredViewAsType(source, R.id.map_recyclerview2, "field 'mapRecycleview2'", RecyclerView.class);
    target.etMapContent = Utils.findRequiredViewAsType(source, R.id.et_map_content, "field 'etMapContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_map_delete, "field 'ivMapDelete' and method 'onViewClicked'");
    target.ivMapDelete = Utils.castView(view, R.id.iv_map_delete, "field 'ivMapDelete'", ImageView.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMapSearch = Utils.findRequiredViewAsType(source, R.id.ll_map_search, "field 'llMapSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBassCancal = null;
    target.tvTitle = null;
    target.mvMap = null;
    target.ivMapWeizhi = null;
    target.ivMapLocation = null;
    target.mapRecycleview = null;
    target.mapRecycleview2 = null;
    target.etMapContent = null;
    target.ivMapDelete = null;
    target.llMapSearch = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
