/*
 * Hands the emoji category previews to HighlightStripAdapter under the emoji_selected_position key
 * and passes each tapped position to one listener. Nothing here writes that key, so a tap alone
 * does not move the highlight.
 */
package app.adapter;

import java.util.List;

/**
 * The emoji panel's category strip: one preview per emoji page; the one saved under
 * emoji_selected_position is highlighted.
 */
public class EmojiCategoryAdapter extends HighlightStripAdapter {

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position);
    }

    public OnCategorySelectedListener listener;

    public EmojiCategoryAdapter(List<String> previews) {
        super(previews, "emoji_selected_position");
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(int position) {
        // Precondition: setOnCategorySelectedListener must run before the first tap, because the
        // listener is called without a null check.
        listener.onCategorySelected(position);
    }
}
