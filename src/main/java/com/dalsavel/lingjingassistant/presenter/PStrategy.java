/*
 * Presenter bound to StrategyFragment; adds nothing beyond LPresent's attach and detach.
 */
package com.dalsavel.lingjingassistant.presenter;

import com.dalsavel.lingjingassistant.base.LPresent;
import com.dalsavel.lingjingassistant.ui.fragment.StrategyFragment;

public class PStrategy extends LPresent<StrategyFragment> {
}
