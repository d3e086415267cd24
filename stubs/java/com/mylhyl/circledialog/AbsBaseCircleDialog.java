// Stand-in for CircleDialog: a DialogFragment showing i(..)'s content on a rounded card of the set colour.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

public abstract class AbsBaseCircleDialog extends DialogFragment {
    private int radius;
    private int color = Color.WHITE;
    private int padding;
    private float widthRatio = 0.9f;
    private boolean touchOutside = true;

    /** Builds the dialog's content. */
    public abstract View i(Context context, LayoutInflater inflater, ViewGroup parent);

    /** Corner radius, dp. */
    public void u(int radius) {
        this.radius = radius;
    }

    /** Card colour. */
    public void m(int color) {
        this.color = color;
    }

    /** Width as a share of the screen width. */
    public void s(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    /** Space around the card inside the window, dp. */
    public void r(int padding) {
        this.padding = padding;
    }

    public void n(boolean canceledOnTouchOutside) {
        this.touchOutside = canceledOnTouchOutside;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout card = new FrameLayout(inflater.getContext());
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(dp(radius));
        card.setBackground(bg);
        card.setClipToOutline(true);
        card.addView(i(inflater.getContext(), inflater, card));
        return card;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Dialog.setCanceledOnTouchOutside(true) would also make it cancelable, so respect setCancelable(false).
        dialog.setCanceledOnTouchOutside(touchOutside && isCancelable());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int p = dp(padding);
        window.getDecorView().setPadding(p, p, p, p);
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * widthRatio),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
