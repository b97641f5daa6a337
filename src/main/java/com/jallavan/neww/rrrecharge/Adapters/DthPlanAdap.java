/*
 * Serves one tab page per DTH combo, each a DTHPlanFragment built from that combo and titled with
 * its language. With the resume-only-current behaviour, only the visible page's fragment is
 * resumed.
 */
package com.jallavan.neww.rrrecharge.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jallavan.neww.rrrecharge.DTHPlanFragment;
import com.jallavan.neww.rrrecharge.model.DthPlanResponse;

import java.util.List;

public class DthPlanAdap extends FragmentPagerAdapter {
    private final List<DthPlanResponse.Combo> comboList;

    public DthPlanAdap(FragmentManager fm, List<DthPlanResponse.Combo> comboList) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.comboList = comboList;
    }

    @Override
    public Fragment getItem(int position) {
        // Position n maps to the n-th combo, so the list order is the tab order.
        DthPlanResponse.Combo combo = comboList.get(position);
        return DTHPlanFragment.newInstance(combo);
    }

    @Override
    public int getCount() {
        return comboList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return comboList.get(position).getLanguage();
    }
}
