/*
 * Shows the dialog_vip_hint layout in one of two forms, chosen by the static mode field. In mode 2
 * the alg342 text is replaced with the static title and titles2 is hidden; in any other mode
 * titles2 is shown. Ok reports "1" to the listener, and the close image only dismisses.
 */
package com.mellano.yd372.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.base.common.listener.OnResultListener;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.lannerel.qqwxsjdt.R;

public class DialogMoonSelected extends AbsBaseCircleDialog {
    // 2: show the custom title text instead of the default header
    public static int mode=1;
    /**
     * Like mode, this is static, so every instance shares it. It has to be set before i runs for
     * the view to pick it up, and if it is still null in mode 2, alg342 shows empty text.
     */
    public static String title;

    public OnResultListener listener;


    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    private void onOkClick(View view) {
        listener.onResult("1");
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.dialog_vip_hint, parent, false);
        if(mode==2){
            TextView s=v.findViewById(R.id.alg342);
            s.setText(title);
            v.findViewById(R.id.titles2).setVisibility(View.GONE);

        }else{
            v.findViewById(R.id.titles2).setVisibility(View.VISIBLE);
        }

        v.findViewById(R.id.clickOk).setOnClickListener(this::onOkClick);
        v.findViewById(R.id.imgClose3).setOnClickListener(this::onCloseClick);
        return v;
    }
}
