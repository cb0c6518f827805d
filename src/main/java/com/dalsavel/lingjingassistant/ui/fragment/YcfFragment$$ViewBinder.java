/*
 * Connects a YcfFragment to its layout. The up and down checkboxes feed checkedChange, the root
 * layout's click feeds rootClick, and the achieve button's click feeds achieve. Views with
 * listeners are recorded on the returned InnerUnbinder so unbind can detach them and null the
 * fragment fields. unbind may run only once.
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

public class YcfFragment$$ViewBinder<T extends com.dalsavel.lingjingassistant.ui.fragment.YcfFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with this description in the error, so the layout
    // must contain cb_up, cb_down, rootView and btn_achieve.
    view = finder.findRequiredView(source, R.id.cb_up, "field 'cbUp' and method 'checkedChange'");
    target.cbUp = finder.castView(view, R.id.cb_up, "field 'cbUp'");
    unbinder.upView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both boxes call the same handler; castParam narrows the argument to CheckBox so the
        // handler can read its id.
        target.checkedChange(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "checkedChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_down, "field 'cbDown' and method 'checkedChange'");
    target.cbDown = finder.castView(view, R.id.cb_down, "field 'cbDown'");
    unbinder.downView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkedChange(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "checkedChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'rootClick'");
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    unbinder.rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rootClick();
      }
    });
    // btn_achieve has a handler but no field on the fragment, so only its view is kept, for
    // removing the listener.
    view = finder.findRequiredView(source, R.id.btn_achieve, "method 'achieve'");
    unbinder.achieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.achieve();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dalsavel.lingjingassistant.ui.fragment.YcfFragment> implements Unbinder {
    private T target;

    View upView;

    View downView;

    View rootLayoutView;

    View achieveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views because the fragment fields are nulled in
     * the same pass; the achieve button only needs its listener cleared.
     */
    protected void unbind(T target) {
      ((CompoundButton) upView).setOnCheckedChangeListener(null);
      target.cbUp = null;

      ((CompoundButton) downView).setOnCheckedChangeListener(null);
      target.cbDown = null;

      rootLayoutView.setOnClickListener(null);
      target.rootView = null;

      achieveView.setOnClickListener(null);
    }
  }
}
