/*
 * Abstract binding for a layout with no exposed views or variables; its subclass only tracks the
 * dirty state.
 */
package com.mellano.yd372.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentItemListTransBinding extends ViewDataBinding {
    public FragmentItemListTransBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
