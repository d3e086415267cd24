/*
 * A notice dialog with no listener and no factory method. Both its ok and cancel buttons only
 * dismiss it, so neither choice reaches any caller.
 */
package com.mellano.yd372.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.lannerel.qqwxsjdt.R;

public class DialogLoginTextCheck extends AbsBaseCircleDialog {

    /**
     * Only the view and its two click handlers are set up here. Unlike the sibling dialogs,
     * nothing configures this one through a newInstance method.
     */
    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.dialog_login_check_not, parent, false);
        v.findViewById(R.id.clickOk).setOnClickListener(this::onOkClick);
        v.findViewById(R.id.clickCancel).setOnClickListener(this::onCancelClick);
        return v;
    }

    private void onOkClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
