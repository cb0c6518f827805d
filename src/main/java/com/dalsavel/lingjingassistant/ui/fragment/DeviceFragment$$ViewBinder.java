/*
 * Binds DeviceFragment's view fields and its Wi-Fi icon click handler to the views found in
 * `source`. `bind` looks up each required view id, casts it and assigns it to the matching target
 * field. It then attaches a debounced click listener that calls `target.click()`. The returned
 * InnerUnbinder keeps the target and the clicked view, so one later `unbind` call can null every
 * bound field and detach the listener.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalsavel.lingjingassistant.R;

public class DeviceFragment$$ViewBinder<T extends DeviceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so it can keep the Wi-Fi icon view, which is needed later to
    // remove its listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error ButterKnife raises when the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.rela_connection, "field 'relaConnection'");
    target.relaConnection = finder.castView(view, R.id.rela_connection, "field 'relaConnection'");
    view = finder.findRequiredView(source, R.id.tv_connection_status, "field 'tvConnectionStatus'");
    target.tvConnectionStatus = finder.castView(view, R.id.tv_connection_status, "field 'tvConnectionStatus'");
    view = finder.findRequiredView(source, R.id.tv_release_date, "field 'tvReleaseDate'");
    target.tvReleaseDate = finder.castView(view, R.id.tv_release_date, "field 'tvReleaseDate'");
    view = finder.findRequiredView(source, R.id.tv_firmware_ver, "field 'tvFirmWareVer'");
    target.tvFirmWareVer = finder.castView(view, R.id.tv_firmware_ver, "field 'tvFirmWareVer'");
    view = finder.findRequiredView(source, R.id.tv_hardware_ver, "field 'tvHardWareVer'");
    target.tvHardWareVer = finder.castView(view, R.id.tv_hardware_ver, "field 'tvHardWareVer'");
    view = finder.findRequiredView(source, R.id.tv_device_sn, "field 'tvDeviceSn'");
    target.tvDeviceSn = finder.castView(view, R.id.tv_device_sn, "field 'tvDeviceSn'");
    // This view is stored only on the unbinder, because the fragment binds a method to it rather
    // than a field.
    view = finder.findRequiredView(source, R.id.iv_connect_wifi, "method 'click'");
    unbinder.ivConnectWifi = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    return unbinder;
  }

  /**
   * A protected factory lets a subclass binder return an InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeviceFragment> implements Unbinder {
    private T target;

    View ivConnectWifi;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // `target` is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Releases the fragment's view references and detaches the anonymous listener, which holds the
     * target.
     */
    protected void unbind(T target) {
      target.relaConnection = null;
      target.tvConnectionStatus = null;
      target.tvReleaseDate = null;
      target.tvFirmWareVer = null;
      target.tvHardWareVer = null;
      target.tvDeviceSn = null;

      ivConnectWifi.setOnClickListener(null);
    }
  }
}
