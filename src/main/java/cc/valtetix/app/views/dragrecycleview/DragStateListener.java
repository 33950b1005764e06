package cc.valtetix.app.views.dragrecycleview;

public interface DragStateListener {
	/** Called when the drag or swipe interaction on the item has ended. */
	void onItemClear();

	/** Called when the item becomes selected for dragging or swiping. */
	void onItemSelected();
}
