// Stand-in for CircleDialog: the builder of a simple title/text/progress/buttons dialog.
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigProgress;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ProgressParams;

public final class CircleDialog {

    /** Returning true closes the dialog. */
    public interface OnButtonClickListener {
        boolean onClick(View v);
    }

    public static class Builder {
        final DialogParams params = new DialogParams();
        String title, text, negative, positive, progressText;
        OnButtonClickListener onNegative, onPositive;
        ProgressParams progress;
        int progressStyle;
        float widthRatio = 0.9f;
        boolean cancelable = true;

        /** Title. */
        public Builder q(String title) {
            this.title = title;
            return this;
        }

        /** Message text. */
        public Builder p(String text) {
            this.text = text;
            return this;
        }

        /** Negative (left) button. */
        public Builder k(String text, OnButtonClickListener listener) {
            negative = text;
            onNegative = listener;
            return this;
        }

        /** Positive (right) button. */
        public Builder l(String text, OnButtonClickListener listener) {
            positive = text;
            onPositive = listener;
            return this;
        }

        public Builder b(ConfigDialog config) {
            config.onConfig(params);
            return this;
        }

        /** Width as a share of the screen width. */
        public Builder r(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        public Builder j(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder i(boolean canceledOnTouchOutside) {
            params.j = canceledOnTouchOutside;
            return this;
        }

        /** Shows a progress bar with this text. */
        public Builder n(String progressText) {
            this.progressText = progressText;
            progress();
            return this;
        }

        public Builder configProgress(ConfigProgress config) {
            config.onConfig(progress());
            return this;
        }

        /** Progress style: 0 a horizontal bar, otherwise a spinner. */
        public Builder m(int progressStyle) {
            this.progressStyle = progressStyle;
            progress();
            return this;
        }

        private ProgressParams progress() {
            if (progress == null) {
                progress = new ProgressParams();
            }
            return progress;
        }

        public BaseCircleDialog s(FragmentManager fm) {
            return show(fm);
        }

        public BaseCircleDialog show(FragmentManager fm) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.u(10);
            dialog.s(widthRatio);
            dialog.n(params.j);
            dialog.setCancelable(cancelable);
            dialog.show(fm, "CircleDialog");
            return dialog;
        }
    }
}
