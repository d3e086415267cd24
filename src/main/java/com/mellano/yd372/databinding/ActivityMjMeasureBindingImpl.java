/*
 * Binds a map screen layout with no binding expressions through twenty-two view ids. Slots 0 to 22
 * are cast in the parent constructor's parameter order, and slot 0 is passed third. This class
 * declares no root field of its own: it clears the tag on the inherited rootLayout. invalidateAll
 * sets dirtyFlags to 1, and executeBindings resets it to 0.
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

public class ActivityMjMeasureBindingImpl extends ActivityMjMeasureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 22; slot 0 is the root and has no id entry.
        viewIdMap.put(R.id.map, 1);
        viewIdMap.put(R.id.relAlgTop55, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.styleImg, 4);
        viewIdMap.put(R.id.relAlg4, 5);
        viewIdMap.put(R.id.ivMapPlus, 6);
        viewIdMap.put(R.id.ivMapMinus, 7);
        viewIdMap.put(R.id.ivMyLocation, 8);
        viewIdMap.put(R.id.linMeasureRoot, 9);
        viewIdMap.put(R.id.relWithdraw, 10);
        viewIdMap.put(R.id.relClean, 11);
        viewIdMap.put(R.id.linVisibleArea, 12);
        viewIdMap.put(R.id.tvAreaText2, 13);
        viewIdMap.put(R.id.tvAreaText, 14);
        viewIdMap.put(R.id.linVisibleMeasurement, 15);
        viewIdMap.put(R.id.imgAlg4, 16);
        viewIdMap.put(R.id.tvLangeText, 17);
        viewIdMap.put(R.id.lineClick, 18);
        viewIdMap.put(R.id.areaClick, 19);
        viewIdMap.put(R.id.llMapNoContainer, 20);
        viewIdMap.put(R.id.tvMapNo, 21);
        viewIdMap.put(R.id.adLinearLayout, 22);
    }

    /**
     * -1L has all 64 bits set; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ActivityMjMeasureBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 23 slots, one more than the highest id slot, 22 (adLinearLayout).
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, includedLayouts, viewIdMap));
    }

    public ActivityMjMeasureBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Order example: slot 22 comes first and slot 19 (areaClick) second, then slot 0 (the
        // root). Slot 1 (map) is cast to MapView, and slots 10 and 11 (relWithdraw, relClean) are
        // passed in reverse order, 11 then 10.
        super(component, root, 0,
                (LinearLayout) bindings[22],
                (TextView) bindings[19],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[16],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ImageView) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[12],
                (RelativeLayout) bindings[15],
                (TextView) bindings[18],
                (LinearLayout) bindings[20],
                (MapView) bindings[1],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[2],
                (ImageView) bindings[11],
                (ImageView) bindings[10],
                (ImageView) bindings[4],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[17],
                (TextView) bindings[21]);
        // rootLayout is inherited and assigned by the parent constructor, so it must already be
        // set when this line runs.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            // The comparison is made inside the lock, so the result reflects the latest write by
            // invalidateAll or executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

    /**
     * No observable fields are registered, since the local field count passed to super is 0, so no
     * change ever asks for a rebind.
     */
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
