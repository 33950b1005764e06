/*
 * A view holder that finds child views by id, caches them, and offers shorthand setters for
 * images, text, click listeners and visibility. Every setter goes through getViewById, so after
 * the first lookup of an id its view comes from the cache.
 */
package cc.valtetix.app.views.flexibleRecycler;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SimpleRecyclerViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Created on first lookup and filled only with views that were found, so an id with no view is
	 * searched again on every call.
	 */
	private SparseArray<View> viewArray;

	public SimpleRecyclerViewHolder (View view) {
		super(view);
	}

	@SuppressWarnings("unchecked")
	final public <T extends View> T getCastView () {
		return (T) itemView;
	}

	final public <V extends View> V getViewById (@IdRes int id) {
		if (viewArray == null)
			viewArray = new SparseArray<>();
		
		View target = viewArray.get(id);

		if (target == null) {
			target = itemView.findViewById(id);
			if (target != null)
				viewArray.put(id, target);
		}

		//noinspection unchecked
		return (V) target;
	}

	final public void setImageBitmap (@IdRes int id, Bitmap bitmap) {
		// The id must name an ImageView; an id with no view gives null here and the next call
		// throws NullPointerException.
		ImageView view = getViewById(id);
		view.setImageBitmap(bitmap);
	}

	final public void setImageDrawable (@IdRes int id, Drawable drawable) {
		ImageView view = getViewById(id);
		view.setImageDrawable(drawable);
	}

	final public void setImageResource (@IdRes int id, @DrawableRes int resourceId) {
		ImageView view = getViewById(id);
		view.setImageResource(resourceId);
	}

	final public void setOnClickListener (@IdRes int id, View.OnClickListener listener) {
		setOnClickListener(id, listener, true);
	}

	/**
	 * Tagging the view with this holder by default lets the click listener get the holder back
	 * through getTag.
	 */
	final public void setOnClickListener (@IdRes int id, View.OnClickListener listener, boolean withViewHolderTag) {
		View view = getViewById(id);
		view.setOnClickListener(listener);

		if (withViewHolderTag)
			view.setTag(this);
	}

	final public void setText (@IdRes int id, @StringRes int resourceId) {
		TextView view = getViewById(id);
		view.setText(resourceId);
	}

	final public void setText (@IdRes int id, CharSequence charSequence) {
		TextView view = getViewById(id);
		view.setText(charSequence);
	}

	final public void setVisibility (@IdRes int id, @Visibility int visibility) {
		getViewById(id).setVisibility(visibility);
	}

	/**
	 * Source retention makes this a lint-time check only; other ints still compile.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
	public @interface Visibility {}
}
