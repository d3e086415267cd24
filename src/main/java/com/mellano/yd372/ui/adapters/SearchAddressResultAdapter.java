/*
 * Overrides newRow to build a vertical layout of two TextViews, the name at index 0 and the
 * address at index 1; both bind and the loading row rely on that order. setLoading adds or removes
 * one extra row after the results and refreshes the whole list.
 */
package com.mellano.yd372.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellano.yd372.bean.PoiModel;

/** Search results, name over address; while loading a last "加载中..." row follows. */
public class SearchAddressResultAdapter extends RowAdapter<PoiModel> {
    public interface OnItemClickListener {
        void onItemClick(PoiModel bean);
    }

    private final OnItemClickListener listener;
    /**
     * While true, one extra row follows the results.
     */
    private boolean loading;

    public SearchAddressResultAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    @Override
    View newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(32, 24, 32, 24);
        TextView name = new TextView(context);
        name.setTextSize(16);
        name.setTextColor(0xFF333333);
        TextView address = new TextView(context);
        address.setTextColor(0xFF999999);
        row.addView(name);
        row.addView(address);
        return row;
    }

    @Override
    void bind(View row, PoiModel item) {
        LinearLayout l = (LinearLayout) row;
        ((TextView) l.getChildAt(0)).setText(item.getName());
        ((TextView) l.getChildAt(1)).setText(item.getAddress());
    }

    @Override
    void onClick(PoiModel item) {
        listener.onItemClick(item);
    }

    @Override
    public int getItemCount() {
        // With 10 results and loading on, the count is 11 and position 10 is the loading row.
        return data.size() + (loading ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < data.size()) {
            // Result positions use the shared binding from RowAdapter, including its click
            // listener.
            super.onBindViewHolder(holder, position);
            return;
        }
        LinearLayout l = (LinearLayout) holder.itemView;
        ((TextView) l.getChildAt(0)).setText("加载中...");
        ((TextView) l.getChildAt(1)).setText("");
        // This row may be a recycled result row, so its listener is cleared; tapping the loading
        // row does nothing.
        l.setOnClickListener(null);
    }
}
