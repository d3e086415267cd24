/*
 * Builds the binding for the layout with the EditText and refreshable list. The short constructor
 * has mapBindings collect the views into a 10-slot array using viewIdMap. The long one casts each
 * slot into the parent's fields and clears the tag on slot 0, the root. No variables are bound, so
 * the dirty-flag methods only record whether the rebind requested at construction has run.
 */
package com.mellano.yd372.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannerel.qqwxsjdt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of layout/activity_search_all: no variables, views only. */
public class ActivitySearchAllBindingImpl extends ActivitySearchAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.etSearch, 1);
        viewIdMap.put(R.id.ivClear, 2);
        viewIdMap.put(R.id.tvSearchs, 3);
        viewIdMap.put(R.id.resultHeader, 4);
        viewIdMap.put(R.id.resultLayout, 5);
        viewIdMap.put(R.id.refreshLayout, 6);
        viewIdMap.put(R.id.recyclerView, 7);
        viewIdMap.put(R.id.emptyLayout, 8);
        // Slot 9, found by R.id.adLinearLayout, is what the long constructor casts into adLayout.
        viewIdMap.put(R.id.adLinearLayout, 9);
    }

    public long dirtyFlags = -1L;

    public ActivitySearchAllBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, viewIdMap));
    }

    public ActivitySearchAllBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: adLayout comes first from
        // slot 9, then emptyLayout from slot 8, and etSearch, registered as slot 1, is the third
        // argument.
        super(component, root, 0,
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[8],
                (EditText) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[7],
                (SmartRefreshLayout) bindings[6],
                (TextView) bindings[4],
                (LinearLayout) bindings[5],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * This locks on the binding just as executeBindings and invalidateAll do, so the check reads
     * the value last written under that lock.
     */
    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
