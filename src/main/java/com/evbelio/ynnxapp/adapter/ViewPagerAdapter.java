/*
 * Feeds a fixed list of fragments and matching titles to a ViewPager. destroyItem hides a fragment
 * instead of tearing it down, and instantiateItem shows it again, so pages stay in the
 * FragmentManager as the user swipes. titles needs at least as many entries as fragments, since
 * both are read by position.
 */
package com.evbelio.ynnxapp.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * viewpageAdapter
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager mFragmentManager;
    private String[] titles;

    public ViewPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.mFragmentManager = fm;
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * 得到每个页面
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class adds the fragment or reattaches the one already there; showing it undoes
        // an earlier hide from destroyItem.
        Fragment item = (Fragment) super.instantiateItem(container, position);
        mFragmentManager.beginTransaction().show(item).commit();
        return item;

    }

    /**
     * 得到每个页面
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    /**
     * 每个页面的title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * 页面的总个数
     */
    @Override
    public int getCount() {
        // A null fragment list yields zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * 销毁单个页面
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Skips the base class teardown, so the fragment is only hidden and stays added.
        Fragment item = fragments.get(position);
        mFragmentManager.beginTransaction().hide(item).commit();
    }
}
