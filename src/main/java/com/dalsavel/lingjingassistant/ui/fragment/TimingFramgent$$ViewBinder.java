/*
 * Connects a TimingFramgent instance to its inflated layout. bind looks up each required view by
 * id, casts it to the field's type and stores it on the fragment. It wires the five method
 * checkboxes to CheckChange, and the achieve button and root layout to clickAchieve and rootClick.
 * Each view that gets a listener is also kept on the returned InnerUnbinder, so unbind can later
 * detach those listeners and clear every field that bind set. unbind may run only once after bind;
 * a second call throws.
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

/**
 * T is bounded to TimingFramgent so the listeners can call its handlers and assign its
 * package-private fields, which this class reaches by sharing the package.
 */
public class TimingFramgent$$ViewBinder<T extends com.dalsavel.lingjingassistant.ui.fragment.TimingFramgent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each view that gets a listener can be recorded on it as it is
    // bound; createUnbinder is protected so a subclass can return an extended InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from the description string when the id is absent
    // from source, so every id here must exist in the layout; the string names both the field and
    // the handler for that message.
    view = finder.findRequiredView(source, R.id.et_spacing_distance, "field 'etSpacingDistance'");
    target.etSpacingDistance = finder.castView(view, R.id.et_spacing_distance, "field 'etSpacingDistance'");
    view = finder.findRequiredView(source, R.id.cb_qlj, "field 'cbQlj' and method 'CheckChange'");
    target.cbQlj = finder.castView(view, R.id.cb_qlj, "field 'cbQlj'");
    // The view is kept here as well as on the fragment because unbind nulls the fragment's field
    // and still needs the view to remove its listener.
    unbinder.qljView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam narrows the CompoundButton argument to CheckBox before the call, naming
        // onCheckedChanged parameter 0 and CheckChange parameter 0 if the cast fails; all five
        // boxes share this one handler, which tells them apart by id.
        target.CheckChange(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_wbg, "field 'cbWbg' and method 'CheckChange'");
    target.cbWbg = finder.castView(view, R.id.cb_wbg, "field 'cbWbg'");
    unbinder.wbgView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.CheckChange(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_shandian, "field 'cbShanDian' and method 'CheckChange'");
    target.cbShanDian = finder.castView(view, R.id.cb_shandian, "field 'cbShanDian'");
    unbinder.shanDianView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.CheckChange(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_shoudong, "field 'cbShouDong' and method 'CheckChange'");
    target.cbShouDong = finder.castView(view, R.id.cb_shoudong, "field 'cbShouDong'");
    unbinder.shouDongView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.CheckChange(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_high, "field 'cbHigh' and method 'CheckChange'");
    target.cbHigh = finder.castView(view, R.id.cb_high, "field 'cbHigh'");
    unbinder.highView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.CheckChange(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "CheckChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_achieve, "field 'btnAchieve' and method 'clickAchieve'");
    target.btnAchieve = finder.castView(view, R.id.btn_achieve, "field 'btnAchieve'");
    unbinder.achieveView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // released, so a fast double tap reaches clickAchieve once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAchieve();
      }
    });
    // These views get no listeners, so they are only assigned and are not recorded on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.rbt_group, "field 'rbtGroup'");
    target.rbtGroup = finder.castView(view, R.id.rbt_group, "field 'rbtGroup'");
    view = finder.findRequiredView(source, R.id.rbt_high, "field 'rbtHigh'");
    target.rbtHigh = finder.castView(view, R.id.rbt_high, "field 'rbtHigh'");
    view = finder.findRequiredView(source, R.id.rbt_low, "field 'rbtLow'");
    target.rbtLow = finder.castView(view, R.id.rbt_low, "field 'rbtLow'");
    view = finder.findRequiredView(source, R.id.line_ystime, "field 'lineYs'");
    target.lineYs = finder.castView(view, R.id.line_ystime, "field 'lineYs'");
    view = finder.findRequiredView(source, R.id.et_ys_time, "field 'etYs'");
    target.etYs = finder.castView(view, R.id.et_ys_time, "field 'etYs'");
    view = finder.findRequiredView(source, R.id.line_jh_carema_high, "field 'lineJh'");
    target.lineJh = finder.castView(view, R.id.line_jh_carema_high, "field 'lineJh'");
    view = finder.findRequiredView(source, R.id.et_jh_carame, "field 'etJh'");
    target.etJh = finder.castView(view, R.id.et_jh_carame, "field 'etJh'");
    view = finder.findRequiredView(source, R.id.cb_qlj_chose, "field 'cbQljTip'");
    target.cbQljTip = finder.castView(view, R.id.cb_qlj_chose, "field 'cbQljTip'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'rootClick'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    unbinder.rootLayoutView = view;
    // A click on the root layout goes to rootClick, which hides the soft keyboard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rootClick();
      }
    });
    // The caller must keep this unbinder to undo the bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the fragment and the views whose listeners must be removed on unbind; the view fields
   * are package-private so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends com.dalsavel.lingjingassistant.ui.fragment.TimingFramgent> implements Unbinder {
    private T target;

    View qljView;

    View wbgView;

    View shanDianView;

    View shouDongView;

    View highView;

    View achieveView;

    View rootLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null only after a finished unbind, so a second
      // call fails here instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks the bindings as gone and drops this unbinder's reference to the
      // fragment.
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the fragment's fields, which are
     * nulled in the same pass; after this, no checkbox or click event reaches the fragment's
     * handlers.
     */
    protected void unbind(T target) {
      target.etSpacingDistance = null;

      ((CompoundButton) qljView).setOnCheckedChangeListener(null);
      target.cbQlj = null;

      ((CompoundButton) wbgView).setOnCheckedChangeListener(null);
      target.cbWbg = null;

      ((CompoundButton) shanDianView).setOnCheckedChangeListener(null);
      target.cbShanDian = null;

      ((CompoundButton) shouDongView).setOnCheckedChangeListener(null);
      target.cbShouDong = null;

      ((CompoundButton) highView).setOnCheckedChangeListener(null);
      target.cbHigh = null;

      achieveView.setOnClickListener(null);
      target.btnAchieve = null;

      // These fields had no listeners, so nulling them is all that is needed.
      target.rbtGroup = null;
      target.rbtHigh = null;
      target.rbtLow = null;
      target.lineYs = null;
      target.etYs = null;
      target.lineJh = null;
      target.etJh = null;
      target.cbQljTip = null;

      rootLayoutView.setOnClickListener(null);
      target.rootView = null;
    }
  }
}
