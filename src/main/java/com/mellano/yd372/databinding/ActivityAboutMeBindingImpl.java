/*
 * Binds the four-view layout. The short constructor collects the views by id into a 5-slot array
 * through viewIdMap. The long one casts slots 1 to 4 into the parent's fields, then tags the root
 * with this binding and marks it dirty. No variables exist, so a rebind only clears dirtyFlags.
 */
package com.mellano.yd372.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannerel.qqwxsjdt.R;

public class ActivityAboutMeBindingImpl extends ActivityAboutMeBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.clickFinish, 1);
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.tvAppName, 3);
        viewIdMap.put(R.id.tvVersion, 4);
    }

    public long dirtyFlags = -1L;

    public ActivityAboutMeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has 5 slots: the root plus the four ids numbered 1 to 4 in viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    public ActivityAboutMeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]
                , (TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is nothing to write into views; the synchronized reset only lets hasPendingBindings
     * report false afterwards.
     */
    @Override public synchronized void executeBindings() { dirtyFlags = 0L; }

    @Override public synchronized boolean hasPendingBindings() { return dirtyFlags != 0; }

    @Override public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    /**
     * Accepts any variable id and value, stores nothing and answers true.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
