/*
 * Binds a layout with no binding expressions through seven view ids. Each id gets a slot, and the
 * slots are cast in the parent constructor's parameter order. Slot 0 is kept as the root layout.
 * invalidateAll marks a rebind as pending, and executeBindings only clears that mark.
 */
package com.mellano.yd372.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannerel.qqwxsjdt.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 are view ids; slot 0 is the root view.
        viewIdMap.put(R.id.clickFinish, 1);
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.etPhone, 3);
        viewIdMap.put(R.id.etPass, 4);
        viewIdMap.put(R.id.tvLo, 5);
        viewIdMap.put(R.id.regGs, 6);
        viewIdMap.put(R.id.adLinearLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7, so slot 7 (adLinearLayout) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: slot 7 becomes adLayout and slot 1 becomes clickFinish. The edit texts go
        // in the order 4 (etPass) then 3 (etPhone), and slot 2 (ivIcon) becomes iconImage.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root view; its tag is cleared before setRootTag attaches this binding to
        // root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flag value with 1, then schedules a rebind through the base
                // class.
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
        // Reports success for any id and stores nothing, since no method here reads a variable.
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
