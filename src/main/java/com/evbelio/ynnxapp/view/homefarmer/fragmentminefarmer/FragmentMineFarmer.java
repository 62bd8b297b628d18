package com.evbelio.ynnxapp.view.homefarmer.fragmentminefarmer;

import android.os.Bundle;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.home.fragmentmine.FragmentMine;

/**
 * "Mine" tab of the farmer: the staff FragmentMine on a layout with only profile, password, cache,
 * about, version check and logout (FragmentMineFarmer_ViewBinding binds those six).
 */
public class FragmentMineFarmer extends FragmentMine {

    public static FragmentMineFarmer newInstance(String title) {
        FragmentMineFarmer fragment = new FragmentMineFarmer();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_minefarmer;
    }
}
