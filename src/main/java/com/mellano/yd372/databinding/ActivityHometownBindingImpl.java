/*
 * Binds a layout with no binding expressions. viewIdMap holds slots 2 to 6, while the constructor
 * also reads slot 0 as the root layout and slot 1 as the content layout. Both of those slots get
 * their own fields, and their tags are cleared. Its dirty-flag handling matches the sibling
 * bindings.
 */
package com.mellano.yd372.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannerel.qqwxsjdt.R;

public class ActivityHometownBindingImpl extends ActivityHometownBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Numbering starts at 2 because slots 0 and 1 are read directly as the root and content
        // layouts.
        viewIdMap.put(R.id.title22, 2);
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.recyclerView, 4);
        viewIdMap.put(R.id.imgNotdata, 5);
        viewIdMap.put(R.id.adLayout, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityHometownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, one more than the highest id slot, 6 (adLayout).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public ActivityHometownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: slot 6 becomes adLayout, slot 5 becomes emptyImage and slot 3 is cast to
        // SmartRefreshLayout for refreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is cast to LinearLayout and its tag is cleared, just as slot 0's tag is.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings take to
            // write it.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
