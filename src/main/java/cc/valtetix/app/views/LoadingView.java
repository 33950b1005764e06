/*
 * A loading widget that inflates its own layout and passes start and stop calls on to the
 * indicator view inside it.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.views.indicator.AVLoadingIndicatorView;

/**
 * Loading view custom layout
 */
public class LoadingView extends LinearLayout {

    private Context context;
    private AVLoadingIndicatorView indicatorView;
    private TextView textView;

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Inflation has to come first so the lookups that follow can find the indicator and text
        // views.
        LayoutInflater.from(context).inflate(R.layout.view_loading, this);

        indicatorView = (AVLoadingIndicatorView) findViewById(R.id.loadingIndicatorView);
        textView = (TextView) findViewById(R.id.text);
    }

    /**
     * Only the indicator is driven; the text view keeps whatever content the layout gives it.
     */
    public void start() {
        indicatorView.start();
    }

    public void stop() {
        indicatorView.stop();
    }
}
