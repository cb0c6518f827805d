/*
 * Presenter bound to PlanFragment; adds nothing beyond LPresent's view handling.
 */
package com.dalsavel.lingjingassistant.presenter;

import com.dalsavel.lingjingassistant.base.LPresent;
import com.dalsavel.lingjingassistant.ui.fragment.PlanFragment;

public class PPlan extends LPresent<PlanFragment> {
}
