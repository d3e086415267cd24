/*
 * Binds a five-view layout around a Baidu MapView. mapBindings gathers the views into a 6-slot
 * array through viewIdMap. The long constructor casts and reorders the slots to fit the parent's
 * parameters, then tags the root and requests a rebind, which only clears dirtyFlags.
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

import com.baidu.mapapi.map.MapView;
import com.lannerel.qqwxsjdt.R;

public class ActivitySeaAddLkBindingImpl extends ActivitySeaAddLkBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.clickFinish, 1);
        viewIdMap.put(R.id.map, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.tvAddress, 4);
        viewIdMap.put(R.id.tvLatLng, 5);
    }

    public long dirtyFlags = -1L;

    public ActivitySeaAddLkBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has 6 slots: the root plus ids 1 to 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    public ActivitySeaAddLkBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // viewIdMap numbers tvName 3, tvAddress 4 and tvLatLng 5, while the parent takes
        // tvAddress, tvLatLng and tvName in that order, hence slots 4, 5 and 3.
        super(component, root, 0
                , (ImageView) bindings[1], (MapView) bindings[2], (TextView) bindings[4]
                , (TextView) bindings[5], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public synchronized void executeBindings() { dirtyFlags = 0L; }

    @Override public synchronized boolean hasPendingBindings() { return dirtyFlags != 0; }

    @Override public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
