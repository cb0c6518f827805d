/*
 * Connects PlanFragment to its layout. bind finds the GSD field, the scale spinner, both overlap
 * fields, the calculate button, three result labels, the copy button and the root layout in
 * source, and stores each in the matching fragment field. The calculate and copy buttons both call
 * click with the tapped view, so the fragment tells them apart by id. The root layout calls
 * rootClick. The returned InnerUnbinder records the three views that got click listeners, and its
 * unbind removes those listeners and nulls every bound field; a second call throws.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalsavel.lingjingassistant.R;

public class PlanFragment$$ViewBinder<T extends PlanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as that view
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_gsd, "field 'etGsd'");
    target.etGsd = finder.castView(view, R.id.et_gsd, "field 'etGsd'");
    view = finder.findRequiredView(source, R.id.sp_scale, "field 'spScale'");
    target.spScale = finder.castView(view, R.id.sp_scale, "field 'spScale'");
    view = finder.findRequiredView(source, R.id.et_heading_overlap, "field 'etHeadOverlap'");
    target.etHeadOverlap = finder.castView(view, R.id.et_heading_overlap, "field 'etHeadOverlap'");
    view = finder.findRequiredView(source, R.id.et_lateral_overlap, "field 'etLateralOverlap'");
    target.etLateralOverlap = finder.castView(view, R.id.et_lateral_overlap, "field 'etLateralOverlap'");
    // ButterKnife's findRequiredView throws when the id is missing from the layout, and the
    // message names this field and method.
    view = finder.findRequiredView(source, R.id.btn_caculator, "field 'btnCalculator' and method 'click'");
    target.btnCalculator = finder.castView(view, R.id.btn_caculator, "field 'btnCalculator'");
    unbinder.btnCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that click can switch on its id.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fly_height, "field 'tvFlyHeight'");
    target.tvFlyHeight = finder.castView(view, R.id.tv_fly_height, "field 'tvFlyHeight'");
    view = finder.findRequiredView(source, R.id.tv_heading_interval, "field 'tvHeadInterval'");
    target.tvHeadInterval = finder.castView(view, R.id.tv_heading_interval, "field 'tvHeadInterval'");
    view = finder.findRequiredView(source, R.id.tv_route_interval, "field 'tvRouteInterval'");
    target.tvRouteInterval = finder.castView(view, R.id.tv_route_interval, "field 'tvRouteInterval'");
    view = finder.findRequiredView(source, R.id.ibt_copy, "field 'ibtnCopy' and method 'click'");
    target.ibtnCopy = finder.castView(view, R.id.ibt_copy, "field 'ibtnCopy'");
    unbinder.ibtCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'rootClick'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    unbinder.rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rootClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs; afterwards null marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends PlanFragment> implements Unbinder {
    private T target;

    View btnCalculatorView;

    View ibtCopyView;

    View rootView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Follows the order of bind. Only the three views with listeners need their listeners removed;
     * every other field is just nulled.
     */
    protected void unbind(T target) {
      target.etGsd = null;
      target.spScale = null;
      target.etHeadOverlap = null;
      target.etLateralOverlap = null;

      btnCalculatorView.setOnClickListener(null);
      target.btnCalculator = null;
      target.tvFlyHeight = null;
      target.tvHeadInterval = null;
      target.tvRouteInterval = null;

      ibtCopyView.setOnClickListener(null);
      target.ibtnCopy = null;

      rootView.setOnClickListener(null);
      target.rootView = null;
    }
  }
}
