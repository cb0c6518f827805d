/*
 * Wires MainActivity's layout to its fields and handlers. bind looks up each required view in
 * source by resource id, casts it to the field's type and stores it on the target. For the four
 * check boxes, the confirm button and the status view it also attaches a listener that calls back
 * into the activity's Check or Click. Those six views are also recorded on the InnerUnbinder that
 * bind returns; calling its unbind once nulls the target's view fields and detaches the listeners,
 * and a second call throws.
 */
package com.dalsavel.lingjingassistant.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalsavel.lingjingassistant.R;

/**
 * The type parameter lets the same binder serve MainActivity or any subclass, since it only
 * touches fields and methods declared on MainActivity.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  /**
   * Lookups run in a fixed order and stop at the first missing view, because findRequiredView
   * throws an error built from the quoted description; fields assigned before that point stay set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each view that gets a listener can be recorded on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_connection, "field 'ivConnection'");
    target.ivConnection = finder.castView(view, R.id.iv_connection, "field 'ivConnection'");
    view = finder.findRequiredView(source, R.id.iv_device, "field 'ivDevice'");
    target.ivDevice = finder.castView(view, R.id.iv_device, "field 'ivDevice'");
    view = finder.findRequiredView(source, R.id.iv_strategy, "field 'ivStrategy'");
    target.ivStrategy = finder.castView(view, R.id.iv_strategy, "field 'ivStrategy'");
    view = finder.findRequiredView(source, R.id.iv_plan, "field 'ivPlan'");
    target.ivPlan = finder.castView(view, R.id.iv_plan, "field 'ivPlan'");
    view = finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp'");
    target.ivHelp = finder.castView(view, R.id.iv_help, "field 'ivHelp'");
    // Each check box gets its own listener, but all four call the same target.Check, which tells
    // them apart by the view passed in. castParam turns the raw CompoundButton into the CheckBox
    // that Check expects.
    view = finder.findRequiredView(source, R.id.cb_device, "field 'cbDevice' and method 'Check'");
    target.cbDevice = finder.castView(view, R.id.cb_device, "field 'cbDevice'");
    // Kept here rather than read back from target.cbDevice, because unbind nulls that field but
    // still needs the view to remove this listener.
    unbinder.cbDeviceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.Check(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "Check", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_strategy, "field 'cbStrategy' and method 'Check'");
    target.cbStrategy = finder.castView(view, R.id.cb_strategy, "field 'cbStrategy'");
    unbinder.cbStrategyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.Check(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "Check", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_plan, "field 'cbPlan' and method 'Check'");
    target.cbPlan = finder.castView(view, R.id.cb_plan, "field 'cbPlan'");
    unbinder.cbPlanView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.Check(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "Check", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_help, "field 'cbHelp' and method 'Check'");
    target.cbHelp = finder.castView(view, R.id.cb_help, "field 'cbHelp'");
    unbinder.cbHelpView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.Check(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "Check", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_malfunction, "field 'relaMalfunction'");
    target.relaMalfunction = finder.castView(view, R.id.rela_malfunction, "field 'relaMalfunction'");
    view = finder.findRequiredView(source, R.id.iv_camera_top, "field 'ivCameraTop'");
    target.ivCameraTop = finder.castView(view, R.id.iv_camera_top, "field 'ivCameraTop'");
    view = finder.findRequiredView(source, R.id.iv_camera_bottom, "field 'ivCameraBottom'");
    target.ivCameraBottom = finder.castView(view, R.id.iv_camera_bottom, "field 'ivCameraBottom'");
    view = finder.findRequiredView(source, R.id.iv_camera_left, "field 'ivCameraLeft'");
    target.ivCameraLeft = finder.castView(view, R.id.iv_camera_left, "field 'ivCameraLeft'");
    view = finder.findRequiredView(source, R.id.iv_camera_right, "field 'ivCameraRight'");
    target.ivCameraRight = finder.castView(view, R.id.iv_camera_right, "field 'ivCameraRight'");
    view = finder.findRequiredView(source, R.id.iv_camera_center, "field 'ivCameraCenter'");
    target.ivCameraCenter = finder.castView(view, R.id.iv_camera_center, "field 'ivCameraCenter'");
    view = finder.findRequiredView(source, R.id.tv_malfunction_message, "field 'tvMalfunction'");
    target.tvMalfunction = finder.castView(view, R.id.tv_malfunction_message, "field 'tvMalfunction'");
    // The confirm button and the status view share Click. DebouncingOnClickListener drops clicks
    // that arrive before its posted re-enable runs, so a fast double tap runs Click once.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'Click'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    unbinder.btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.lineTop = finder.castView(view, R.id.line_top, "field 'lineTop'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tv_fly, "field 'tvFly'");
    target.tvFly = finder.castView(view, R.id.tv_fly, "field 'tvFly'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    view = finder.findRequiredView(source, R.id.myShowPercentView, "field 'myShowPercentView'");
    target.myShowPercentView = finder.castView(view, R.id.myShowPercentView, "field 'myShowPercentView'");
    view = finder.findRequiredView(source, R.id.frame_toast, "field 'frameToast'");
    target.frameToast = finder.castView(view, R.id.frame_toast, "field 'frameToast'");
    view = finder.findRequiredView(source, R.id.tv_message_toast, "field 'tvMessageToast'");
    target.tvMessageToast = finder.castView(view, R.id.tv_message_toast, "field 'tvMessageToast'");
    // This view is bound only for its click handler, so no activity field is set, and the unbinder
    // holds the only reference made here.
    view = finder.findRequiredView(source, R.id.line_statu, "method 'Click'");
    unbinder.lineStatuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The caller must keep this object to release the bindings later, since it alone holds the
    // views whose listeners need removing.
    return unbinder;
  }

  /**
   * Because this is protected, an overriding binder can return its own InnerUnbinder, and bind
   * always obtains it through here.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs, along with the six listener-bearing views. Those fields
   * are package-visible so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View cbDeviceView;

    View cbStrategyView;

    View cbPlanView;

    View cbHelpView;

    View btnConfirmView;

    View lineStatuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it becomes null after the first unbind, so a repeat call
      // fails at once instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bind assigned and detaches every listener bind attached, so the activity
     * keeps no views and the views no longer call into it. The check boxes are cast back to
     * CompoundButton because the stored references are plain Views.
     */
    protected void unbind(T target) {
      target.viewPager = null;
      target.ivConnection = null;
      target.ivDevice = null;
      target.ivStrategy = null;
      target.ivPlan = null;
      target.ivHelp = null;
      ((CompoundButton) cbDeviceView).setOnCheckedChangeListener(null);
      target.cbDevice = null;
      ((CompoundButton) cbStrategyView).setOnCheckedChangeListener(null);
      target.cbStrategy = null;
      ((CompoundButton) cbPlanView).setOnCheckedChangeListener(null);
      target.cbPlan = null;
      ((CompoundButton) cbHelpView).setOnCheckedChangeListener(null);
      target.cbHelp = null;
      target.relaMalfunction = null;
      target.ivCameraTop = null;
      target.ivCameraBottom = null;
      target.ivCameraLeft = null;
      target.ivCameraRight = null;
      target.ivCameraCenter = null;
      target.tvMalfunction = null;
      btnConfirmView.setOnClickListener(null);
      target.btnConfirm = null;
      target.lineTop = null;
      target.tvDistance = null;
      target.tvFly = null;
      target.tvMsg = null;
      target.myShowPercentView = null;
      target.frameToast = null;
      target.tvMessageToast = null;
      // The status view has no activity field to null, so detaching its listener is its whole
      // cleanup.
      lineStatuView.setOnClickListener(null);
    }
  }
}
