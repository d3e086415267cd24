/*
 * Typed view holder for a layout holding an EditText with an ImageView, two TextViews, a
 * SmartRefreshLayout wrapping a RecyclerView, and three LinearLayouts.
 * ActivitySearchAllBindingImpl finds the nine views and passes them to the constructor, which
 * stores each one in its public final field.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchAllBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView resultHeader;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final TextView tvSearchs;

    /**
     * Arguments are stored by position: adLayout, emptyLayout and resultLayout are all
     * LinearLayouts, and resultHeader and tvSearchs are both TextViews. Swapped arguments would
     * compile but bind the wrong views.
     */
    public ActivitySearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adLayout,
            LinearLayout emptyLayout,
            EditText etSearch,
            ImageView ivClear,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView resultHeader,
            LinearLayout resultLayout,
            TextView tvSearchs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.emptyLayout = emptyLayout;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.resultHeader = resultHeader;
        this.resultLayout = resultLayout;
        this.tvSearchs = tvSearchs;
    }
}
