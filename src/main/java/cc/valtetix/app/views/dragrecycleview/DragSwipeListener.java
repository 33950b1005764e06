package cc.valtetix.app.views.dragrecycleview;

public interface DragSwipeListener {
	/** Called when the item at the given position has been swiped away. */
	void onItemDismiss(int position);

	/** Called when an item has been dragged from one position to another. */
	void onItemMove(int position, int target);
}
