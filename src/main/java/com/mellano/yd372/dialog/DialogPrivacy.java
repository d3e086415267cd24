/*
 * A consent dialog whose agree and cancel buttons report to a PrivacyListener and then dismiss;
 * agree passes "1" to onAgree. The intro text gets two tappable, coloured ranges around the
 * agreement and policy titles. Tapping one opens HttpPrivacy2Activity with code 1 or 2, gated by
 * ClickThrottle.
 */
package com.mellano.yd372.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.widget.dialog.res.values.DialogColor;
import lib.base.common.util.ClickThrottle;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.ui.HttpPrivacy2Activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogPrivacy extends AbsBaseCircleDialog {

    /**
     * Both buttons call this without a null check, so it must be set before either one can be
     * tapped.
     */
    public PrivacyListener listener;

    public static DialogPrivacy newInstance() {
        final DialogPrivacy dialog = new DialogPrivacy();
        dialog.u(10);
        dialog.n(false);
        dialog.setCancelable(false);  //点击返回键不消失
        dialog.m(DialogColor.BACKGROUND);
        return dialog;
    }

    public void setListener(PrivacyListener listener) {
        this.listener = listener;
    }

    private void onOpenClick(View view) {
        listener.onAgree("1");
        dismiss();
    }

    @Override
    public View i(Context context, LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
        v.findViewById(R.id.cancels2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancel();
                dismiss();

            }
        });
        v.findViewById(R.id.btOpen).setOnClickListener(this::onOpenClick);

        TextView tvTop = v.findViewById(R.id.tvTop);
        // The two bracketed titles searched for below must appear in this text exactly as written.
        // If the first is not found, no span, text or movement method is applied, and the TextView
        // keeps its layout text.
        String txt = "欢迎您的使用，请您充分阅读并理解《用户协议》和《隐私政策》，点击同意按钮表示您同意以上协议。";
        SpannableString ss = new SpannableString(txt);
        Pattern pattern = Pattern.compile("《用户协议》");
        Pattern pattern2 = Pattern.compile("《隐私政策》");
        Matcher matcher = pattern.matcher(txt);
        Matcher matcher2 = pattern2.matcher(txt);
        // The second title is searched for only inside this branch, so it gets its link only when
        // the first title also matched.
        if (matcher.find()) {
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);    // 去掉下划线
                }

                @Override
                public void onClick(View widget) {
                    // The activity starts only when ClickThrottle.isAllowed() returns true. Code 1
                    // belongs to the user agreement range and code 2, below, to the privacy policy
                    // range.
                    if (ClickThrottle.isAllowed()) {
                        HttpPrivacy2Activity.startIntent(context, 1);
                    }
                }
            }, matcher.start(), matcher.end(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1B9DDE")), matcher.start()
                    , matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置高亮标签
            if (matcher2.find()) {
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);    // 去掉下划线
                    }

                    @Override
                    public void onClick(View widget) {
                        if (ClickThrottle.isAllowed()) {
                            HttpPrivacy2Activity.startIntent(context, 2);
                        }
                    }
                }, matcher2.start(), matcher2.end(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1B9DDE")), matcher2.start()
                        , matcher2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置高亮标签
            }
            tvTop.setText(ss);
            // Without LinkMovementMethod the ClickableSpans would still be drawn, but taps on them
            // would not reach their onClick.
            tvTop.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return v;
    }


    public interface PrivacyListener {
        void onAgree(String code);

        void cancel();
    }

}
