/*
 * Draws a route progress marker over an ImageView: up to four dots along the top edge, joined by
 * short horizontal segments and ending in a vertical line down the view. setState stores the mode
 * and step count and schedules a redraw, and onDraw reads them. The highlighted mode wins over
 * reversed and draws only the right-hand part. Reversed fills from the left dot toward the right,
 * and the default fills from the right toward the left. Each ends with a vertical line at the far
 * end on step 3.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cc.valtetix.app.R;

import com.fotoplace.cc.core.DensityUtils;

public class RouteDividerItemNav extends ImageView
{
  private int margin = DensityUtils.dpToPx(10);
  private int dotRadius = DensityUtils.dpToPx(3);
  /**
   * Segments start and stop one dot diameter from each dot centre, so a bare gap of one radius is
   * left past each dot's edge.
   */
  private int gap = dotRadius*2;

  /**
   * These three fields are written by setState and read on each onDraw.
   */
  boolean reversed = false;
  boolean highlighted = false;
  int progress = 0;

  private Paint linePaint;
  private Paint dotPaint;


  public RouteDividerItemNav(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    initPaints(context);
  }

  private void initDotPaint(Context context)
  {
    dotPaint = new Paint();
    dotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    dotPaint.setColor(context.getResources().getColor(R.color.gray_light));
    dotPaint.setStyle(Paint.Style.FILL);
  }


  public void initPaints(Context context)
  {
    linePaint = new Paint();
    linePaint.setColor(context.getResources().getColor(R.color.gray_light));
    linePaint.setTextSize(DensityUtils.dpToPx(6));
    linePaint.setStrokeWidth(DensityUtils.dpToPx(1));

    initDotPaint(context);
  }

  public void setState(boolean reversed, boolean highlighted, int progress)
  {
    this.reversed = reversed;
    this.highlighted = highlighted;
    this.progress = progress;
    // postInvalidate queues the redraw and may be called off the UI thread.
    postInvalidate();
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    int w = canvas.getWidth();

    // A progress of zero or below draws only the ImageView's own content.
    if (progress <= 0) {
      return;
    }

    // Dot centres sit at dotRadius + k * stepW for k from 0 to 3, so the outer dots touch both
    // edges. With w = 100 and dotRadius = 9, stepW is 82 / 3, about 27.3, and the centres are 9,
    // 36.3, 63.7 and 91.
    float stepW = (w-2*dotRadius) / (float) 3;

    // Highlighted has at most two steps. Step 1 joins dots 1 and 2, and step 2 adds dot 3 and its
    // vertical line.
    if (highlighted) {
      if (progress >= 1) {
        // The segment is drawn before the dots, so the dots paint over its ends.
        canvas.drawLine(dotRadius + stepW + gap, dotRadius, dotRadius + stepW*2 - gap, dotRadius, linePaint);
        canvas.drawCircle(dotRadius + stepW, dotRadius, dotRadius, dotPaint);
        canvas.drawCircle(dotRadius + stepW*2, dotRadius, dotRadius, dotPaint);
      }

      // Progress 1 stops here, and any value of 2 or more draws the same full highlighted path.
      if (progress < 2) return;

      canvas.drawLine(dotRadius + stepW*2 + gap, dotRadius, dotRadius + stepW*3 - gap, dotRadius, linePaint);
      canvas.drawCircle(dotRadius + stepW*3, dotRadius, dotRadius, dotPaint);
      // Vertical
      canvas.drawLine(dotRadius + stepW*3, dotRadius + gap, dotRadius + stepW*3, canvas.getHeight()-dotRadius, linePaint);
    }
    else if (reversed) {
      // Step 1 draws dots 0 and 1, step 2 adds dot 2, and step 3 adds dot 3 with a vertical line
      // from just below it to dotRadius above the bottom.
      if (progress >= 1) {
        canvas.drawLine(dotRadius + gap, dotRadius, dotRadius + stepW - gap, dotRadius, linePaint);
        canvas.drawCircle(dotRadius, dotRadius, dotRadius, dotPaint);
        canvas.drawCircle(dotRadius + stepW, dotRadius, dotRadius, dotPaint);
      }

      if (progress >= 2) {
        canvas.drawLine(dotRadius + stepW*1 + gap, dotRadius, dotRadius + stepW*2 - gap, dotRadius, linePaint);
        canvas.drawCircle(dotRadius + stepW*2, dotRadius, dotRadius, dotPaint);
      }

      if (progress >= 3) {
        canvas.drawLine(dotRadius + stepW*2 + gap, dotRadius, dotRadius + stepW*3 - gap, dotRadius, linePaint);
        canvas.drawLine(dotRadius + stepW*3, dotRadius+gap, dotRadius + stepW*3, canvas.getHeight()-dotRadius, linePaint);
        canvas.drawCircle(dotRadius + stepW*3, dotRadius, dotRadius, dotPaint);
      }
    } else {
      // Mirrors the reversed case. Step 1 draws dots 3 and 2, step 2 adds dot 1, and step 3 adds
      // dot 0 and a vertical line down the left edge at x = dotRadius.
      if (progress >= 1) {
        canvas.drawLine(dotRadius + stepW*2 + gap, dotRadius, dotRadius + stepW*3 - gap, dotRadius, linePaint);
        canvas.drawCircle(dotRadius + stepW*3, dotRadius, dotRadius, dotPaint);
        canvas.drawCircle(dotRadius + stepW*2, dotRadius, dotRadius, dotPaint);
      }

      if (progress >= 2) {
        canvas.drawLine(dotRadius + stepW*1 + gap, dotRadius, dotRadius + stepW*2 - gap, dotRadius, linePaint);
        canvas.drawCircle(dotRadius + stepW, dotRadius, dotRadius, dotPaint);
      }

      // Progress above 3 draws the same as 3.
      if (progress < 3) return;

      canvas.drawLine(dotRadius + gap, dotRadius, dotRadius + stepW - gap, dotRadius, linePaint);
      canvas.drawCircle(dotRadius, dotRadius, dotRadius, dotPaint);

      canvas.drawLine(dotRadius, dotRadius + gap, dotRadius, canvas.getHeight()-dotRadius, linePaint);
    }
  }
}
