/*
 * Abstract binding that exposes eight views of this fragment as final, non-null fields: seven text
 * views, among them btnPrevious, btnNext and btnSearch, plus a FrameLayout named webview. The
 * concrete subclass finds them in the inflated layout and passes them in through the constructor.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVistaBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDataList1;
    @NonNull
    public final TextView btnDataList3;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView btnPrevious;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final TextView btnTaTab;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as FrameLayout, not WebView; the subclass casts slot 2 to that type.
     */
    @NonNull
    public final FrameLayout webview;

    /**
     * Parameter order is alphabetical by field name.
     */
    public FragmentVistaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnDataList1,
            TextView btnDataList3,
            TextView btnNext,
            TextView btnPrevious,
            TextView btnSearch,
            TextView btnTaTab,
            TextView tvTitle,
            FrameLayout webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDataList1 = btnDataList1;
        this.btnDataList3 = btnDataList3;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.btnSearch = btnSearch;
        this.btnTaTab = btnTaTab;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }
}
