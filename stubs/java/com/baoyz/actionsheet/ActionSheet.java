// Stand-in for the ActionSheet library: a dialog listing the given buttons above a cancel button; taps go to the listener.
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

public class ActionSheet {
    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private final Dialog dialog;
    private boolean cancelled = true;

    private ActionSheet(Builder b) {
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(b.context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (b.otherButtonTitles != null) {
            for (int i = 0; i < b.otherButtonTitles.length; i++) {
                final int index = i;
                Button button = new Button(b.context);
                button.setText(b.otherButtonTitles[i]);
                button.setOnClickListener(v -> {
                    cancelled = false;
                    dialog.dismiss();
                    if (b.listener != null) {
                        b.listener.onOtherButtonClick(this, index);
                    }
                });
                list.addView(button);
            }
        }
        if (b.cancelButtonTitle != null) {
            Button cancel = new Button(b.context);
            cancel.setText(b.cancelButtonTitle);
            cancel.setOnClickListener(v -> dialog.cancel());
            list.addView(cancel);
        }
        dialog.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.setCanceledOnTouchOutside(b.cancelableOnTouchOutside);
        dialog.setOnDismissListener(d -> {
            if (b.listener != null) {
                b.listener.onDismiss(this, cancelled);
            }
        });
    }

    /**
     * The fragment manager is ignored in this stub, which shows a plain Dialog; the library adds
     * the sheet as a fragment through that manager.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public static class Builder {
        private final Context context;
        private String cancelButtonTitle;
        private String[] otherButtonTitles;
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            otherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet(this);
            sheet.dialog.show();
            return sheet;
        }
    }
}
