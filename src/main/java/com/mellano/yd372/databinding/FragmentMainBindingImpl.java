/*
 * Concrete binding for the main fragment. mapBindings scans the root with viewIdMap and fills an
 * eight-entry array: slot 0 holds a view whose tag is then cleared, and slots 1 to 7 hold the text
 * views. The array constructor casts each slot and hands it to the parent, then invalidates the
 * binding.
 */
package com.mellano.yd372.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannerel.qqwxsjdt.R;

/** Binding of layout/fragment_main: no variables, views only. */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btnMap, 1);
        viewIdMap.put(R.id.btnGpsList, 2);
        viewIdMap.put(R.id.btnSearch, 3);
        viewIdMap.put(R.id.btnHometown, 4);
        viewIdMap.put(R.id.btnDataList1, 5);
        viewIdMap.put(R.id.btnDataList3, 6);
        viewIdMap.put(R.id.btnTaTab, 7);
    }

    public long dirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eight entries cover slot 0 plus the seven ids mapped above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includedLayouts, viewIdMap));
    }

    /**
     * Arguments follow the parent's alphabetical parameters: slot 5 is btnDataList1, 6
     * btnDataList3, 2 btnGpsList, 4 btnHometown, 1 btnMap, 3 btnSearch and 7 btnTaTab.
     */
    public FragmentMainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the pending state under the same lock that hasPendingBindings reads.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks one pending change, then requests the rebind outside the lock.
     */
    @Override public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
