/*
 * Gives every item in a RecyclerView a 10 dp inset on the left and half of that above and below,
 * so neighbouring items end up 10 dp apart. The right inset stays at zero, as the base class
 * leaves it.
 */
package cc.valtetix.app.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fotoplace.cc.core.DensityUtils;

public class SimplePaddingDecoration extends RecyclerView.ItemDecoration
{
  private int padding = DensityUtils.dpToPx(10);

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    super.getItemOffsets(outRect, view, parent, state);

    outRect.left = this.padding;
    // Integer halving drops a pixel for odd sizes. A padding of 25 px gives 12 above and 12 below.
    outRect.top = this.padding/2;
    outRect.bottom = this.padding/2;
  }
}
