/*
 * Compound RelativeLayout that inflates R.layout.view_valtetix into itself and offers two setters
 * that show caller-formatted strings in its count and city text views.
 */
package cc.valtetix.app.views.subject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public class ValtetixView extends RelativeLayout {

    private FontTextView valtetixCount;
    private FontTextView city;
    private Context context;

    public ValtetixView(Context context) {
        this(context, null);
    }

    public ValtetixView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation and view lookup run once per instance;
     * the two fields stay null if the layout lacks txt_valtetix_count or txt_city.
     */
    public ValtetixView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.view_valtetix, this);
        valtetixCount = (FontTextView) findViewById(R.id.txt_valtetix_count);
        city = (FontTextView) findViewById(R.id.txt_city);
    }

    /**
     * Does nothing when the constructor found no txt_city view; the string is shown exactly as
     * given.
     */
    public void setCities(String cities) {
        if (city != null) {
            city.setText(cities);
        }
    }

    public void setValtetixCount(String count) {
        if (valtetixCount != null) {
            valtetixCount.setText(count);
        }
    }


}
