/*
 * Abstract binding that exposes four views of a list screen as final, non-null fields. The
 * concrete subclass fills them from its mapped bindings array, and the class holds no data
 * variables.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityToolListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clickFinish;
    @NonNull
    public final TextView emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive already resolved and cast; this parameter order differs from the slot order the
     * subclass uses, so arguments must be matched by name.
     */
    public ActivityToolListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clickFinish, TextView emptyLayout, RecyclerView recyclerView
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickFinish = clickFinish;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
