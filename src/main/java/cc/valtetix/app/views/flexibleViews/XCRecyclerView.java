/*
 * Wraps whatever adapter is set in a WrapAdapter that puts header views before the inner items and
 * footer views after them. Headers and footers are gathered in two lists; setAdapter gives the
 * current lists to the new wrapper and starts empty ones. The wrapper listens to the inner adapter
 * only while it is attached to this view or the window. It shifts each change notification by the
 * number of headers so positions match the combined list.
 */
package cc.valtetix.app.views.flexibleViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header and footer views shown before and after the adapter's items. The
 * adapter set keeps its own positions; the headers and footers added before setAdapter are shown
 * around it, and those added later wait for the next adapter.
 */
public class XCRecyclerView extends RecyclerView {
    /**
     * Not final, because setAdapter swaps in new lists after the wrapper has taken these.
     */
    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();

    public XCRecyclerView(Context context) {
        super(context);
    }

    public XCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    public void addFooterView(View view) {
        footerViews.add(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getAdapter() instanceof WrapAdapter) {
            ((WrapAdapter) getAdapter()).listen(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (getAdapter() instanceof WrapAdapter) {
            ((WrapAdapter) getAdapter()).listen(false);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The wrapper is built before the lists are replaced, so its field initializers take the
        // lists gathered so far.
        WrapAdapter wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        headerViews = new ArrayList<>();
        footerViews = new ArrayList<>();
        super.setAdapter(wrapAdapter);
    }

    /**
     * Header types count up from Integer.MIN_VALUE by index, and footer types count up from 1000
     * above it, so each header or footer gets its own view type and holder. The inner adapter's
     * own view types must fall outside these ranges.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1000;

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        // the headers and footers added before this adapter was set; the list gathers new ones for the next
        private final List<View> headerViews = XCRecyclerView.this.headerViews;
        private final List<View> footerViews = XCRecyclerView.this.footerViews;

        private boolean listening;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
        }

        /**
         * Range events are shifted by the header count: inner items 0 to 2 inserted with 2 headers
         * become positions 2 to 4. A move is reported as a full change.
         */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + headerViews.size(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + headerViews.size(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + headerViews.size(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };

        /**
         * The flag keeps the observer from being registered twice when both the window and the
         * RecyclerView turn listening on.
         */
        private void listen(boolean on) {
            if (on == listening) {
                return;
            }
            listening = on;
            if (on) {
                inner.registerAdapterDataObserver(observer);
                // Changes made while not listening were never passed on, so the whole list is
                // refreshed when listening starts.
                notifyDataSetChanged();
            } else {
                inner.unregisterAdapterDataObserver(observer);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            listen(true);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            listen(false);
        }

        @Override
        public int getItemViewType(int position) {
            int headers = headerViews.size();
            if (position < headers) {
                return TYPE_HEADER + position;
            }
            int inside = position - headers;
            if (inside < inner.getItemCount()) {
                return inner.getItemViewType(inside);
            }
            // Example: with 2 headers and 5 inner items, position 8 gives inside 6, the second
            // footer, type TYPE_FOOTER + 1.
            return TYPE_FOOTER + inside - inner.getItemCount();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
                // A header or footer view may still sit inside an old holder's parent. It is
                // removed there first, since a view can have only one parent.
                return new ViewHolder(detach(headerViews.get(viewType - TYPE_HEADER))) { };
            }
            if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footerViews.size()) {
                return new ViewHolder(detach(footerViews.get(viewType - TYPE_FOOTER))) { };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header and footer holders are not bound; they show their fixed view as it is.
            int inside = position - headerViews.size();
            if (inside >= 0 && inside < inner.getItemCount()) {
                inner.onBindViewHolder(holder, inside);
            }
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount() + footerViews.size();
        }
    }
}
