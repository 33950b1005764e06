package cc.valtetix.app.views.FlowLayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Supplies the tags of a TagFlowLayout: one view per item, and the items selected at first. */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private final Set<Integer> preCheckedList = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowContainer parent, int position, T t);

    /** Selects these positions (replacing the earlier selection). */
    public void setSelectedList(int... positions) {
        preCheckedList.clear();
        for (int position : positions) {
            preCheckedList.add(position);
        }
        if (layout != null) {
            layout.onAdapterChanged();
        }
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
