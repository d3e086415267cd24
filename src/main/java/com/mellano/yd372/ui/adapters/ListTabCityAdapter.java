/*
 * Binds each CountryVO's name into a centred text cell and forwards taps to the listener given at
 * construction.
 */
package com.mellano.yd372.ui.adapters;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mellano.yd372.net.common.vo.CountryVO;

/** Country names in cells; a click hands the country to the listener. */
public class ListTabCityAdapter extends RowAdapter<CountryVO> {
    public interface OnCityClickListener {
        void onCityClick(CountryVO item);
    }

    private final OnCityClickListener listener;

    public ListTabCityAdapter(OnCityClickListener listener) {
        this.listener = listener;
    }

    @Override
    void bind(View row, CountryVO item) {
        // Rows are the default TextView from RowAdapter.newRow; the padding here replaces its 24
        // px on all sides with 24 px at top and bottom only.
        TextView tv = (TextView) row;
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        tv.setText(item.getName());
    }

    @Override
    void onClick(CountryVO item) {
        // The listener is called without a null check, so the constructor needs a non-null one.
        listener.onCityClick(item);
    }
}
