/*
 * Draws the 27 labels of LETTERS stacked in equal-height cells and turns touches into a selected
 * index. dispatchTouchEvent maps the touch's y to a cell and stores it in choose. It then notifies
 * the listener, updates the optional TextView and invalidates, so onDraw repaints the chosen label
 * in the highlight colour. Lifting or cancelling the touch clears choose and hides the TextView.
 */
package cc.valtetix.app.views.sortlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z index along the side of a sorted list. Touching or dragging over a letter tells the
 * listener and shows the letter in the given TextView until the finger lifts.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index into LETTERS of the letter under the finger, or -1 for none. onDraw highlights it, and
     * dispatchTouchEvent compares against it so the listener fires only when the letter changes.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets an equal slice of the height: a 540 px view gives 540 / 27 = 20 px per
        // cell.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2E9AFE") : Color.parseColor("#666666"));
            // Ascent is negative, so subtracting half of ascent+descent from the cell centre
            // centres the glyph vertically. With ascent -10 and descent 3, the baseline sits 3.5
            // px below the centre.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Inverse of onDraw's layout: y = 250 on a 540 px view gives 250 / 540 * 27 = 12.5, cast
        // to 12. y = 540 gives 27, which the range check below rejects.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // UP and CANCEL end the gesture wherever the finger is, so no letter stays highlighted
        // afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Consuming every event keeps the rest of the gesture (MOVE, UP) coming to this view.
        return true;
    }
}
