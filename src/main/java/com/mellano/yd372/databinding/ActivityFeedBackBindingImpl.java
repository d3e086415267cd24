/*
 * Binds a layout with no binding expressions. It maps seven view ids to slots, casts each slot to
 * the type the parent constructor expects, and keeps slot 0 as the root layout. A dirty flag
 * tracks whether a rebind is pending, and executeBindings only clears it.
 */
package com.mellano.yd372.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.location.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 are the view ids; slot 0 is the root view and has no entry here.
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.imgBacks, 2);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.viewAlg3, 3);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.tvN, 4);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.etRemark, 5);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.commIt, 6);
        viewIdMap.put(com.lannerel.qqwxsjdt.R.id.adLinearLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 through 7, so the highest id slot, 7, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: slot 7 (adLinearLayout) becomes adLayout, slot 6 (commIt) becomes
        // commitLayout, slot 5 (etRemark) becomes remarkEditText and slot 4 (tvN) becomes
        // numberText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root view; its tag is cleared, and setRootTag then stores this binding on
        // root so it can be looked up from the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, replacing the all-ones starting value of dirtyFlags with
        // 1.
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
        // The flag is read under the lock so it is not read while invalidateAll or executeBindings
        // is changing it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing; none of these methods reads a variable.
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
