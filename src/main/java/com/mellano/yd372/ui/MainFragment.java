/*
 * Connects the buttons of a launcher page to other screens: each click starts its target activity
 * with fixed arguments, and the map button asks for location permission first. All the wiring
 * happens in setupClickListeners, which initViews calls once the binding exists.
 */
package com.mellano.yd372.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import lib.common.base.util.PermissionHelper;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.FragmentMainBinding;

public class MainFragment extends BaseFragment<FragmentMainBinding> {
    private void openDataListOne(View view) {
        DataLisActivity.startIntent(requireActivity(), 1, -1L);
    }

    private void openDataListThree(View view) {
        DataLisActivity.startIntent(requireActivity(), 3, -1L);
    }

    private void openTaTab(View view) {
        TaTabActivity.startIntent(requireActivity());
    }

    @Override
    public void initViews() {
        setupClickListeners();
    }

    /**
     * Every listener uses requireActivity, so a click that arrives after the fragment has detached
     * throws IllegalStateException.
     */
    public final void setupClickListeners() {
        binding.btnMap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clicks are ignored unless the base class reports the page as active. The map
                // screen opens only after the location permissions are granted; a denial leaves
                // the user on this page with no message.
                if (isPageActive()) {
                    PermissionHelper.requestPermissions(requireActivity(), PermissionHelper.DEFAULT_REQUEST,
                            MJMeasureActivity372.PERMISSIONS_LOCATION, new PermissionHelper.Callback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), MapActivity252.class));
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });
        binding.btnGpsList.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                GpsListActivity.startIntent(requireActivity());
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SearAddressActivity.startIntent(requireActivity());
            }
        });

        // The two data list buttons open the same activity and differ only in the first argument,
        // 1 or 3; both pass -1L as the second.
        binding.btnDataList1.setOnClickListener(view -> openDataListOne(view));
        binding.btnDataList3.setOnClickListener(view -> openDataListThree(view));
        binding.btnTaTab.setOnClickListener(view -> openTaTab(view));
        binding.btnHometown.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The hometown screen gets 1 and 1L, unlike the data lists, which pass -1L.
                HometownActivity.startIntent(requireActivity(), 1, 1L);
            }
        });
    }

    @Override
    public int getLayoutId(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_main;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public boolean isAdLoadingEnabled() {
        return false;
    }
}
