package com.mellano.yd372.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Adds half the space (dp) on each side of every item, so that neighbours stand space apart. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Converts dp to px and halves it. For example, space 10 at density 3.0 gives 15 px per
        // side, so neighbours are 30 px apart and the outer edges get 15 px.
        int s = (int) (space * parent.getResources().getDisplayMetrics().density / 2);
        outRect.set(s, s, s, s);
    }
}
