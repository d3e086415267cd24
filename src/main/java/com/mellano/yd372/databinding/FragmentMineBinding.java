/*
 * Abstract binding for this fragment that exposes thirteen views as final, non-null fields: four
 * text views, two image views, six relative layouts and one linear layout. The concrete subclass
 * resolves them from the inflated layout and hands them over through the constructor, so callers
 * can use each view without a lookup.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final RelativeLayout click1;
    @NonNull
    public final RelativeLayout click2;
    @NonNull
    public final RelativeLayout click3;
    @NonNull
    public final RelativeLayout click4;
    @NonNull
    public final RelativeLayout clickOption;
    /**
     * Its type is TextView, and the subclass casts slot 4 to that type.
     */
    @NonNull
    public final TextView imgAlg555;
    @NonNull
    public final ImageView imgHeader23;
    @NonNull
    public final LinearLayout linVisible2;
    @NonNull
    public final TextView loginOut;
    /**
     * Its type is ImageView, so the subclass casts slot 3 to ImageView.
     */
    @NonNull
    public final ImageView tvStatue;
    @NonNull
    public final TextView username;
    @NonNull
    public final RelativeLayout vipBg;

    /**
     * Arguments arrive in alphabetical field order; for instance, click1 to click4 follow cancel
     * and come before clickOption.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancel,
            RelativeLayout click1,
            RelativeLayout click2,
            RelativeLayout click3,
            RelativeLayout click4,
            RelativeLayout clickOption,
            TextView imgAlg555,
            ImageView imgHeader23,
            LinearLayout linVisible2,
            TextView loginOut,
            ImageView tvStatue,
            TextView username,
            RelativeLayout vipBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.click1 = click1;
        this.click2 = click2;
        this.click3 = click3;
        this.click4 = click4;
        this.clickOption = clickOption;
        this.imgAlg555 = imgAlg555;
        this.imgHeader23 = imgHeader23;
        this.linVisible2 = linVisible2;
        this.loginOut = loginOut;
        this.tvStatue = tvStatue;
        this.username = username;
        this.vipBg = vipBg;
    }
}
