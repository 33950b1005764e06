/*
 * Lets a RecyclerView's items be reordered by long-press dragging up or down and dismissed by
 * swiping sideways, as driven by ItemTouchHelper. Moves and swipes go as adapter positions to the
 * DragSwipeListener given at construction, which owns the data change. Each view holder handled
 * must implement DragStateListener, since selection and clearing are cast to it, and a swiped item
 * fades as it slides.
 */
package cc.valtetix.app.views.dragrecycleview;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
	private DragSwipeListener listener;

	public SimpleItemTouchHelperCallback (DragSwipeListener listener) {
		this.listener = listener;
	}

	@Override
	public void clearView (RecyclerView r, RecyclerView.ViewHolder v) {
		super.clearView(r, v);
		((DragStateListener) v).onItemClear();
	}

	@Override
	public int getMovementFlags (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
		// Start and end follow layout direction, so swiping works the same in right-to-left
		// layouts.
		int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
		return makeMovementFlags(dragFlags, swipeFlags);
	}

	@Override
	public boolean isItemViewSwipeEnabled () {
		return true;
	}

	@Override
	public boolean isLongPressDragEnabled () {
		return true;
	}

	@Override
	public void onChildDraw (Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
		if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
			// Fade the item out as it is swiped away.
			float width = (float) viewHolder.itemView.getWidth();
			// Alpha falls with distance: on a 400-pixel row, dX of -100 gives 1 - 100/400 = 0.75.
			float alpha = 1.0f - Math.abs(dX) / width;
			viewHolder.itemView.setAlpha(alpha);
			viewHolder.itemView.setTranslationX(dX);
		} else {
			super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
		}
	}

	@Override
	public boolean onMove (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
		// Returning true tells ItemTouchHelper the move took place, so the listener must reorder
		// its data to match.
		return true;
	}

	@Override
	public void onSelectedChanged (RecyclerView.ViewHolder v, int actionState) {
		if (actionState != ItemTouchHelper.ACTION_STATE_IDLE)
			((DragStateListener) v).onItemSelected();

		super.onSelectedChanged(v, actionState);
	}

	@Override
	public void onSwiped (RecyclerView.ViewHolder viewHolder, int swipeDir) {
		listener.onItemDismiss(viewHolder.getAdapterPosition());
	}
}
