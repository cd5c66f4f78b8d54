/*
 * Builds the emoji keyboard's ViewPager pages. Each position names a string-array resource whose
 * items are turned into display text and shown in a six-column grid. The pager calls
 * instantiateItem when a page comes into range and destroyItem when it leaves. isViewFromObject
 * matches the two because the grid itself is the page key. Taps go to a single listener that must
 * be set beforehand.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fonts.emoji.keyboard.R;

import app.util.EmojiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per emoji array: a grid of its emoji; a tap gives the emoji's text to the listener.
 */
public class EmojiPagerAdapter extends PagerAdapter {

    public interface OnEmojiClickListener {
        void onEmojiClick(String item);
    }

    /**
     * Resource ids of string arrays, one per page; the array order is the page order and its
     * length is the page count.
     */
    public final Integer[] emojiGroups;
    public OnEmojiClickListener listener;

    public EmojiPagerAdapter(Integer[] emojiGroups) {
        this.emojiGroups = emojiGroups;
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return emojiGroups.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        // Rebuilt on every instantiateItem, so the parsing repeats each time a page is recreated;
        // it is final because the click handler below reads it.
        final List<String> items = new ArrayList<>();
        for (String item : context.getResources().getStringArray(emojiGroups[position])) {
            // Emoticons are ready text; the other arrays hold code points joined by ",".
            if (emojiGroups[position] == R.array.emoji_emoticons) {
                items.add(item);
            } else {
                // Each comma-separated part goes through EmojiUtils.decode and the pieces are
                // joined in order, so an item a,b yields decode(a) followed by decode(b).
                StringBuilder unicodeText = new StringBuilder();
                for (String part : item.split(",")) {
                    unicodeText.append(EmojiUtils.decode(part));
                }
                items.add(unicodeText.toString());
            }
        }
        GridView grid = new GridView(context);
        grid.setNumColumns(6);
        // Each item becomes one cell with the platform's simple_list_item_1 TextView layout, in
        // the same order as items.
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // The grid index equals the list index because the ArrayAdapter keeps the order of
                // items; the listener is used without a null check.
                listener.onEmojiClick(items.get(index));
            }
        });
        container.addView(grid);
        // The grid is both the added child and the key object, which is why destroyItem can cast
        // it to View and isViewFromObject can compare by identity.
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
