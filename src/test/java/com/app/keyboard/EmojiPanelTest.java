/*
 * Drives the emoji panel through the real input method service that ImeDriver binds. The test
 * opens the panel from its key, picks a category, swipes pages, taps emoji into the field and
 * closes the panel. Native graphics mode makes views measure and draw with real sizes, which the
 * pager scroll offsets and the tap coordinates depend on.
 */
package com.app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fonts.emoji.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.prefs.PreferenceStore;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiPanelTest {

    static View view(ImeDriver driver, int id) {
        // Searches only the service's root view, not the activity that holds the EditText.
        return driver.service.rootView.findViewById(id);
    }

    /** A finger's drag from right to left across the view. */
    static void swipeLeft(View view) {
        long time = SystemClock.uptimeMillis();
        // The drag runs at mid height from 90% of the width to 10%. Five moves of 16% each, 10 ms
        // apart, reach 10%, and the up event follows at 60 ms.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, MotionEvent.ACTION_MOVE, view.getWidth() * (0.9f - 0.16f * i), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, view.getWidth() * 0.1f, y, 0));
        // Idling lets the work the swipe posted to the main looper run before the caller checks
        // the result.
        ImeDriver.idle();
    }

    /** Taps the first emoji of the page the pager shows. */
    static void tapFirstEmoji(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            // The other children are neighbouring pages kept off screen.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                View first = ((GridView) pager.getChildAt(i)).getChildAt(0);
                // Taps the centre of the first grid cell, given in the page's own coordinates.
                ImeDriver.touch(pager.getChildAt(i), first.getLeft() + first.getWidth() / 2f, first.getTop() + first.getHeight() / 2f);
            }
        }
    }

    @Test
    public void emojiKeyOpensThePanelWhoseCategoriesPagesAndKeysWork() throws Exception {
        ImeDriver driver = new ImeDriver(InputType.TYPE_CLASS_TEXT);
        View panel = view(driver, R.id.emoji_layout);
        assertEquals(View.GONE, panel.getVisibility());
        driver.tap(-101);
        assertEquals(View.VISIBLE, panel.getVisibility());

        RecyclerView categories = (RecyclerView) view(driver, R.id.recycler_view);
        ViewPager pager = (ViewPager) view(driver, R.id.view_pager);
        assertEquals(15, categories.getAdapter().getItemCount());
        assertEquals("\u26bd", ((TextView) categories.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA", ((TextView) categories.findViewHolderForAdapterPosition(2).itemView).getText().toString());

        ImeDriver.tap(categories.findViewHolderForAdapterPosition(2).itemView);
        // Tapping a category moves the pager to the same index and marks that tab selected.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(categories.findViewHolderForAdapterPosition(2).itemView.isSelected());

        // The pager scrolls to the page as it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The root view is drawn so the pager has been measured and drawn at its real size before
        // it is swiped.
        driver.draw();
        swipeLeft(pager);
        // One swipe left from category 2 lands on 3. The panel both saves that index under
        // emoji_selected_position and moves the selection from tab 2 to tab 3.
        assertEquals(3, PreferenceStore.getInstance().getInt("emoji_selected_position", 0));
        assertTrue(categories.findViewHolderForAdapterPosition(3).itemView.isSelected());
        assertFalse(categories.findViewHolderForAdapterPosition(2).itemView.isSelected());

        // Each page is jumped to without animation and idled, so tapFirstEmoji finds it at the
        // scroll offset. Page 8's first entry adds three ASCII chars, and page 5's adds one
        // surrogate pair after them.
        pager.setCurrentItem(8, false);
        ImeDriver.idle();
        tapFirstEmoji(pager);
        pager.setCurrentItem(5, false);
        ImeDriver.idle();
        tapFirstEmoji(pager);
        assertEquals(":-)\uD83D\uDE00", driver.text());

        // Backspace removes the whole last emoji, both chars of the pair, so the text goes from
        // five chars back to three.
        ImeDriver.tap(view(driver, R.id.backspace_iv));
        assertEquals(":-)", driver.text());
        ImeDriver.tap(view(driver, R.id.close_iv));
        assertEquals(View.GONE, panel.getVisibility());

        driver.tap(-101);
        // Hiding the window also hides the panel that the second tap on the emoji key opened.
        driver.service.hideWindow();
        assertEquals(View.GONE, panel.getVisibility());
    }
}
