/*
 * Shows a fixed bad-review notice that closes only through its confirm button: the view is
 * inflated once in the constructor, the button dismisses the dialog, and back presses and outside
 * taps are turned off.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.app.pinealgland.R;

public class BadReviewDialog extends Dialog{

    private Context context;
    public BadReviewDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BadReviewDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.DialogStyleWithoutAnim);
        this.context = context;
        initView();
    }

    private void initView() {

        View view = View.inflate(context, R.layout.dialog_bad_review, null);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        // Back presses and outside taps no longer close it, so tv_confirm is the only way out.
        setCancelable(false);
    }

}
