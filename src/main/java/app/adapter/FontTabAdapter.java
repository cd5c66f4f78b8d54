/*
 * Feeds the font names to HighlightStripAdapter under the tab_selected_position key and passes
 * each tapped position to one listener; nothing here stores the new selection.
 */
package app.adapter;

import java.util.List;

/**
 * The font tab strip: one tab per font name; the tab saved under tab_selected_position is
 * highlighted.
 */
public class FontTabAdapter extends HighlightStripAdapter {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public OnTabSelectedListener listener;

    public FontTabAdapter(List<String> fontNames) {
        super(fontNames, "tab_selected_position");
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(int position) {
        // The listener must be registered before any tap; it is called without a null check.
        listener.onTabSelected(position);
    }
}
