/*
 * Concrete web-screen binding. viewIdMap gives three views slots 1 to 3, mapBindings fills a
 * four-entry array from the root, and the array constructor passes those slots to the parent. With
 * no variables, executeBindings only resets dirtyFlags.
 */
package com.mellano.yd372.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannerel.qqwxsjdt.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.clickFinish, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.webLayout, 3);
    }

    public long dirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 4 covers slot 0 plus slots 1 to 3, which are read below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    /**
     * Slot 1 is clickFinish, slot 2 is tvTitle and slot 3 is webLayout.
     */
    public ActivityWebBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public synchronized void executeBindings() { dirtyFlags = 0L; }

    @Override public synchronized boolean hasPendingBindings() { return dirtyFlags != 0; }

    /**
     * The flag is set under the lock, but requestRebind runs outside it, so scheduling the rebind
     * does not hold this monitor.
     */
    @Override public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
