/*
 * Presenter bound to HelpFragment; adds nothing beyond LPresent's view handling.
 */
package com.dalsavel.lingjingassistant.presenter;

import com.dalsavel.lingjingassistant.base.LPresent;
import com.dalsavel.lingjingassistant.ui.fragment.HelpFragment;

public class PHelp extends LPresent<HelpFragment> {
}
