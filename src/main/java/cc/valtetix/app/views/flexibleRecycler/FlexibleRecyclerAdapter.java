package cc.valtetix.app.views.flexibleRecycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for lists of mixed item types: each operator binds one item class, and an
 * item is shown by the first operator whose item class it is an instance of.
 */
public class FlexibleRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Creates the view holder for one item class and binds items of that class to it. */
    public abstract static class AbsRecyclerViewOperator<Item, VH extends RecyclerView.ViewHolder> {
        public abstract VH createViewHolder(LayoutInflater inflater, ViewGroup parent);

        public abstract void bindViewData(VH holder, Item data);

        /** The class bound to Item by the operator's subclass declaration. */
        Class<?> getItemClass() {
            Class<?> clazz = getClass();
            while (clazz != null && clazz != AbsRecyclerViewOperator.class) {
                Type type = clazz.getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                }
                clazz = clazz.getSuperclass();
            }
            return Object.class;
        }
    }

    private final AbsRecyclerViewOperator[] operators;
    private final Class<?>[] itemClasses;
    private final List<Object> items = new ArrayList<>();

    public FlexibleRecyclerAdapter(AbsRecyclerViewOperator... operators) {
        this.operators = operators;
        itemClasses = new Class<?>[operators.length];
        for (int i = 0; i < operators.length; i++) {
            itemClasses[i] = operators[i].getItemClass();
        }
    }

    /** Shows these items in place of the current ones. */
    public void display(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Appends one item. */
    public void add(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int i = 0; i < itemClasses.length; i++) {
            if (itemClasses[i].isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No operator for " + ClassUtil.getTypeName(item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return operators[viewType].createViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        operators[holder.getItemViewType()].bindViewData(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
