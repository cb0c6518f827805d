/*
 * Connects IOFragment to its layout. bind finds the two level checkboxes, the duration field, the
 * root layout and the apply button in source, stores them in the fragment's fields and routes
 * their events to CheckedChanged, rootClick and click. Each checkbox passes itself, cast to
 * CheckBox, together with its new state, so one handler serves both boxes. The returned
 * InnerUnbinder keeps every view that got a listener, including the button, which has no field in
 * the fragment. Its unbind removes those listeners and nulls the fields, and it works only once.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalsavel.lingjingassistant.R;

public class IOFragment$$ViewBinder<T extends IOFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view with a listener can be recorded on it as
    // that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.cb_low_level, "field 'cbLow' and method 'CheckedChanged'");
    target.cbLow = finder.castView(view, R.id.cb_low_level, "field 'cbLow'");
    unbinder.cbLowView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.CheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckedChanged", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_high_level, "field 'cbHigh' and method 'CheckedChanged'");
    target.cbHigh = finder.castView(view, R.id.cb_high_level, "field 'cbHigh'");
    unbinder.cbHighView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.CheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckedChanged", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.et_duration_time, "field 'etDurationTime'");
    target.etDurationTime = finder.castView(view, R.id.et_duration_time, "field 'etDurationTime'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'rootClick'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    unbinder.rootView = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, so a quick burst of taps reaches
    // rootClick as a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rootClick();
      }
    });
    // The button is only looked up and recorded on the unbinder, so that its listener can be
    // removed later.
    view = finder.findRequiredView(source, R.id.btn_achieve, "method 'click'");
    unbinder.btnAchieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs; a null target means the bindings were already cleared, and
   * a second unbind throws.
   */
  protected static class InnerUnbinder<T extends IOFragment> implements Unbinder {
    private T target;

    View cbLowView;

    View cbHighView;

    View rootView;

    View btnAchieveView;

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
     * Undoes bind: each listener is removed before its field is nulled, and the duration field has
     * no listener, so it is only nulled.
     */
    protected void unbind(T target) {
      ((CompoundButton) cbLowView).setOnCheckedChangeListener(null);
      target.cbLow = null;

      ((CompoundButton) cbHighView).setOnCheckedChangeListener(null);
      target.cbHigh = null;
      target.etDurationTime = null;

      rootView.setOnClickListener(null);
      target.rootView = null;

      btnAchieveView.setOnClickListener(null);
    }
  }
}
