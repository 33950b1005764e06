/*
 * Lays out and decorates a RecyclerView grid as a route of connected cells, so the parent must use
 * a GridLayoutManager because both methods cast to it. getItemOffsets reserves dividerSize above
 * every item, with dividerSize on the outer side of first and last column items and dividerSpacing
 * elsewhere. onDraw then draws into those gaps. It puts a line along each child's top gap,
 * vertical joining lines on alternating rows at the row ends, and a circle at both top corners of
 * each child.
 */
package cc.valtetix.app.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RouteDividerItemDecoration extends RecyclerView.ItemDecoration
{
  private int dividerSize;
  private int dividerSpacing;

  private Paint linePaint = new Paint();
  private Paint circlePaint = new Paint();

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    super.getItemOffsets(outRect, view, parent, state);

    int column = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();

    // Shifted to 1-based so that i % column is 1 for the first column and 0 for the last. With 3
    // columns, positions 0, 1 and 2 give i of 1, 2 and 3, so the remainders are 1, 2 and 0. With
    // one column, every remainder is 0, so only the right side gets dividerSize.
    int i = parent.getChildAdapterPosition(view) + 1;
    {
      outRect.top = dividerSize;
      outRect.top = dividerSize;
      outRect.left = dividerSpacing;
      outRect.right = dividerSpacing;

      // Outer edges of the grid take the full dividerSize, while inner edges between columns take
      // dividerSpacing.
      if (i % column == 1) outRect.left = dividerSize;
      else if (i % column == 0) outRect.right = dividerSize;
      else {
        outRect.left = dividerSpacing;
        outRect.right = dividerSpacing;
      }
    }
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)
  {
    int childCount = parent.getChildCount();
    int left = parent.getPaddingLeft();
    int top = parent.getPaddingTop();
    int right = parent.getWidth() - parent.getPaddingRight();

    int columns = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();

    // Counts on-screen child indexes, not adapter positions, starting at 1, so child 0 gets no
    // line or circles.
    for (int i = 1; i < childCount; i++) {
      View child = parent.getChildAt(i);

      float childTop = child.getTop();
      float childLeft = child.getLeft();
      float childRight = child.getRight();
      float childBottom = child.getBottom();

      // The last visible child never gets a vertical joining line.
      if  (i != childCount-1) {
        if (i % columns == 1) {
          // Draws only when the integer row index i / columns is odd. With 2 columns, i = 3 gives
          // 3 % 2 = 1 and 3 / 2 = 1, so a line is drawn.
          if (i / columns % 2 == 1) {
            canvas.drawLine(childLeft - dividerSize / (float) 2, childTop - dividerSize / (float) 2, childLeft -
                dividerSize / (float) 2, childBottom, linePaint);
          }
        } else if (i % columns == 0) {
          if (i / columns % 2 == 1) {
            canvas.drawLine(childRight + dividerSize / (float) 2, childTop - dividerSize / (float) 2, childRight +
                dividerSize / (float) 2, childBottom, linePaint);
          }
        }
      }

      // Placed half a dividerSize above the child, in the middle of the gap reserved by
      // getItemOffsets. It extends half a divider past each side.
      canvas.drawLine(childLeft - dividerSize / (float) 2, childTop - dividerSize / (float) 2, childRight +
          dividerSize / (float) 2, childTop - dividerSize / (float) 2, linePaint);

      // Only for top edge
      canvas.drawCircle(childLeft - dividerSize / (float) 2, childTop - dividerSize / (float) 2, dividerSpacing, circlePaint);
      // Both circles use dividerSpacing as their radius and sit on the ends of the top line.
      canvas.drawCircle(childRight + dividerSize / (float) 2, childTop - dividerSize / (float) 2, dividerSpacing, circlePaint);
    }
  }
}
