/*
 * Presenter bound to DeviceFragment; adds nothing to LPresent.
 */
package com.dalsavel.lingjingassistant.presenter;

import com.dalsavel.lingjingassistant.base.LPresent;
import com.dalsavel.lingjingassistant.ui.fragment.DeviceFragment;

public class PDevice extends LPresent<DeviceFragment> {
}
