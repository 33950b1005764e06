/*
 * Shows a full-screen notice dialog that cannot be cancelled. It has two text blocks with tappable
 * titles that open web pages, a confirm button that records acceptance, and a cancel button that
 * closes the host activity. shouldShowNotice reads stored preferences to decide whether the dialog
 * is needed. show keeps at most one dialog open through two static fields, replacing any dialog
 * already open. NoticeDialogBuilder.create inflates the layout, wires both buttons and turns each
 * occurrence of each known bracketed title in the layout's text into a colored ClickableSpan.
 */
package cc.valtetix.app.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cc.valtetix.app.R;
import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

public class NoticeDialog extends Dialog {
    /**
     * The dialog now on screen, or null. show sets it, and it is cleared by the dialog's dismiss
     * listener or when show replaces it.
     */
    private static NoticeDialog instance;
    /**
     * The builder that produced instance; it is cleared together with instance on dismiss.
     */
    private static NoticeDialogBuilder builder;

    public NoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Returns true when the first-show flag is set or the stored notice version is below 1.
     * onConfirm stores 1, so raising both that stored value and this threshold together makes the
     * notice show again.
     */
    public static boolean shouldShowNotice(Context context) {
        // 判断是否需要弹出
        return AppPrefs.isFirstShowNoticeInfo(context)
                // 是否版本变更
                || AppPrefs.getNoticeInfoVersion(context) < 1;
    }

    /**
     * A null builder is ignored. With no dialog open, it creates and shows one whose dismiss
     * listener runs the caller's listener and then clears both static fields. With one already
     * open, it dismisses that one and recurses; the recursive call takes the first branch because
     * instance has been cleared.
     */
    public static void show(NoticeDialogBuilder dialogBuilder,
            DialogInterface.OnDismissListener listener) {
        if (dialogBuilder == null) return;
        if (instance == null) {
            builder = dialogBuilder;
            instance = builder.create();
            instance.setOnDismissListener(di -> {
                if (listener != null) {
                    listener.onDismiss(di);
                }
                builder = null;
                instance = null;
            });
            instance.show();
        } else {
            NoticeDialog old = instance;
            instance = null;
            // The old listener is removed before dismissing so that it neither calls the previous
            // caller's listener nor nulls the fields the new dialog is about to set.
            old.setOnDismissListener(null);
            old.dismiss();
            show(dialogBuilder, listener);
        }

    }

    /**
     * Builds one NoticeDialog for an activity, which is used for inflation, preferences, resources
     * and opening links, and which is finished on cancel.
     */
    public static class NoticeDialogBuilder {

        private Activity activity;

        /**
         * Optional extra action run on confirm before the dialog closes; it may stay null.
         */
        private View.OnClickListener confirmListener;

        protected Navigator navigator = new Navigator();

        public NoticeDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Writes both preference values before running the optional listener, so they are already
         * updated when it runs. Dismissing last fires the dismiss listener that show installed.
         */
        private void onConfirm(NoticeDialog dialog, View view) {
            AppPrefs.markNoticeInfoShown(activity);
            AppPrefs.setNoticeInfoVersion(activity, 1);
            if (confirmListener != null) {
                confirmListener.onClick(view);
            }
            dialog.dismiss();
        }

        /**
         * Declining closes the dialog and finishes the host activity without touching the values
         * shouldShowNotice reads.
         */
        private void onCancel(NoticeDialog dialog, View view) {
            dialog.dismiss();
            activity.finish();
        }

