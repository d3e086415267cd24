/*
 * An input dialog. The ok button sends the text currently in the et_user field to the listener and
 * then dismisses. The no button dismisses with no callback.
 */
package com.mellano.yd372.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import lib.base.common.listener.OnResultListener;
import lib.widget.dialog.res.values.DialogColor;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.lannerel.qqwxsjdt.R;

public class DialogLogout extends AbsBaseCircleDialog {

    /**
     * This has to be set before ok is tapped, because onOkClick calls onResult on it without a
     * null check.
     */
    public OnResultListener listener;

    public static DialogLogout newInstance() {
        final DialogLogout dialog = new DialogLogout();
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

    /**
     * The EditText is passed in from i rather than kept in a field, so its text is read at the
     * moment of the tap. An empty field yields an empty string, not null.
     */
    private void onOkClick(EditText et, View view) {
        listener.onResult(et.getText().toString());
        dismiss();
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.dialog_login_out, parent, false);
        v.findViewById(R.id.clickNo).setOnClickListener(this::onNoClick);
        EditText etUser = v.findViewById(R.id.et_user);

        v.findViewById(R.id.clickOk).setOnClickListener(v1 -> {
            onOkClick(etUser, v1);
        });
        return v;
    }
}
