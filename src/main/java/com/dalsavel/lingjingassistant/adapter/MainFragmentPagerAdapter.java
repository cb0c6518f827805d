/*
 * Supplies the four pages of a fragment pager: positions 0 to 3 map to the device, strategy, plan
 * and help fragments, each created new when the pager asks for that position.
 */
package com.dalsavel.lingjingassistant.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalsavel.lingjingassistant.base.LBaseFragment;
import com.dalsavel.lingjingassistant.ui.fragment.DeviceFragment;
import com.dalsavel.lingjingassistant.ui.fragment.HelpFragment;
import com.dalsavel.lingjingassistant.ui.fragment.PlanFragment;
import com.dalsavel.lingjingassistant.ui.fragment.StrategyFragment;

public class MainFragmentPagerAdapter extends FragmentPagerAdapter {
    public MainFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        LBaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new DeviceFragment();
                break;
            case 1:
                fragment = new StrategyFragment();
                break;
            case 2:
                fragment = new PlanFragment();
                break;
            case 3:
                fragment = new HelpFragment();
                break;
        }
        // Any position outside 0 to 3 matches no case, so null is returned; getCount keeps the
        // pager to those four positions.
        return fragment;
    }

    /**
     * Must match the number of cases in getItem.
     */
    @Override
    public int getCount() {
        return 4;
    }


}
