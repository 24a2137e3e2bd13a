/*
 * The adapter reads only differ.current: submitList swaps that list and dispatches DiffUtil's
 * updates. View types are handed out on first sight: the first time getItemViewType meets a
 * builder, the builder gets the next index in builders. onCreateViewHolder uses that index to
 * build the view, and binding gives each element's data to its own binder.
 */
package lazylist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the differ's current list of LazyItems; one view type per view builder.
 */
public final class LazyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public final Differ differ = new Differ();
    public final ArrayList builders = new ArrayList();

    /**
     * Diffs on the calling thread and tells the adapter the changes.
     */
    public final class Differ {
        public List current = new ArrayList();

        public void submitList(List list) {
            List old = current;
            // current is replaced before the updates are dispatched, so the counts and binds they
            // trigger already see the new list.
            current = list;
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return old.size();
                }

                @Override
                public int getNewListSize() {
                    return list.size();
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    // The new element's callback judges the pair, so it must also accept the old
                    // element's data.
                    LazyItem item = (LazyItem) list.get(newPosition);
                    return item.areItemsTheSame.areSame(((LazyItem) old.get(oldPosition)).data, item.data);
                }

                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    LazyItem item = (LazyItem) list.get(newPosition);
                    return item.areContentsTheSame.areSame(((LazyItem) old.get(oldPosition)).data, item.data);
                }
            }).dispatchUpdatesTo(LazyAdapter.this);
        }
    }

    @Override
    public int getItemCount() {
        return differ.current.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object builder = ((LazyItem) differ.current.get(position)).viewBuilder;
        // builders only grows, and entries are matched with equals, so indexes stay valid for
        // holders already made. For example, builders A then B get types 0 and 1, and A stays 0.
        if (!builders.contains(builder)) {
            builders.add(builder);
        }
        return builders.indexOf(builder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an index into builders, which getItemViewType filled before RecyclerView
        // asked for a holder of that type.
        return new RecyclerView.ViewHolder(((app.layout.ViewBuilder) builders.get(viewType)).build(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LazyItem item = (LazyItem) differ.current.get(position);
        // The binder gets a possibly recycled view, so it must set every part it shows, or data
        // from an earlier element stays visible.
        item.viewDataBinder.bind(holder.itemView, item.data);
    }
}
