/*
 * Drives the keyboard input method service under Robolectric through ImeDriver, which starts the
 * service against an edit field, taps keys and reads back the committed text. The tests cover font
 * tabs and their saved choice, shift and caps lock, the symbol pages, upside-down typing, sentence
 * capitals, the keyboard picked for each input class, the usage counter and the font tables.
 * FontManager's current font and the PreferenceStore singleton outlive a single ImeDriver, and the
 * restore check depends on that.
 */
package com.app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.os.Build;
import android.text.InputType;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fonts.emoji.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

import app.font.DoubleStruckFont;
import app.font.FontStyle;
import app.font.UpsideDownFont;
import app.keyboard.FontManager;
import app.prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardTest {

    /**
     * Plain text input class; the tests OR extra flags onto it.
     */
    static final int TEXT = InputType.TYPE_CLASS_TEXT;

    @Test
    public void pickedTabTypesInItsFontAndIsRestored() throws Exception {
        ImeDriver driver = new ImeDriver(TEXT);
        RecyclerView tabs = driver.service.rootView.findViewById(R.id.tabs);
        // One tab per available font, and tab 0 carries the first font's name.
        assertEquals(FontManager.getAvailable().length, tabs.getAdapter().getItemCount());
        assertEquals(FontManager.getAvailable()[0].getName(), ((TextView) driver.tab(0)).getText().toString());

        // Tapping tab 3 makes the fourth font current, stores index 3 under current_font and marks
        // that tab selected.
        ImeDriver.tap(driver.tab(3));
        assertTrue(FontManager.getCurrent() instanceof DoubleStruckFont);
        assertEquals(3, PreferenceStore.getInstance().getInt("current_font", -1));
        assertTrue(driver.tab(3).isSelected());
        driver.type("hi");
        // Each styled letter is a surrogate pair, so "hi" gives four UTF-16 units.
        assertEquals("\uD835\uDD59\uD835\uDD5A", driver.text());

        // This overwrites the in-memory choice, so the second driver has to bring back the picked
        // font and its selected tab by itself.
        FontManager.setCurrent(FontManager.getAvailable()[0]);
        ImeDriver again = new ImeDriver(TEXT);
        assertTrue(FontManager.getCurrent() instanceof DoubleStruckFont);
        assertTrue(again.tab(3).isSelected());
        assertFalse(again.tab(0).isSelected());
    }

    @Test
    public void shiftCapitalizesOneLetterAndDoubleTapLocks() throws Exception {
        ImeDriver driver = new ImeDriver(TEXT);
        FontStyle font = FontManager.getCurrent();
        // The expected text shows that the capital in "Ab" applies to one letter only: b comes out
        // lower case.
        driver.type("Ab");
        // Pauses so that the next two shift taps stand apart from any earlier shift press and form
        // the double tap on their own.
        Thread.sleep(450);
        driver.tap(Keyboard.KEYCODE_SHIFT);
        driver.tap(Keyboard.KEYCODE_SHIFT);
        driver.type("cd");
        // A third shift tap releases the lock, so c and d are capitals but e is not.
        driver.tap(Keyboard.KEYCODE_SHIFT);
        driver.type("e");
        assertEquals("" + font.getChar('a', true) + font.getChar('b', false) + font.getChar('c', true)
                + font.getChar('d', true) + font.getChar('e', false), driver.text());
    }

    @Test
    public void upsideDownTypesBackwardsDeletesTheLastLetterAndSwapsPunctuation() throws Exception {
        ImeDriver driver = new ImeDriver(TEXT);
        ImeDriver.tap(driver.tab(5));
        assertTrue(FontManager.getCurrent() instanceof UpsideDownFont);
        driver.type("abc");
        // Letters come out mirrored and in reverse order, with the newest letter at the front.
        assertEquals("\u0254q\u0250", driver.text());
        driver.tap(Keyboard.KEYCODE_DELETE);
        // Delete removes the newest letter, which is the first character and not the last.
        assertEquals("q\u0250", driver.text());
        // Punctuation is also put at the front. The comma becomes an apostrophe, and the marks
        // tapped on the symbols page come out swapped, so '!' ends up first.
        driver.tap(',');
        driver.tap(Keyboard.KEYCODE_MODE_CHANGE);
        driver.tap('?');
        driver.tap('!');
        assertEquals("\u00a1\u00bf'q\u0250", driver.text());
    }

    @Test
    public void modeChangeGoesToSymbolsWhereShiftFlipsPagesAndBack() throws Exception {
        ImeDriver driver = new ImeDriver(TEXT);
        driver.tap(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(driver.service.symbolsKeyboard, driver.service.keyboardView.getKeyboard());
        driver.tap('1');
        // On the symbols keyboard, shift flips to the second symbols page instead of capitalising.
        driver.tap(Keyboard.KEYCODE_SHIFT);
        assertSame(driver.service.symbolsShiftKeyboard, driver.service.keyboardView.getKeyboard());
        driver.tap('~');
        driver.tap(Keyboard.KEYCODE_SHIFT);
        assertSame(driver.service.symbolsKeyboard, driver.service.keyboardView.getKeyboard());
        // Mode change on either symbols page returns to the alphabet, and the text keeps "1~"
        // ahead of the letter.
        driver.tap(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(driver.service.alphabetKeyboard, driver.service.keyboardView.getKeyboard());
        driver.type("a");
        assertEquals("1~" + FontManager.getCurrent().getChar('a', false), driver.text());
    }

    @Test
    public void deleteEnterSpaceAndASeparatorBeforeASentence() throws Exception {
        // CAP_SENTENCES makes the keyboard start shifted, and MULTI_LINE lets enter and done both
        // insert newlines.
        ImeDriver driver = new ImeDriver(TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        assertTrue(driver.service.keyboardView.isShifted());
        String a = FontManager.getCurrent().getChar('a', true).toString();
        driver.type("a");
        // The sentence capital lasts for one letter.
        assertFalse(driver.service.keyboardView.isShifted());
        driver.tap(',');
        driver.tap('.');
        driver.tap(' ');
        // After ". " the keyboard is shifted again for the next sentence.
        assertTrue(driver.service.keyboardView.isShifted());
        driver.tap(10);
        // Done is sent straight to the service with null key codes and still adds a second newline
        // in this multi-line field.
        driver.service.onKey(Keyboard.KEYCODE_DONE, null);
        driver.tap('x');
        // Delete removes only the x, leaving both newlines.
        driver.tap(Keyboard.KEYCODE_DELETE);
        assertEquals(a + ",. \n\n", driver.text());
    }

    @Test
    public void inputClassPicksTheKeyboardAndUsesAreCountedOncePerSevenSeconds() throws Exception {
        ImeDriver driver = new ImeDriver(InputType.TYPE_CLASS_NUMBER);
        // A number field opens on the symbols keyboard and does not raise used_keyboard.
        assertSame(driver.service.symbolsKeyboard, driver.service.keyboardView.getKeyboard());
        assertEquals(0, PreferenceStore.getInstance().getInt("used_keyboard", 0));

        driver.editText.setInputType(TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        driver.startInput();
        assertSame(driver.service.alphabetKeyboard, driver.service.keyboardView.getKeyboard());
        // CAP_CHARACTERS starts the alphabet keyboard shifted, and this start counts as the first
        // use.
        assertTrue(driver.service.keyboardView.isShifted());
        assertEquals(1, PreferenceStore.getInstance().getInt("used_keyboard", 0));

        driver.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        driver.startInput();
        assertSame(driver.service.symbolsKeyboard, driver.service.keyboardView.getKeyboard());
        // A phone field shows symbols, and the count stays at 1 inside the seven-second window.
        assertEquals(1, PreferenceStore.getInstance().getInt("used_keyboard", 0));

        // Moving last_used_date back by 8000 ms, past seven seconds, lets the next start count
        // again, giving 2.
        PreferenceStore.getInstance().putLong("last_used_date", System.currentTimeMillis() - 8000);
        driver.startInput();
        assertEquals(2, PreferenceStore.getInstance().getInt("used_keyboard", 0));
    }

    @Test
    public void everyFontMapsLettersOnlyAndOlderSystemsGetTheBasicList() {
        Set<String> names = new HashSet<>();
        Set<String> tables = new HashSet<>();
        for (FontStyle font : FontManager.getAvailable()) {
            // Both the font names and the lower-case tables must be unique, and the font name is
            // the failure message.
            assertTrue(font.getName(), names.add(font.getName()));
            assertTrue(font.getName(), tables.add(String.join("", font.getLowerChars())));
            assertEquals(26, font.getUpperChars().length);
            // getChar(c, upper) returns the table entry at c - 'a', so 'c' reads index 2 of the
            // lower or upper array.
            for (int c = 'a'; c <= 'z'; c++) {
                assertEquals(font.getLowerChars()[c - 'a'], font.getChar(c, false));
                assertEquals(font.getUpperChars()[c - 'a'], font.getChar(c, true));
            }
            // Only 'a' to 'z' are mapped: an ASCII capital, or '{' just past 'z', gives null.
            assertNull(font.getChar('A', true));
            assertNull(font.getChar('{', false));
        }
        // On the runner's SDK, the advanced list is returned as the same array instance.
        assertSame(FontManager.advancedStyles, FontManager.getAvailable());
        int sdk = Build.VERSION.SDK_INT;
        // Faking SDK 25 must yield the basic list, and finally puts the real SDK_INT back even if
        // the assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            assertSame(FontManager.basicStyles, FontManager.getAvailable());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
