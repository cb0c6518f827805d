/*
 * Presenter for MainActivity that builds the main pager adapter once and reuses it.
 */
package com.dalsavel.lingjingassistant.presenter;

import com.dalsavel.lingjingassistant.adapter.MainFragmentPagerAdapter;
import com.dalsavel.lingjingassistant.base.LPresent;
import com.dalsavel.lingjingassistant.ui.activity.MainActivity;

public class PMain extends LPresent<MainActivity> {
    private MainFragmentPagerAdapter mainAdapter;

    /**
     * Needs an attached view, since getV throws otherwise; the adapter uses the activity's support
     * fragment manager.
     */
    public MainFragmentPagerAdapter getMainAdapter() {
        if (mainAdapter == null) {
            mainAdapter = new MainFragmentPagerAdapter(getV().getSupportFragmentManager());
        }
        return mainAdapter;
    }
}
