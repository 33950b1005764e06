/*
 * A button that reads its typeface code from the fontType attribute of the FontTextView styleable
 * when it is built, defaulting to 1. It maps that code to one of two bundled font assets, and
 * codes 2 and 3 also turn on fake bold.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import cc.valtetix.app.R;

public class FontButton extends AppCompatButton {


    private final int typeFace;

    public FontButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reuses the FontTextView attribute set, so the same fontType values work on both widgets.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);

        typeFace = ta.getInteger(R.styleable.FontTextView_fontType, 1);
        // The typed array is recycled as soon as its one value has been read.
        ta.recycle();
        initTypeFace();
    }

    private void initTypeFace() {
        setTypeFace(typeFace);
    }


    public void setTypeFace(int typeFace) {
        Typeface tf = null;
        // Codes 0 and 2 load one asset and codes 1 and 3 load the other, loading it again on every
        // call. Any other code leaves tf null, and that null is passed to setTypeface.
        switch (typeFace) {
            case 0:
                tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/FZLTH_GB_YS.ttf");
                break;
            case 1:
                tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/FZLTZhongHJ_GB_YS_V1.20_20170823.ttf");
                break;
            case 2:
                // Fake bold is set on the paint, not on the typeface, and no branch here turns it
                // back off.
                getPaint().setFakeBoldText(true);
                tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/FZLTH_GB_YS.ttf");
                break;
            case 3:
                getPaint().setFakeBoldText(true);
                tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/FZLTZhongHJ_GB_YS_V1.20_20170823.ttf");
                break;
        }
        setTypeface(tf);

    }

}