        /**
         * Inflates the notice layout into a new dialog, attaches the button handlers and link
         * spans, then sets up the window. Spans are built from the text the layout already holds,
         * so a title missing from that text simply gets no link.
         */
        public NoticeDialog create() {
            LayoutInflater inflater = (LayoutInflater)activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final NoticeDialog dialog = new NoticeDialog(activity, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_notice_info, null);
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // With outside taps and back presses both disabled, only the confirm and cancel
            // buttons can close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.confirm_view).setOnClickListener(v -> {
                onConfirm(dialog, v);
            });
            dialog.findViewById(R.id.cancel_view).setOnClickListener(v -> {
                onCancel(dialog, v);
            });
            EditText textView = dialog.findViewById(R.id.agree_view);
            TextView textView2 = dialog.findViewById(R.id.agree_view2);
            // LinkMovementMethod routes taps to the ClickableSpans attached below; without it the
            // titles would be colored but not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
            String text = textView.getText().toString();
            String text2 = textView2.getText().toString();
            SpannableString spannableString = new SpannableString(text);
            SpannableString spannableString2 = new SpannableString(text2);
            // Reused buffer of match start offsets for one title at a time; it is cleared before
            // each new search.
            List<Integer> positions = new ArrayList<>();
            // Collects every non-overlapping occurrence: after a hit, the search resumes just past
            // the 6-character title. For example, with the title at offsets 0 and 7, the loop
            // records 0 and 7, then indexOf returns -1 and the loop ends.
            int startPosition = text.indexOf("《用户协议》");
            if (startPosition >= 0) {
                positions.add(startPosition);
            }
            while (startPosition >= 0) {
                startPosition += 6;
                startPosition = text.indexOf("《用户协议》", startPosition);
                if (startPosition >= 0) {
                    positions.add(startPosition);
                }
            }
            for (int i = 0; i < positions.size(); i++) {
                int start = positions.get(i);
                // Each span covers the whole title including its brackets and opens its page
                // through navigator on tap. It is drawn in the soft blue color with no underline.
                // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge join the span.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        navigator.openWeb(activity,
                                "https://legal.example/html/user_agreement.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(activity.getResources().getColor(
                                R.color.softBlue));
                        ds.setUnderlineText(false);
                    }
                }, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            positions.clear();
            // The same search and span steps for another 6-character title.
            int indexOf = text.indexOf("《隐私政策》");
            if (indexOf >= 0) {
                positions.add(indexOf);
            }
            while (indexOf >= 0) {
                indexOf += 6;
                indexOf = text.indexOf("《隐私政策》", indexOf);
                if (indexOf >= 0) {
                    positions.add(indexOf);
                }
            }
            for (int i = 0; i < positions.size(); i++) {
                int start = positions.get(i);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        navigator.openWeb(activity,
                                "https://legal.example/html/apple_private.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(activity.getResources().getColor(
                                R.color.softBlue));
                        ds.setUnderlineText(false);
                    }
                }, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            positions.clear();
            indexOf = text.indexOf("《隐私政策》");
            if (indexOf >= 0) {
                positions.add(indexOf);
            }
            while (indexOf >= 0) {
                indexOf += 6;
                indexOf = text.indexOf("《隐私政策》", indexOf);
                if (indexOf >= 0) {
                    positions.add(indexOf);
                }
            }
            for (int i = 0; i < positions.size(); i++) {
                int start = positions.get(i);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        navigator.openWeb(activity,
                                "https://legal.example/html/apple_private.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(activity.getResources().getColor(
                                R.color.softBlue));
                        ds.setUnderlineText(false);
                    }
                }, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            positions.clear();
            // This title is 10 characters long, so both the resume step and the span end use 10.
            indexOf = text.indexOf("《个人信息收集清单》");
            if (indexOf >= 0) {
                positions.add(indexOf);
            }
            while (indexOf >= 0) {
                indexOf += 10;
                indexOf = text.indexOf("《个人信息收集清单》", indexOf);
                if (indexOf >= 0) {
                    positions.add(indexOf);
                }
            }
            for (int i = 0; i < positions.size(); i++) {
                int start = positions.get(i);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        navigator.openWeb(activity,
                                "https://legal.example/html/person_info.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(activity.getResources().getColor(
                                R.color.softBlue));
                        ds.setUnderlineText(false);
                    }
                }, start, start + 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            positions.clear();
            // Also 10 characters long, handled the same way.
            indexOf = text.indexOf("《儿童隐私保护声明》");
            if (indexOf >= 0) {
                positions.add(indexOf);
            }
            while (indexOf >= 0) {
                indexOf += 10;
                indexOf = text.indexOf("《儿童隐私保护声明》", indexOf);
                if (indexOf >= 0) {
                    positions.add(indexOf);
                }
            }
            for (int i = 0; i < positions.size(); i++) {
                int start = positions.get(i);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        navigator.openWeb(activity,
                                "http://www.appsite.example/html/children_protect.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(activity.getResources().getColor(
                                R.color.softBlue));
                        ds.setUnderlineText(false);
                    }
                }, start, start + 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            positions.clear();
            // This title is 9 characters long, hence the step and span length of 9.
            indexOf = text.indexOf("《第三方合作目录》");
            if (indexOf >= 0) {
                positions.add(indexOf);
            }
            while (indexOf >= 0) {
                indexOf += 9;
                indexOf = text.indexOf("《第三方合作目录》", indexOf);
                if (indexOf >= 0) {
                    positions.add(indexOf);
                }
            }
            for (int i = 0; i < positions.size(); i++) {
                int start = positions.get(i);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        navigator.openWeb(activity,
                                "http://www.appsite.example/html/sdkList.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(activity.getResources().getColor(
                                R.color.softBlue));
                        ds.setUnderlineText(false);
                    }
                }, start, start + 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // The first block is finished here; the searches below work on the second text view's
            // string.
            textView.setText(spannableString);
            positions.clear();
            // The second block links three of the same titles, using the same lengths as in the
            // first block.
            indexOf = text2.indexOf("《隐私政策》");
            if (indexOf >= 0) {
                positions.add(indexOf);
            }
            while (indexOf >= 0) {
                indexOf += 6;
                indexOf = text2.indexOf("《隐私政策》", indexOf);
                if (indexOf >= 0) {
                    positions.add(indexOf);
                }
            }
            for (int i = 0; i < positions.size(); i++) {
                int start = positions.get(i);
                spannableString2.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        navigator.openWeb(activity,
                                "https://legal.example/html/apple_private.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(activity.getResources().getColor(
                                R.color.softBlue));
                        ds.setUnderlineText(false);
                    }
                }, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            positions.clear();
            indexOf = text2.indexOf("《用户协议》");
            if (indexOf >= 0) {
                positions.add(indexOf);
            }
            while (indexOf >= 0) {
                indexOf += 6;
                indexOf = text2.indexOf("《用户协议》", indexOf);
                if (indexOf >= 0) {
                    positions.add(indexOf);
                }
            }
            for (int i = 0; i < positions.size(); i++) {
                int start = positions.get(i);
                spannableString2.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        navigator.openWeb(activity,
                                "https://legal.example/html/user_agreement.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(activity.getResources().getColor(
                                R.color.softBlue));
                        ds.setUnderlineText(false);
                    }
                }, start, start + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            positions.clear();

            indexOf = text2.indexOf("《儿童隐私保护声明》");
            if (indexOf >= 0) {
                positions.add(indexOf);
            }
            while (indexOf >= 0) {
                indexOf += 10;
                indexOf = text2.indexOf("《儿童隐私保护声明》", indexOf);
                if (indexOf >= 0) {
                    positions.add(indexOf);
                }
            }
            for (int i = 0; i < positions.size(); i++) {
                int start = positions.get(i);
                spannableString2.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        navigator.openWeb(activity,
                                "http://www.appsite.example/html/children_protect.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(activity.getResources().getColor(
                                R.color.softBlue));
                        ds.setUnderlineText(false);
                    }
                }, start, start + 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            textView2.setText(spannableString2);
            dialog.setContentView(layout);
            // The window's layout attributes are set to full width and height, centered, with the
            // alpha animation style.
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Popup_Animation_Alpha);
            return dialog;
        }

        /**
         * Returns this builder so the call can be chained before create.
         */
        public NoticeDialogBuilder setConfirmListener(View.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }
    }
}
