/*
 * Concrete binding for this layout. viewIdMap assigns tvTitle, webview and six btn text views
 * slots 1 to 8, mapBindings fills a nine-entry array from the root view, and the array constructor
 * casts the slots and forwards them to the parent. No variables exist, so setVariable and
 * onFieldChange do nothing and executeBindings just clears dirtyFlags.
 */
package com.mellano.yd372.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannerel.qqwxsjdt.R;

/** Binding of layout/fragment_vista: no variables, views only. */
public class FragmentVistaBindingImpl extends FragmentVistaBinding {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.webview, 2);
        viewIdMap.put(R.id.btnPrevious, 3);
        viewIdMap.put(R.id.btnSearch, 4);
        viewIdMap.put(R.id.btnNext, 5);
        viewIdMap.put(R.id.btnDataList1, 6);
        viewIdMap.put(R.id.btnDataList3, 7);
        viewIdMap.put(R.id.btnTaTab, 8);
    }

    /**
     * Starts at -1; the constructor's invalidateAll lowers it to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentVistaBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Nine entries: slot 0 plus slots 1 to 8.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includedLayouts, viewIdMap));
    }

    /**
     * Slots 6, 7, 5, 3, 4, 8, 1 and 2 feed btnDataList1, btnDataList3, btnNext, btnPrevious,
     * btnSearch, btnTaTab, tvTitle and webview respectively.
     */
    public FragmentVistaBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views, so only the pending flag is cleared.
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
