/*
 * Binds a layout with no binding expressions through thirteen view ids. Each id gets a slot, and
 * the slots are cast in the parent constructor's parameter order. Slot 0 is kept as the root
 * layout. A dirty flag marks pending rebinds: invalidateAll sets it, and executeBindings clears
 * it.
 */
package com.mellano.yd372.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannerel.qqwxsjdt.R;

public class ActivityGis252BindingImpl extends ActivityGis252Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.clickFinish, 1);
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.etPhone, 3);
        viewIdMap.put(R.id.etPass, 4);
        viewIdMap.put(R.id.etPass2, 5);
        viewIdMap.put(R.id.lin_alg_http, 6);
        // Slot 7 uses an id from the AppCompat library's R rather than the app's own R; that view
        // is passed as cbox.
        viewIdMap.put(androidx.appcompat.R.id.checkbox, 7);
        viewIdMap.put(R.id.tvChecks, 8);
        viewIdMap.put(R.id.tvAgreement, 9);
        viewIdMap.put(R.id.tvPrivacy, 10);
        viewIdMap.put(R.id.tvLo, 11);
        viewIdMap.put(R.id.regGs, 12);
        viewIdMap.put(R.id.adLinearLayout, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityGis252BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 through 13; the highest id slot is 13 (adLinearLayout).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    public ActivityGis252BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: slot 13 becomes adLayout and slot 7 becomes cbox. Slot 2 (ivIcon) becomes
        // iconImage, and slot 12 (regGs) becomes regLayout. The three edit texts are passed in the
        // order 4, 5, 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root view; clearing its tag before setRootTag leaves only this binding
        // attached to root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to a single bit inside the lock; requestRebind runs outside the
                // lock.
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
        // Nothing is bound, so completing a rebind means only resetting the flag to zero.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
