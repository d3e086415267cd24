/*
 * A yes/no dialog. The view built in i makes the "no" button simply dismiss. The "yes" button
 * reports "1" to the caller's listener and then dismisses. Callers get an instance from
 * newInstance and have to set the listener before the user can answer.
 */
package com.mellano.yd372.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.base.common.listener.OnResultListener;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.lannerel.qqwxsjdt.R;

public class DialogExit extends AbsBaseCircleDialog {

    /**
     * Set this through setListener before the yes button can be tapped, because onYesClick calls
     * it without a null check.
     */
    public OnResultListener listener;

    public static DialogExit newInstance() {
        final DialogExit dialog = new DialogExit();
        dialog.u(10);
        dialog.m(Color.TRANSPARENT);
        return dialog;
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    private void onNoClick(View view) {
        dismiss();
    }

    private void onYesClick(View view) {
        listener.onResult("1");
        dismiss();
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.dialog_exit, parent, false);
        v.findViewById(R.id.tvClickNo).setOnClickListener(this::onNoClick);
        v.findViewById(R.id.tvClickYes).setOnClickListener(this::onYesClick);
        return v;
    }
}
