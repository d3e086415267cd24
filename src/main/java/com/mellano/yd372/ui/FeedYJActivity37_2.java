/*
 * Feedback form. The text box accepts at most 200 characters and shows a live count. Submitting
 * trims the text, rejects empty input with a toast, shows the loading dialog and calls
 * LoginInterface.feedback. The FeedbackEvent answer arrives on the main thread: it hides the
 * dialog, and a success closes the screen, while a failure shows the returned message and leaves
 * the text for another try.
 */
package com.mellano.yd372.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.ActivityFeedBackBinding;
import com.mellano.yd372.net.InterfaceManager.LoginInterface;
import com.mellano.yd372.net.event.FeedbackEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feedback form: up to 200 characters, sent to the server; success closes the screen.
 */
public class FeedYJActivity37_2 extends BaseActivity<ActivityFeedBackBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void initView() {
        findViewById(R.id.imgBacks).setOnClickListener(v -> finish());
        // The filter cuts longer input, pasted text included, to 200 characters.
        viewBinding.remarkEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        viewBinding.remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, e.g. "ab " shows 3/200. The counter changes only
                // after an edit.
                viewBinding.numberText.setText(s.length() + "/200");
            }
        });
        viewBinding.commitLayout.setOnClickListener(v -> {
            // Trimmed, so text of spaces only counts as empty.
            String text = String.valueOf(viewBinding.remarkEditText.getText()).trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            showProgress();
            LoginInterface.feedback(text);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedback(FeedbackEvent event) {
        hideProgress();
        if (event.isSuccess()) {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Shows the server's message, the network-error text, or an empty toast when the
            // server sent no message.
            Toast.makeText(this, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
