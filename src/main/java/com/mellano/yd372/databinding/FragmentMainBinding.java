/*
 * Abstract binding that exposes seven text views of the main fragment as final, non-null fields.
 * The concrete subclass resolves them from the inflated layout and passes them to this
 * constructor.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDataList1;
    @NonNull
    public final TextView btnDataList3;
    @NonNull
    public final TextView btnGpsList;
    @NonNull
    public final TextView btnHometown;
    @NonNull
    public final TextView btnMap;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final TextView btnTaTab;

    /**
     * Parameters are in alphabetical order, not in the slot order of the subclass's viewIdMap, so
     * each argument there must be matched by name.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnDataList1,
            TextView btnDataList3,
            TextView btnGpsList,
            TextView btnHometown,
            TextView btnMap,
            TextView btnSearch,
            TextView btnTaTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDataList1 = btnDataList1;
        this.btnDataList3 = btnDataList3;
        this.btnGpsList = btnGpsList;
        this.btnHometown = btnHometown;
        this.btnMap = btnMap;
        this.btnSearch = btnSearch;
        this.btnTaTab = btnTaTab;
    }
}
