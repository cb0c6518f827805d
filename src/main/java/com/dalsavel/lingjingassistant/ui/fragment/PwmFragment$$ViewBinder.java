/*
 * Connects PwmFragment to its layout. bind stores the pulse and duration fields, the apply button
 * and the root layout in the fragment, sends button clicks to click and root clicks to rootClick.
 * The returned InnerUnbinder keeps the two clickable views, so its unbind can remove their
 * listeners before nulling all four fields. A second unbind throws.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalsavel.lingjingassistant.R;

public class PwmFragment$$ViewBinder<T extends PwmFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as that view
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_pulse_time, "field 'etPulseTime'");
    target.etPulseTime = finder.castView(view, R.id.et_pulse_time, "field 'etPulseTime'");
    view = finder.findRequiredView(source, R.id.et_duration_time, "field 'etDurationTime'");
    target.etDurationTime = finder.castView(view, R.id.et_duration_time, "field 'etDurationTime'");
    view = finder.findRequiredView(source, R.id.btn_achieve, "field 'btnAchieve' and method 'click'");
    target.btnAchieve = finder.castView(view, R.id.btn_achieve, "field 'btnAchieve'");
    unbinder.btnAchieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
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
   * Holds the target until unbind runs; a null target means the bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends PwmFragment> implements Unbinder {
    private T target;

    View btnAchieveView;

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
     * The two text fields had no listeners and are only nulled; the button and the root layout
     * lose their click listeners first.
     */
    protected void unbind(T target) {
      target.etPulseTime = null;
      target.etDurationTime = null;

      btnAchieveView.setOnClickListener(null);
      target.btnAchieve = null;

      rootView.setOnClickListener(null);
      target.rootView = null;
    }
  }
}
