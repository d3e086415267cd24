/*
 * A two-button dialog for the logout-ok layout. Ok calls the listener with an empty string and
 * then dismisses. No dismisses without telling anyone.
 */
package com.mellano.yd372.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.base.common.listener.OnResultListener;
import lib.widget.dialog.res.values.DialogColor;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.lannerel.qqwxsjdt.R;

public class DialogLogoutOk extends AbsBaseCircleDialog {

    /**
     * Set this through setListener before the dialog is shown, because onOkClick dereferences it
     * directly.
     */
    public OnResultListener listener;

    public static DialogLogoutOk newInstance() {
        final DialogLogoutOk dialog = new DialogLogoutOk();
        dialog.u(10);
        dialog.m(DialogColor.BACKGROUND);
        return dialog;
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    private void onNoClick(View view) {
        dismiss();
    }

    private void onOkClick(View view) {
        // The empty string carries no data. The listener call itself is what tells the caller that
        // ok was chosen, since the no button never calls it.
        listener.onResult("");
        dismiss();
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.dialog_login_out_ok, parent, false);
        v.findViewById(R.id.clickNo).setOnClickListener(this::onNoClick);
        v.findViewById(R.id.clickOk).setOnClickListener(this::onOkClick);
        return v;
    }
}
