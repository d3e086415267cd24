package lib.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lannerel.qqwxsjdt.R;

/** A progress dialog; back (cancel) closes it, a touch outside does not. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        // Back still cancels, because only cancellation by an outside touch is turned off.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tvLoading)).setText("加载中...");
    }
}
