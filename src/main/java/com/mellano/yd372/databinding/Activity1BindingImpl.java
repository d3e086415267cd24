/*
 * Builds the binding for the three-tab layout. The short constructor has mapBindings gather the
 * views into an 11-slot array using viewIdMap. The long one casts each slot into the parent's
 * fields, clears the root's tag and tags the root with this binding. Nothing is bound to data, so
 * the dirty-flag methods only track the rebind that invalidateAll requests.
 */
package com.mellano.yd372.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannerel.qqwxsjdt.R;

/** Binding of layout/activity_1: no variables, views only. */
public class Activity1BindingImpl extends Activity1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives the slot number for each view id; slot 0 is unlisted, and the long constructor reads
     * it as the root view.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.adContainer, 1);
        viewIdMap.put(R.id.btnTab1, 2);
        viewIdMap.put(R.id.ivTab1, 3);
        viewIdMap.put(R.id.tvTab1, 4);
        viewIdMap.put(R.id.btnTab2, 5);
        viewIdMap.put(R.id.ivTab2, 6);
        viewIdMap.put(R.id.tvTab2, 7);
        viewIdMap.put(R.id.btnTab3, 8);
        viewIdMap.put(R.id.ivTab3, 9);
        viewIdMap.put(R.id.tvTab3, 10);
    }

    /**
     * All bits are set until the constructor's invalidateAll makes this 1; executeBindings sets it
     * to 0, the only value for which hasPendingBindings returns false.
     */
    public long dirtyFlags = -1L;

    public Activity1BindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The size 11 is one more than the highest index in viewIdMap, 10, so slot 0 plus every
        // mapped view fits.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, includedLayouts, viewIdMap));
    }

    public Activity1BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: btnTab2 comes from slot 5 and
        // ivTab1 from slot 3.
        super(component, root, 0,
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[8],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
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

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
