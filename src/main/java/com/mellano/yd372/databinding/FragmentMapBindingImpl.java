/*
 * Concrete binding for the map fragment. viewIdMap assigns the ten views slots 1 to 10,
 * mapBindings fills an eleven-entry array from the root view, and the array constructor casts each
 * slot to its view type and passes the views to the parent, ordered alphabetically by field. With
 * no variables or observed fields, the binding work is limited to dirtyFlags bookkeeping.
 */
package com.mellano.yd372.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.lannerel.qqwxsjdt.R;

/** Binding of layout/fragment_map: no variables, views only. */
public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.map, 1);
        viewIdMap.put(R.id.relAddress, 2);
        viewIdMap.put(R.id.styleImg, 3);
        viewIdMap.put(R.id.mapmjclImg, 4);
        viewIdMap.put(R.id.mapNorthImg, 5);
        viewIdMap.put(R.id.ivMapPlus, 6);
        viewIdMap.put(R.id.ivMapMinus, 7);
        viewIdMap.put(R.id.ivMyLocation, 8);
        viewIdMap.put(R.id.llMapNoContainer, 9);
        viewIdMap.put(R.id.tvMapNo, 10);
    }

    /**
     * Initialised with every bit set; invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eleven entries hold slot 0 plus the ten mapped ids, with the map view at slot 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, includedLayouts, viewIdMap));
    }

    /**
     * For example, slot 7 feeds ivMapMinus and slot 6 feeds ivMapPlus, because the parent lists
     * minus before plus; a mismatched cast throws ClassCastException during construction.
     */
    public FragmentMapBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ImageView) bindings[8],
                (LinearLayout) bindings[9],
                (MapView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables exist, so clearing the flag is the whole rebind.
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
     * The flag update is synchronised, but requestRebind runs after the lock is released.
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
