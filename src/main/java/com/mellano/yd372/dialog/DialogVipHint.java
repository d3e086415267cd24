/*
 * A VIP hint dialog whose text depends on the static mode and title fields that newInstance sets.
 * A null argument stores a built-in message and sets mode 1, which keeps titles2 as laid out. Any
 * other string sets mode 2, which hides alg342 and puts the string into titles2. Ok reports "1" to
 * the listener, and the close image only dismisses.
 */
package com.mellano.yd372.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.base.common.listener.OnResultListener;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.lannerel.qqwxsjdt.R;

public class DialogVipHint extends AbsBaseCircleDialog {
    // 1: default VIP hint text, 2: text supplied by the caller
    public static int mode=1;
    /**
     * mode and title are static, so each newInstance call overwrites them for every instance. A
     * dialog whose view is built after a later newInstance call shows that later call's text.
     */
    public static String title;

    public OnResultListener listener;

    public static DialogVipHint newInstance(String s) {
        final DialogVipHint dialog = new DialogVipHint();
        dialog.u(10);
        dialog.m(Color.TRANSPARENT);

        // Only null selects the built-in message. An empty string takes the mode 2 path and leaves
        // titles2 blank.
        if(s==null){
            title="VIP会员享有功能\n当前无法操作，请先解锁VIP会员！";
            mode=1;
        }else{
            title=s;
            mode=2;
        }
        return dialog;
    }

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
            v.findViewById(R.id.alg342).setVisibility(View.INVISIBLE);
            TextView s=v.findViewById(R.id.titles2);
            s.setText(title);

        }else{
            v.findViewById(R.id.titles2).setVisibility(View.VISIBLE);
        }

        v.findViewById(R.id.clickOk).setOnClickListener(this::onOkClick);
        v.findViewById(R.id.imgClose3).setOnClickListener(this::onCloseClick);
        return v;
    }
}
