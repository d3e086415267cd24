/*
 * Binds each PanoramaItem's title into RowAdapter's default TextView row and forwards taps to the
 * listener from the constructor.
 */
package com.mellano.yd372.ui.adapters;

import android.view.View;
import android.widget.TextView;

import lib.panorama.data.model.PanoramaItem;

/** Panorama titles; a click hands the item to the listener. */
public class PanoramaListAdapter extends RowAdapter<PanoramaItem> {
    public interface OnItemClickListener {
        void onItemClick(PanoramaItem item);
    }

    private final OnItemClickListener listener;

    public PanoramaListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    void bind(View row, PanoramaItem item) {
        ((TextView) row).setText(item.title);
    }

    @Override
    void onClick(PanoramaItem item) {
        // The listener is called directly, so it must not be null.
        listener.onItemClick(item);
    }
}
