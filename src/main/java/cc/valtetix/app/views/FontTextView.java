/*
 * A text view that applies one of four font styles chosen by an integer code. The code is read
 * from the fontType attribute when the view is built, with HYQiHEES as the default, and can be
 * changed later through setTypeFace. The codes map to two font assets, and the last two codes also
 * draw the text in fake bold.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cc.valtetix.app.R;

public class FontTextView extends AppCompatTextView {

    /**
     * The codes accepted by setTypeFace; any other value leaves the typeface null.
     */
    public static final int HYQiHDES = 0;
    public static final int HYQiHEES = 1;
    public static final int HYQiHEZS = 2;
    public static final int HYQiHFZS = 3;

    private static final String FOLDER_FONTS = "fonts";
    private static final String FOLDER_FULL_TYPE_FONTS = "fulltype_fonts";
    private static final String FOLDER_TRUE_TYPE_FONTS = "truetype_fonts";
    private static final String POSTFIX_NEW_TTF = "_new.ttf";
    public static final String CHECK_UNICODE = "的一是在不了有和人这中大为上个国我以要他时来用们";

    private final int typeFace;

    /**
     * Delegates with null attributes, so the attribute read falls back to the HYQiHEES default.
     */
    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);

        typeFace = ta.getInteger(R.styleable.FontTextView_fontType, HYQiHEES);
        ta.recycle();
        init();
    }

    private void init() {
        setTypeFace(typeFace);
    }


    public void setTypeFace(int typeFace) {
        Typeface tf = null;
        // HYQiHDES and HYQiHEZS share one asset, and HYQiHEES and HYQiHFZS share the other; the
        // asset is loaded again on every call.
        switch (typeFace) {
            case HYQiHDES:
                tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/FZLTH_GB_YS.ttf");
                break;
            case HYQiHEES:
                tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/FZLTZhongHJ_GB_YS_V1.20_20170823.ttf");
                break;
            case HYQiHEZS:
                // Bold is faked on the paint and stays on after a later call with a non-bold code,
                // because no branch clears it.
                getPaint().setFakeBoldText(true);
                tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/FZLTH_GB_YS.ttf");
                break;
            case HYQiHFZS:
                getPaint().setFakeBoldText(true);
                tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/FZLTZhongHJ_GB_YS_V1.20_20170823.ttf");
                break;
        }
        setTypeface(tf);

    }
}
