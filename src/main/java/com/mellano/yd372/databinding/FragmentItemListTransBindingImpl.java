/*
 * Binding with no views or variables: the constructor tags the root and requests a rebind, and the
 * rebind simply zeroes dirtyFlags.
 */
package com.mellano.yd372.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentItemListTransBindingImpl extends FragmentItemListTransBinding {

    public long dirtyFlags = -1L;

    public FragmentItemListTransBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override public synchronized void executeBindings() { dirtyFlags = 0L; }

    @Override public synchronized boolean hasPendingBindings() { return dirtyFlags != 0; }

    @Override public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    /**
     * Returns true for any id, even though nothing is stored.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
