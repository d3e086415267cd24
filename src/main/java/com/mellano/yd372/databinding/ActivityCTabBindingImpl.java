/*
 * Binds one inflated layout that has no binding expressions. It finds twelve views by id, passes
 * them to the parent binding in a fixed order and keeps the root layout. Both constructors end in
 * invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings only clears
 * that flag, so hasPendingBindings is true only between those two steps.
 */
package com.mellano.yd372.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.location.R;

public class ActivityCTabBindingImpl extends ActivityCTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 holds the
     * root view, so id slots start at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.lay_app_bar, 2);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.clickFinish, 3);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.tvTitle, 4);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.relAddress, 5);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.viewAlg3, 6);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.tvShowClick, 7);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.recyclerView, 8);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.viewAlg31, 9);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.recyclerViewDate, 10);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.imgNotdata, 11);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.adLinearLayout, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityCTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the twelve mapped ids plus slot 0 for the root; the array length must
        // be at least one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    public ActivityCTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 12
        // (adLinearLayout) comes first and slot 1 (container) third. The 0 means no observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so binding only clears the flag, under the same lock
            // that invalidateAll uses.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
