/*
 * Hosts three pages in a ViewPager2 with swiping turned off, so the three tab buttons are the only
 * way to change pages here. Each button press calls setCurrentItem and then setTab, which repaints
 * the tab icons and label colours for the chosen index. initView must assign viewPager2 before
 * initViewPager runs. Back presses open an exit dialog instead of closing the activity, and every
 * resume asks the inherited adControl to fill the ad container.
 */
package com.mellano.yd372.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.Activity1Binding;
import com.mellano.yd372.dialog.DialogExit;
import com.mellano.yd372.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<Activity1Binding>
    implements View.OnClickListener {
    private long time;

    /**
     * Filled once in initViewPager, with MapFragment37_2 at index 0, MainVistaFragment37_2 at 1
     * and MyMineFragment at 2. The adapter keeps this same list object, so tab index i maps to
     * element i.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private ViewPager2 viewPager2;

    private void finishActivity(String str) {
        finish();
    }

    private void initViewPager() {
        this.mFragments.add(MapFragment37_2.newInstance());
        this.mFragments.add(MainVistaFragment37_2.newInstance());
        this.mFragments.add(MyMineFragment.newInstance());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this);
        myPagerAdapter.setFragments(this.mFragments);
        this.viewPager2.setAdapter(myPagerAdapter);
        // A limit of 3 with three pages keeps every page alive once it has been created, so
        // switching tabs does not rebuild them.
        this.viewPager2.setOffscreenPageLimit(3);
        // Page changes come only from onClick.
        this.viewPager2.setUserInputEnabled(false);
        this.viewPager2.setCurrentItem(0, false);
        // The callback only forwards to super, so page changes do not update the tabs; whoever
        // changes the page must call setTab.
        this.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int i) {
                    super.onPageScrollStateChanged(i);
                }

                @Override
                public void onPageScrolled(int i, float f, int i2) {
                    super.onPageScrolled(i, f, i2);
                }

                @Override
                public void onPageSelected(int i) {
                    super.onPageSelected(i);
                }
            });
        // Paints the tabs for the initial item 0.
        this.setTab();
    }

    /**
     * Gives the tab matching the current item its _s icon and the blue colour, and gives the other
     * two their _n icons and grey; for example, item 2 selects tab 3 while tabs 1 and 2 turn grey.
     * Does nothing while viewPager2 is still null.
     */
    private void setTab() {
        if (this.viewPager2 != null) {
            int currentItem = this.viewPager2.getCurrentItem();
            this.viewBinding.ivTab1
                    .setImageResource(currentItem == 0
                            ? R.mipmap.icon_main_tab_s : R.mipmap.icon_main_tab_n);
            int normalColor = Color.parseColor("#A5AAB8");
            int selectedColor = Color.parseColor("#0F3FE6");
            this.viewBinding.tvTab1
                    .setTextColor(currentItem == 0 ? selectedColor : normalColor);
            this.viewBinding.tvTab2
                    .setTextColor(this.viewPager2.getCurrentItem() == 1 ? selectedColor : normalColor);
            this.viewBinding.ivTab2
                    .setImageResource(this.viewPager2.getCurrentItem() == 1
                            ? R.mipmap.icon_main_tab2_s : R.mipmap.icon_main_tab2_n);
            this.viewBinding.tvTab3
                    .setTextColor(this.viewPager2.getCurrentItem() == 2 ? selectedColor : normalColor);
            this.viewBinding.ivTab3
                    .setImageResource(this.viewPager2.getCurrentItem() == 2
                            ? R.mipmap.icon_main_tab3_s : R.mipmap.icon_main_tab3_n);
        }
    }

    @Override
    public void initView() {
        // Looks up the class <package>.wxapi.WXPayEntryActivity by name. If it is absent, a
        // message dialog is shown that an outside tap cannot dismiss, and startup continues
        // anyway.
        try {
            Class.forName(getPackageName() + ".wxapi.WXPayEntryActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("还未添加微信支付")
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        this.viewBinding.btnTab1.setOnClickListener(this);
        this.viewBinding.btnTab2.setOnClickListener(this);
        this.viewBinding.btnTab3.setOnClickListener(this);

        // Must come before initViewPager, which dereferences viewPager2.
        this.viewPager2 = findViewById(R.id.view_pager);

        initViewPager();
        // A stored 0, which is also the default when the key is missing, means no first-use time
        // has been saved yet, so only the first launch records the current time in milliseconds.
        if (((Long) SharePreferenceUtils.get("USE_TIME", 0L)).longValue() == 0) {
            SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis());
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the activity directly; it finishes only when the dialog's listener
        // fires, and the string passed to the listener is ignored.
        DialogExit exitDialog = DialogExit.newInstance();
        exitDialog.setListener(s -> finishActivity(s));
        exitDialog.show(getSupportFragmentManager(), "MainDIAlog");
    }

    @Override
    public void onClick(View view) {
        // Each case jumps to its page without animation and repaints the tabs, because the page
        // callback does not.
        switch (view.getId()) {
            case R.id.btnTab1:
                this.viewPager2.setCurrentItem(0, false);
                setTab();
                break;
            case R.id.btnTab2:
                this.viewPager2.setCurrentItem(1, false);
                setTab();
                break;
            case R.id.btnTab3:
                this.viewPager2.setCurrentItem(2, false);
                setTab();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the ad is requested again each time the activity comes back to
        // the front.
        adControl.showAd(this.viewBinding.adContainer, this);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_1;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Hands ViewPager2 the prebuilt fragments instead of creating new ones, and shares the list
     * with mFragments rather than copying it.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        @NonNull
        public Fragment createFragment(int i) {
            return this.fragments.get(i);
        }

        @Override
        public int getItemCount() {
            // Reports 0 until setFragments has been called, so the pager shows no pages before a
            // list is set.
            return this.fragments == null ? 0 : this.fragments.size();
        }

        public void setFragments(List<Fragment> list) {
            this.fragments = list;
        }
    }
}
