/*
 * Connects DjAutpFragment to its layout: bind looks up each view by id in the source, stores it in
 * the fragment's field, and hooks up three kinds of input. The five mode checkboxes go to
 * CheckChange, the achieve button to clickAchieve and the root layout to rootClick. The returned
 * InnerUnbinder keeps its own references to the seven views that got listeners, so unbind can
 * detach those listeners and then null every bound field on the fragment. unbind may be called
 * once per bind; a second call throws.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalsavel.lingjingassistant.R;

public class DjAutpFragment$$ViewBinder<T extends com.dalsavel.lingjingassistant.ui.fragment.DjAutpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each view receiving a listener can be recorded on it right away;
    // subclasses may override createUnbinder to supply their own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the given description when the id is absent from
    // the source, so every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.et_spacing_distance, "field 'etSpacingDistance'");
    target.etSpacingDistance = finder.castView(view, R.id.et_spacing_distance, "field 'etSpacingDistance'");
    view = finder.findRequiredView(source, R.id.cb_qlj, "field 'cbQlj' and method 'CheckChange'");
    target.cbQlj = finder.castView(view, R.id.cb_qlj, "field 'cbQlj'");
    // Recorded on the unbinder so the check listener can still be removed after the fragment's
    // field has been nulled.
    unbinder.cbQljView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam narrows the CompoundButton to CheckBox for CheckChange, and its strings name
        // the listener method and argument positions for the error if the cast fails. All five
        // checkboxes route to this same method, which tells them apart by id.
        target.CheckChange(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_wbg, "field 'cbWbg' and method 'CheckChange'");
    target.cbWbg = finder.castView(view, R.id.cb_wbg, "field 'cbWbg'");
    unbinder.cbWbgView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.CheckChange(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_shandian, "field 'cbShanDian' and method 'CheckChange'");
    target.cbShanDian = finder.castView(view, R.id.cb_shandian, "field 'cbShanDian'");
    unbinder.cbShanDianView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.CheckChange(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_shoudong, "field 'cbShouDong' and method 'CheckChange'");
    target.cbShouDong = finder.castView(view, R.id.cb_shoudong, "field 'cbShouDong'");
    unbinder.cbShouDongView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.CheckChange(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_high, "field 'cbHigh' and method 'CheckChange'");
    target.cbHigh = finder.castView(view, R.id.cb_high, "field 'cbHigh'");
    unbinder.cbHighView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.CheckChange(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_achieve, "field 'btnAchieve' and method 'clickAchieve'");
    target.btnAchieve = finder.<Button>castView(view, R.id.btn_achieve, "field 'btnAchieve'");
    unbinder.btnAchieveView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls clickAchieve once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAchieve();
      }
    });
    // From here on, up to rootView, the views only get fields and no listeners, so the unbinder
    // keeps no reference to them.
    view = finder.findRequiredView(source, R.id.rbt_group, "field 'rbtGroup'");
    target.rbtGroup = finder.<RadioGroup>castView(view, R.id.rbt_group, "field 'rbtGroup'");
    view = finder.findRequiredView(source, R.id.rbt_high, "field 'rbtHigh'");
    target.rbtHigh = finder.<RadioButton>castView(view, R.id.rbt_high, "field 'rbtHigh'");
    view = finder.findRequiredView(source, R.id.rbt_low, "field 'rbtLow'");
    target.rbtLow = finder.<RadioButton>castView(view, R.id.rbt_low, "field 'rbtLow'");
    view = finder.findRequiredView(source, R.id.line_ystime, "field 'lineYs'");
    target.lineYs = finder.<LinearLayout>castView(view, R.id.line_ystime, "field 'lineYs'");
    view = finder.findRequiredView(source, R.id.et_ys_time, "field 'etYs'");
    target.etYs = finder.<EditText>castView(view, R.id.et_ys_time, "field 'etYs'");
    view = finder.findRequiredView(source, R.id.line_jh_carema_high, "field 'lineJh'");
    target.lineJh = finder.<LinearLayout>castView(view, R.id.line_jh_carema_high, "field 'lineJh'");
    view = finder.findRequiredView(source, R.id.et_jh_carame, "field 'etJh'");
    target.etJh = finder.<EditText>castView(view, R.id.et_jh_carame, "field 'etJh'");
    view = finder.findRequiredView(source, R.id.cb_qlj_chose, "field 'cbQljTip'");
    target.cbQljTip = finder.<CheckBox>castView(view, R.id.cb_qlj_chose, "field 'cbQljTip'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'rootClick'");
    target.rootView = finder.<FrameLayout>castView(view, R.id.rootView, "field 'rootView'");
    unbinder.rootViewView = view;
    // Tapping the background runs rootClick, which hides the soft keyboard.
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
   * Holds the fragment and the views that got listeners for one bind call; target is the only
   * field changed after bind finishes.
   */
  protected static class InnerUnbinder<T extends com.dalsavel.lingjingassistant.ui.fragment.DjAutpFragment> implements Unbinder {
    private T target;

    /**
     * The seven View fields mirror the views given listeners in bind; bind sets them and only
     * unbind(T) reads them.
     */
    View cbQljView;

    View cbWbgView;

    View cbShanDianView;

    View cbShouDongView;

    View cbHighView;

    View btnAchieveView;

    View rootViewView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so this guard makes a repeat call throw instead of touching
      // a fragment whose fields are already cleared.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled; the listeners close over the fragment,
     * so removing them drops the views' references back to it.
     */
    protected void unbind(T target) {
      target.etSpacingDistance = null;
      ((CompoundButton) cbQljView).setOnCheckedChangeListener(null);
      target.cbQlj = null;
      ((CompoundButton) cbWbgView).setOnCheckedChangeListener(null);
      target.cbWbg = null;
      ((CompoundButton) cbShanDianView).setOnCheckedChangeListener(null);
      target.cbShanDian = null;
      ((CompoundButton) cbShouDongView).setOnCheckedChangeListener(null);
      target.cbShouDong = null;
      ((CompoundButton) cbHighView).setOnCheckedChangeListener(null);
      target.cbHigh = null;
      btnAchieveView.setOnClickListener(null);
      target.btnAchieve = null;
      target.rbtGroup = null;
      target.rbtHigh = null;
      target.rbtLow = null;
      target.lineYs = null;
      target.etYs = null;
      target.lineJh = null;
      target.etJh = null;
      target.cbQljTip = null;
      rootViewView.setOnClickListener(null);
      target.rootView = null;
    }
  }
}
