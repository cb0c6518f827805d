/*
 * Connects StrategyFragment's fields to views found in the source, and sends clicks on the five
 * row layouts to the fragment's Click method through debouncing listeners. bind looks up each
 * required view by id, casts it into the target field, and records the five clickable rows in an
 * InnerUnbinder. That unbinder later clears those listeners and nulls every bound field. It works
 * once only, and a second unbind throws.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalsavel.lingjingassistant.R;

public class StrategyFragment$$ViewBinder<T extends StrategyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable row can be stored in it as soon as it is
    // bound; bind returns it for later teardown.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method, so the error that findRequiredView
    // reports for a missing id says which binding failed.
    view = finder.findRequiredView(source, R.id.line_dj_auto, "field 'lineDjAuto' and method 'Click'");
    target.lineDjAuto = finder.castView(view, R.id.line_dj_auto, "field 'lineDjAuto'");
    unbinder.lineDjAutoView = view;
    // The debouncing listener drops a repeat click that comes before the first one is handled, so
    // a quick double tap reaches Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // Text and image views get no listeners, which is why the unbinder keeps only the row views.
    view = finder.findRequiredView(source, R.id.tv_dj_auto, "field 'tvDjAuto'");
    target.tvDjAuto = finder.castView(view, R.id.tv_dj_auto, "field 'tvDjAuto'");
    view = finder.findRequiredView(source, R.id.iv_dj_auto, "field 'ivDjAuto'");
    target.ivDjAuto = finder.castView(view, R.id.iv_dj_auto, "field 'ivDjAuto'");
    view = finder.findRequiredView(source, R.id.line_ds_auto, "field 'lineDsAuto' and method 'Click'");
    target.lineDsAuto = finder.castView(view, R.id.line_ds_auto, "field 'lineDsAuto'");
    unbinder.lineDsAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ds_auto, "field 'tvDsAuto'");
    target.tvDsAuto = finder.castView(view, R.id.tv_ds_auto, "field 'tvDsAuto'");
    view = finder.findRequiredView(source, R.id.iv_ds_auto, "field 'ivDsAuto'");
    target.ivDsAuto = finder.castView(view, R.id.iv_ds_auto, "field 'ivDsAuto'");
    view = finder.findRequiredView(source, R.id.line_ycf, "field 'lineYcf' and method 'Click'");
    target.lineYcf = finder.castView(view, R.id.line_ycf, "field 'lineYcf'");
    unbinder.lineYcfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ycf, "field 'tvYcf'");
    target.tvYcf = finder.castView(view, R.id.tv_ycf, "field 'tvYcf'");
    view = finder.findRequiredView(source, R.id.iv_ycf, "field 'ivYcf'");
    target.ivYcf = finder.castView(view, R.id.iv_ycf, "field 'ivYcf'");
    view = finder.findRequiredView(source, R.id.line_pwm, "field 'linePwm' and method 'Click'");
    target.linePwm = finder.castView(view, R.id.line_pwm, "field 'linePwm'");
    unbinder.linePwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pwm, "field 'tvPwm'");
    target.tvPwm = finder.castView(view, R.id.tv_pwm, "field 'tvPwm'");
    view = finder.findRequiredView(source, R.id.iv_pwm, "field 'ivPwm'");
    target.ivPwm = finder.castView(view, R.id.iv_pwm, "field 'ivPwm'");
    view = finder.findRequiredView(source, R.id.line_io, "field 'lineIO' and method 'Click'");
    target.lineIO = finder.castView(view, R.id.line_io, "field 'lineIO'");
    unbinder.lineIOView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_io, "field 'tvIO'");
    target.tvIO = finder.castView(view, R.id.tv_io, "field 'tvIO'");
    view = finder.findRequiredView(source, R.id.iv_io, "field 'ivIO'");
    target.ivIO = finder.castView(view, R.id.iv_io, "field 'ivIO'");
    // Bound with no listener; StrategyFragment only toggles its visibility.
    view = finder.findRequiredView(source, R.id.rela_long_click, "field 'relaLongClick'");
    target.relaLongClick = finder.castView(view, R.id.rela_long_click, "field 'relaLongClick'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StrategyFragment> implements Unbinder {
    /**
     * Nulled after unbinding, and that null is what marks the bindings as cleared.
     */
    private T target;

    /**
     * The row views are kept only so their click listeners can be removed on unbind.
     */
    View lineDjAutoView;

    View lineDsAutoView;

    View lineYcfView;

    View linePwmView;

    View lineIOView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching the fields of a fragment that was already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before fields are nulled, so the rows no longer hold the fragment
     * through the anonymous listeners that capture it.
     */
    protected void unbind(T target) {
      lineDjAutoView.setOnClickListener(null);
      target.lineDjAuto = null;
      target.tvDjAuto = null;
      target.ivDjAuto = null;
      lineDsAutoView.setOnClickListener(null);
      target.lineDsAuto = null;
      target.tvDsAuto = null;
      target.ivDsAuto = null;
      lineYcfView.setOnClickListener(null);
      target.lineYcf = null;
      target.tvYcf = null;
      target.ivYcf = null;
      linePwmView.setOnClickListener(null);
      target.linePwm = null;
      target.tvPwm = null;
      target.ivPwm = null;
      lineIOView.setOnClickListener(null);
      target.lineIO = null;
      target.tvIO = null;
      target.ivIO = null;
      target.relaLongClick = null;
    }
  }
}
