/*
 * Concrete binding for this fragment's layout. viewIdMap numbers thirteen views from 1 to 13,
 * mapBindings walks the root and fills a fourteen-entry array, and the array constructor casts
 * each slot and passes the views to the parent in its alphabetical order. The slot-0 view's tag is
 * cleared and the binding is invalidated; after that, executeBindings only resets the dirty flag.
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

import com.lannerel.qqwxsjdt.R;

/** Binding of layout/fragment_mine: no variables, views only. */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imgHeader23, 1);
        viewIdMap.put(R.id.username, 2);
        viewIdMap.put(R.id.tvStatue, 3);
        viewIdMap.put(R.id.imgAlg555, 4);
        viewIdMap.put(R.id.vipBg, 5);
        viewIdMap.put(R.id.clickOption, 6);
        viewIdMap.put(R.id.click1, 7);
        viewIdMap.put(R.id.click2, 8);
        viewIdMap.put(R.id.click3, 9);
        viewIdMap.put(R.id.click4, 10);
        viewIdMap.put(R.id.linVisible2, 11);
        viewIdMap.put(R.id.loginOut, 12);
        viewIdMap.put(R.id.cancel, 13);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Fourteen entries hold slot 0 and the thirteen mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, includedLayouts, viewIdMap));
    }

    /**
     * For example, cancel comes from slot 13, click1 to click4 from slots 7 to 10, clickOption
     * from 6 and vipBg from 5; if viewIdMap changes without these indexes, the wrong view is cast.
     */
    public FragmentMineBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (TextView) bindings[13],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[6],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (LinearLayout) bindings[11],
                (TextView) bindings[12],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (RelativeLayout) bindings[5]);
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

    /**
     * Reads the flag under the monitor, so it sees a concurrent invalidateAll or executeBindings.
     */
    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Setting 1 marks one pending change, and the rebind is scheduled after the lock is released.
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
