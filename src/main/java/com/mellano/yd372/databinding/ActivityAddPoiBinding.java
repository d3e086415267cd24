/*
 * Base binding for a layout with no named views or variables; it only forwards the component, root
 * and field count to ViewDataBinding.
 */
package com.mellano.yd372.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddPoiBinding extends ViewDataBinding {
    public ActivityAddPoiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
