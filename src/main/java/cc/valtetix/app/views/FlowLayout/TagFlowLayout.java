package cc.valtetix.app.views.FlowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Flow of tags from a TagAdapter. Tapping a tag toggles its selection (at most maxSelectCount
 * tags; with one allowed, a new tap moves the selection; with none allowed, tags are not selected)
 * and then tells the OnTagClickListener. Selected tag views are in the selected state. A tag view
 * that comes with its own click listener keeps it and is left to the adapter.
 */
public class TagFlowLayout extends FlowContainer {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowContainer parent);
    }

    private TagAdapter adapter;
    private int maxSelectCount;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        onAdapterChanged();
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** Positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void onAdapterChanged() {
        removeAllViews();
        selected.clear();
        for (Integer position : (Set<Integer>) adapter.getPreCheckedList()) {
            if (position >= 0 && position < adapter.getCount()) {
                selected.add(position);
            }
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setSelected(selected.contains(i));
            if (tag.hasOnClickListeners()) {
                // The adapter handles taps on this tag itself.
                addView(tag);
                continue;
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    private void toggle(int position) {
        if (maxSelectCount == 0) {
            return;
        }
        if (selected.remove(position)) {
            getChildAt(position).setSelected(false);
            return;
        }
        if (maxSelectCount == 1) {
            for (int old : selected) {
                getChildAt(old).setSelected(false);
            }
            selected.clear();
        } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            return;
        }
        selected.add(position);
        getChildAt(position).setSelected(true);
    }
}
