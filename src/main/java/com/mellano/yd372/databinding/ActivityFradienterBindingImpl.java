/*
 * Binds a layout with no binding expressions through five view ids. Unlike the sibling bindings,
 * it declares no root field of its own: slot 0 goes to the parent constructor as rootLayout. Its
 * dirty-flag handling matches the others: invalidateAll sets the flag to 1, and executeBindings
 * clears it.
 */
package com.mellano.yd372.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannerel.qqwxsjdt.R;

public class ActivityFradienterBindingImpl extends ActivityFradienterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5; slot 0 is the root and has no entry.
        viewIdMap.put(R.id.rlTitle, 1);
        viewIdMap.put(R.id.clickFinish, 2);
        viewIdMap.put(R.id.gv_hv, 3);
        viewIdMap.put(R.id.tvNumbers, 4);
        viewIdMap.put(R.id.adLinearLayout, 5);
    }

    public ActivityFradienterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, one more than the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public ActivityFradienterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: slot 5 becomes adLayout, slot 3 is cast to LevelView for gvHv, and slot 0
        // is passed as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.mellano.yd372.view.LevelView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is the inherited field that the parent constructor set from slot 0, so it is
        // already assigned when this line runs.
        this.rootLayout.setTag(null);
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
            // Any nonzero flag counts as pending, whether it is the starting all-ones value or the
            // 1 set by invalidateAll.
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
