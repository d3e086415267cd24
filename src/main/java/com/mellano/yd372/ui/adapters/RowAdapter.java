/*
 * Subclasses supply bind and onClick and may override newRow. This class owns the item list,
 * creates every row in code at full width and wrapped height, and wires each row's click to the
 * item bound at that position.
 */
package com.mellano.yd372.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Rows built in code (a TextView unless newRow says otherwise); a click hands the item to onClick. */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List<T> data = new ArrayList<>();

    public void setData(List<T> list) {
        // The items are copied into this adapter's own list; null just clears it, and the whole
        // list is then rebound.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    abstract void bind(View row, T item);

    abstract void onClick(T item);

    View newRow(Context context) {
        TextView tv = new TextView(context);
        tv.setPadding(24, 24, 24, 24);
        return tv;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = newRow(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        // ViewHolder is abstract, so an empty anonymous subclass is used; viewType plays no part.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = data.get(position);
        bind(holder.itemView, item);
        // The listener is set again on each bind, so a recycled row reports its current item and
        // not an earlier one.
        holder.itemView.setOnClickListener(v -> onClick(item));
    }
}
