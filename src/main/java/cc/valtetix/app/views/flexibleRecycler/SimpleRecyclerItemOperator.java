/*
 * Creates item views for an adapter operator from either a layout resource or a View subclass
 * built by reflection, and wraps each view in a SimpleRecyclerViewHolder. Each constructor leaves
 * the other source unset, so only one source is used.
 */
package cc.valtetix.app.views.flexibleRecycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public abstract class SimpleRecyclerItemOperator<Item>
		extends FlexibleRecyclerAdapter.AbsRecyclerViewOperator<Item, SimpleRecyclerViewHolder> {
	private int layoutId;
	private final Class<? extends View> viewClass;

	public SimpleRecyclerItemOperator (@LayoutRes int layoutId) {
		this.layoutId = layoutId;
		viewClass = null;
	}

	public SimpleRecyclerItemOperator (Class<? extends View> viewClass) {
		layoutId = 0;
		this.viewClass = viewClass;
	}

	@Override
	final public SimpleRecyclerViewHolder createViewHolder (LayoutInflater inflater, ViewGroup parent) {
		View view = null;

		// A positive layout id wins; a zero id with no view class falls through to the exception
		// below.
		if (layoutId > 0)
			view = inflater.inflate(layoutId, parent, false);
		else if (viewClass != null) {
			// The view class needs a public constructor taking a Context; any reflection failure
			// is printed and ends in the IllegalStateException below.
			try {
				view = viewClass.getConstructor(Context.class).newInstance(inflater.getContext());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (view == null)
			throw new IllegalStateException("无法实例化项目视图");
		else
			return new SimpleRecyclerViewHolder(view);
	}
}
