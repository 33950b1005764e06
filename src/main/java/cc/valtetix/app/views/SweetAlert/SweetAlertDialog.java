/*
 * Keeps every option in a field and builds its views in code in onCreate, which runs on the first
 * show. refresh copies the fields into the views and returns at once while the views don't exist
 * yet. onCreate calls refresh last, so setters called before show take effect then, and setters
 * called after show update the views at once. refresh reads alertType only to pick the custom
 * image and the progress layout, so the other types look alike.
 */
package cc.valtetix.app.views.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Alert dialog of the app: an optional image (custom image type) or spinner (progress type), a
 * title, a content text, and a confirm and an optional cancel button. Setters return the dialog so
 * calls can be chained; they may be called before or after show().
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    /** Spinner settings of the progress type. */
    public class ProgressHelper {
        /**
         * Default spinner color, kept here so it can be set before the spinner exists.
         */
        private int barColor = Color.parseColor("#2E9AFE");

        public void setBarColor(int barColor) {
            this.barColor = barColor;
            // Before onCreate there is no spinner, so the color is only stored; onCreate applies
            // it later.
            if (progressBar != null && progressBar.getIndeterminateDrawable() != null) {
                progressBar.getIndeterminateDrawable().setTint(barColor);
            }
        }

        public int getBarColor() {
            return barColor;
        }
    }

    private final int alertType;
    private final ProgressHelper progressHelper = new ProgressHelper();
    private String titleText;
    private String contentText;
    private String confirmText = "确定";
    private String cancelText;
    private int customImageRes;
    /**
     * null means the button keeps its default blue; once a color is set there is no way back to
     * null.
     */
    private Integer confirmTextColor;
    private boolean showDivider;
    private boolean confirmGravityBottom;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    private ImageView imageView;
    private ProgressBar progressBar;
    private TextView titleView;
    private TextView contentView;
    private View divider;
    private LinearLayout buttons;
    private TextView confirmButton;
    private TextView cancelButton;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; the platform rejects a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(12));
        // The minimum width keeps a dialog with short texts 270dp wide.
        root.setMinimumWidth(dp(270));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        root.setBackground(bg);

        // The image and the spinner are always added; refresh decides which one is visible.
        imageView = new ImageView(context);
        root.addView(imageView, new LinearLayout.LayoutParams(dp(60), dp(60)));
        progressBar = new ProgressBar(context);
        root.addView(progressBar, new LinearLayout.LayoutParams(dp(48), dp(48)));
        titleView = text(context, 18, Color.parseColor("#333333"));
        root.addView(titleView, wrap(dp(8)));
        contentView = text(context, 14, Color.parseColor("#666666"));
        root.addView(contentView, wrap(dp(8)));
        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1));
        dlp.topMargin = dp(16);
        root.addView(divider, dlp);
        buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        root.addView(buttons, wrap(dp(8)));
        // Cancel is added before confirm, so in the horizontal row cancel sits to the left of
        // confirm.
        cancelButton = text(context, 16, Color.parseColor("#999999"));
        cancelButton.setPadding(dp(16), dp(10), dp(16), dp(10));
        cancelButton.setOnClickListener(this);
        buttons.addView(cancelButton);
        confirmButton = text(context, 16, Color.parseColor("#2E9AFE"));
        confirmButton.setPadding(dp(16), dp(10), dp(16), dp(10));
        confirmButton.setOnClickListener(this);
        buttons.addView(confirmButton);
        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background lets the rounded white corners of root show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Applies the color that may have been stored before the spinner existed.
        progressHelper.setBarColor(progressHelper.getBarColor());
        refresh();
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private LinearLayout.LayoutParams wrap(int topMargin) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = topMargin;
        return lp;
    }

    private int dp(float value) {
        // Converts dp to pixels, truncating; dp(20) at a density of 3 gives 60px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    /** Applies the current texts and options to the views once they exist. */
    private void refresh() {
        if (titleView == null) {
            return;
        }
        // Shown only for the custom image type with a resource set; a resource set on another type
        // is loaded but stays hidden.
        imageView.setVisibility(alertType == CUSTOM_IMAGE_TYPE && customImageRes != 0 ? View.VISIBLE : View.GONE);
        if (customImageRes != 0) {
            imageView.setImageResource(customImageRes);
        }
        progressBar.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        titleView.setText(titleText);
        // An empty or null title or content text takes its view out, so a dialog with only a title
        // leaves no gap for the content.
        titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        contentView.setText(contentText);
        contentView.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
        divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        confirmButton.setText(confirmText);
        if (confirmTextColor != null) {
            confirmButton.setTextColor(confirmTextColor);
        }
        cancelButton.setText(cancelText);
        // With no cancel text the cancel button is hidden, so by default only confirm shows.
        cancelButton.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        // The progress type shows no buttons; it closes through the back key or a dismiss call
        // from code.
        buttons.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
        buttons.setOrientation(confirmGravityBottom ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        // The check stops repeated refreshes from removing and re-adding the confirm button once
        // it is already last.
        if (confirmGravityBottom && buttons.getChildAt(buttons.getChildCount() - 1) != confirmButton) {
            buttons.removeView(confirmButton);
            buttons.addView(confirmButton);
        }
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setCustomImage(int resourceId) {
        customImageRes = resourceId;
        refresh();
        return this;
    }

    public SweetAlertDialog setConfirmTextColor(int color) {
        confirmTextColor = color;
        refresh();
        return this;
    }

    /** Puts the buttons under each other, the confirm button last. */
    public SweetAlertDialog setConfirmGravityBottom() {
        confirmGravityBottom = true;
        refresh();
        return this;
    }

    public SweetAlertDialog showDivider(boolean show) {
        showDivider = show;
        refresh();
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        // No refresh is needed: onClick reads the listener at tap time.
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    /** Without a listener a button just closes the dialog. */
    @Override
    public void onClick(View v) {
        // With a listener set, the dialog stays open; the listener has to dismiss it itself.
        if (v == confirmButton) {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            } else {
                dismiss();
            }
        } else if (v == cancelButton) {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            } else {
                // Unlike dismiss, cancel also runs any OnCancelListener set on the dialog.
                cancel();
            }
        }
    }
}
