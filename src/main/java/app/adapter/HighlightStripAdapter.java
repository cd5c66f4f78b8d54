/*
 * Draws a horizontal RecyclerView strip in which every item is a plain TextView, created in
 * onCreateViewHolder and filled in onBindViewHolder. The adapter does not keep which item is
 * highlighted: each bind reads the position stored in PreferenceStore under selectedKey. After
 * that value changes, the owner must notify the adapter before the strip repaints. Subclasses
 * supply only onItemSelected, which receives taps.
 */
package app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PreferenceStore;

import java.util.List;

/**
 * A horizontal strip of texts; the item at the position saved under selectedKey is highlighted,
 * and a tap goes to onItemSelected.
 */
public abstract class HighlightStripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; changes to the list show only after a notify call.
     */
    public final List<String> items;
    public final String selectedKey;

    public HighlightStripAdapter(List<String> items, String selectedKey) {
        this.items = items;
        this.selectedKey = selectedKey;
    }

    public abstract void onItemSelected(int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // 12 dp converted to pixels and truncated, e.g. density 2.625 gives 31.5, which is stored
        // as 31.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract and no extra
        // fields are needed.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(textView) {
        };
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up at tap time, so it stays correct after items move;
                // RecyclerView gives NO_POSITION (-1) when the holder is no longer bound.
                onItemSelected(holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(items.get(position));
        // With nothing stored, the default 0 selects the first item; a stored value outside the
        // list highlights nothing.
        boolean selected = position == PreferenceStore.getInstance().getInt(selectedKey, 0);
        textView.setSelected(selected);
        // Both branches set the background and text colours, so a recycled view never keeps the
        // other state's colours.
        textView.setBackgroundColor(selected ? Color.parseColor("#1565C0") : Color.TRANSPARENT);
        textView.setTextColor(selected ? Color.WHITE : Color.parseColor("#252525"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
