/*
 * Shows a centered dialog with no title bar, carrying a message taken from the fragment's
 * arguments under KEY and a confirm view that closes it; onCreateDialog builds and styles the
 * window, then initView fills in the views.
 */
package com.dalsavel.lingjingassistant.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsavel.lingjingassistant.R;

public class QljWaringDialogFragment extends DialogFragment {

    /**
     * Callers must set arguments holding a string under this key before the dialog is created,
     * because initView reads it to fill the message.
     */
    public static final String KEY = "key";
    Dialog dialog;
    TextView tvMsg;
    TextView tvConfirm;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_view);
        dialog.setCanceledOnTouchOutside(true);

        final Window window = dialog.getWindow();

        window.setWindowAnimations(R.style.BottomDialog);
        final WindowManager.LayoutParams lp = window.getAttributes();

        window.setBackgroundDrawableResource(R.color.transparent);

        //set gravity
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // Runs after setContentView so that findViewById on the dialog can reach the layout's
        // views.
        initView();

        return dialog;
    }

    private void initView() {
        tvMsg = dialog.findViewById(R.id.tv_msg);
        tvMsg.setText(getArguments().getString(KEY));

        tvConfirm = dialog.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(v -> dismiss());
    }
}
