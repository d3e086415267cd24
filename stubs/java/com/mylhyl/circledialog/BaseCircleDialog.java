// Stand-in for CircleDialog: the builder's dialog (title, text, progress, buttons), built in code.
package com.mylhyl.circledialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BaseCircleDialog extends AbsBaseCircleDialog {
    CircleDialog.Builder builder;

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        CircleDialog.Builder b = builder;
        if (b == null) { // recreated without its builder: nothing to show
            dismissAllowingStateLoss();
            return root;
        }
        int p = dp(16);
        root.setPadding(p, p, p, p / 2);
        if (b.title != null) {
            text(root, b.title, 18).setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (b.text != null) {
            text(root, b.text, 15);
        }
        if (b.progress != null) {
            ProgressBar bar = new ProgressBar(context, null, b.progressStyle == 0
                    ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
            bar.setIndeterminate(true);
            if (b.progress.m != 0) {
                bar.setIndeterminateTintList(ColorStateList.valueOf(b.progress.m));
            }
            root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
            if (b.progressText != null) {
                text(root, b.progressText, 14);
            }
        }
        if (b.negative != null || b.positive != null) {
            LinearLayout row = new LinearLayout(context);
            root.addView(row, new LinearLayout.LayoutParams(-1, -2));
            button(row, b.negative, b.onNegative);
            button(row, b.positive, b.onPositive);
        }
        return root;
    }

    private TextView text(LinearLayout parent, String s, int sp) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(6), 0, dp(6));
        parent.addView(tv, new LinearLayout.LayoutParams(-1, -2));
        return tv;
    }

    private void button(LinearLayout row, String label, CircleDialog.OnButtonClickListener listener) {
        if (label == null) {
            return;
        }
        TextView tv = text(row, label, 16);
        tv.setTextColor(Color.parseColor("#1B9DDE"));
        tv.setPadding(0, dp(12), 0, dp(8));
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
        // A null listener just closes; otherwise true from the listener closes.
        tv.setOnClickListener(v -> {
            if (listener == null || listener.onClick(v)) {
                dismiss();
            }
        });
    }
}
