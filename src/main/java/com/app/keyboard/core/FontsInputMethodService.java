/*
 * Runs the input method: a soft keyboard whose key labels and typed characters come from the
 * current FontManager style, plus a font tab strip and an emoji panel. onInitializeInterface
 * builds the letter keyboard and two symbol keyboards, onStartInput picks one by the editor's
 * input class, and onCreateInputView inflates the layout and shows that choice. Key events arrive
 * through OnKeyboardActionListener in onKey or onText and are committed through the current
 * InputConnection, with shift derived from a lock flag and the editor's caps mode. Reversed styles
 * move the cursor left after each commit. PreferenceStore keeps the selected tab, the emoji
 * category and a usage counter.
 */
package com.app.keyboard.core;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fonts.emoji.keyboard.R;

import app.adapter.EmojiCategoryAdapter;
import app.adapter.EmojiPagerAdapter;
import app.adapter.FontTabAdapter;
import app.keyboard.FontManager;
import app.keyboard.CustomKeyboard;
import app.font.FontStyle;
import app.util.EmojiUtils;
import app.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public final class FontsInputMethodService extends InputMethodService implements KeyboardView
        .OnKeyboardActionListener {

    /**
     * Layout root, replaced each time onCreateInputView runs; the emoji panel views are looked up
     * from it.
     */
    public ConstraintLayout rootView;

    public FontsKeyboardView keyboardView;
    public CustomKeyboard alphabetKeyboard;
    public Keyboard symbolsKeyboard;
    public Keyboard symbolsShiftKeyboard;
    /**
     * Last keyboard passed to switchKeyboard or picked by onStartInput; the symbol branches of
     * toggleShift test this field rather than what the view shows.
     */
    public Keyboard currentKeyboard;
    public String wordSeparators;
    public View emojiLayout;
    /**
     * Shift lock flag flipped by handleShiftTap; while true, updateShiftState keeps the letters
     * shifted whatever the editor's caps mode.
     */
    public boolean shifted;
    /**
     * Time in ms of the last single shift tap, or 0 after a lock toggle, used to detect a double
     * tap.
     */
    public long lastShiftTapTime = 0;

    /**
     * On the letter keyboard it updates the lock, then flips the view's shift unless the lock is
     * on. Traced from unshifted and unlocked: one tap shifts the view, a second tap within 400 ms
     * turns the lock on and the view stays shifted, and a third tap turns the lock off and
     * unshifts. On the symbol keyboards it swaps between the plain and shifted layouts instead.
     */
    public final void toggleShift() {
        if (alphabetKeyboard == null || symbolsKeyboard == null || symbolsShiftKeyboard ==
                null) return;
        if ((keyboardView != null ? keyboardView.getKeyboard() : null) == alphabetKeyboard) {
            handleShiftTap();
            if (keyboardView != null) {
                boolean currentIsShifted = (shifted || !keyboardView.isShifted());
                keyboardView.setShifted(currentIsShifted);
            }
        } else if (currentKeyboard == symbolsKeyboard) {
            symbolsKeyboard.setShifted(true);
            switchKeyboard(symbolsShiftKeyboard);
            symbolsShiftKeyboard.setShifted(true);
        } else if (currentKeyboard == symbolsShiftKeyboard) {
            symbolsKeyboard.setShifted(false);
            switchKeyboard(symbolsKeyboard);
            symbolsShiftKeyboard.setShifted(false);
        }
    }

    public final void setupInputView() {
        // Inflated without a parent because the framework attaches the view returned from
        // onCreateInputView itself.
        rootView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.container, null);
        keyboardView = rootView.findViewById(R.id.keyboard_view);
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setPreviewEnabled(false);

        final Context themedContext = rootView.getContext();
        RecyclerView recyclerView = rootView.findViewById(R.id.tabs);

        final List<String> fontNames = new ArrayList<>();
        // Tabs follow the order of the array returned by getAvailable, so a tab position indexes
        // fonts directly.
        final FontStyle[] fonts = FontManager.getAvailable();

        for (FontStyle fontStyle : fonts) {
            fontNames.add(fontStyle.getName());
        }

        final FontTabAdapter adapter = new FontTabAdapter(fontNames);
        adapter.setOnTabSelectedListener(new FontTabAdapter.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Saving the position lets the next inflation restore this font;
                // notifyDataSetChanged refreshes the highlight, and invalidateAllKeys makes
                // FontsKeyboardView redraw every label in the new style.
                PreferenceStore.getInstance().putInt("tab_selected_position", position);
                adapter.notifyDataSetChanged();
                FontManager.setCurrent(fonts[position]);
                keyboardView.invalidateAllKeys();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(themedContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        // Shows what onStartInput chose for the editor, which may have run before this view existed.
        switchKeyboard(currentKeyboard != null ? currentKeyboard : alphabetKeyboard);
        updateShiftState(getCurrentInputEditorInfo());

        // Restores the last chosen font, defaulting to the first one; the saved index must lie
        // within fonts or the array lookup throws.
        int prevSelected = PreferenceStore.getInstance().getInt("tab_selected_position", 0);
        FontManager.setCurrent(fonts[prevSelected]);
        recyclerView.scrollToPosition(prevSelected);
    }

    /**
     * Runs on each press of the emoji key, rebuilds the panel's handlers and adapters from
     * scratch, then shows the panel.
     */
    public final void setupEmojiPanel() {
        final Context themedContext = rootView.getContext();

        emojiLayout = rootView.findViewById(R.id.emoji_layout);

        // Closing only hides the panel and leaves keyboard state untouched.
        rootView.findViewById(R.id.close_iv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        emojiLayout.setVisibility(View.GONE);
                    }
                });
        rootView.findViewById(R.id.backspace_iv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handleBackspace();
                    }
                });

        emojiLayout.setVisibility(View.VISIBLE);

        final RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        final ViewPager emojiPager = rootView.findViewById(R.id.view_pager);

        // Each entry is a string array resource holding one category; this order sets both the tab
        // order and the pager page order, so a tab position equals a page index.
        Integer[] emojiGroups = {
                R.array.emoji_eight_activity,
                R.array.emoji_eight_animals_nature,
                R.array.emoji_eight_flags,
                R.array.emoji_eight_food_drink,
                R.array.emoji_eight_objects,
                R.array.emoji_eight_smiley_people,
                R.array.emoji_eight_symbols,
                R.array.emoji_eight_travel_places,
                R.array.emoji_emoticons,
                R.array.emoji_faces,
                R.array.emoji_flags,
                R.array.emoji_nature,
                R.array.emoji_objects,
                R.array.emoji_places,
                R.array.emoji_symbols
        };

        final List<String> previewItems = new ArrayList<>();

        for (Integer emojiGroup : emojiGroups) {
            // Only the first item of each category is used as its tab preview.
            String item = themedContext.getResources().getStringArray(emojiGroup)[0];
            // The Integer unboxes here, so resource ids are compared by value. Emoticons are shown
            // as stored, while other items are comma-separated pieces each passed through
            // EmojiUtils.decode and joined, so an item "a,b" becomes decode("a") followed by
            // decode("b").
            if (emojiGroup == R.array.emoji_emoticons) {
                previewItems.add(item);
            } else {
                String[] splitItems = item.split(",");
                StringBuilder unicodeText = new StringBuilder();
                for (String splitItem : splitItems) {
                    unicodeText.append(EmojiUtils.decode(splitItem));
                }
                previewItems.add(unicodeText.toString());
            }
        }


        // Resets the saved category to the first one so the highlight matches the pager, which is
        // also put on page 0 below.
        PreferenceStore.getInstance().putInt("emoji_selected_position", 0);
        final EmojiCategoryAdapter emojiAdapter = new EmojiCategoryAdapter(previewItems);
        emojiAdapter.setOnCategorySelectedListener(new EmojiCategoryAdapter.OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(int position) {
                PreferenceStore.getInstance().putInt("emoji_selected_position", position);
                emojiAdapter.notifyDataSetChanged();
                emojiPager.setCurrentItem(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(themedContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(emojiAdapter);

        final EmojiPagerAdapter adapter = new EmojiPagerAdapter(emojiGroups);
        adapter.setOnEmojiClickListener(new EmojiPagerAdapter.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(String item) {
                // Commits the chosen emoji with the cursor placed after it.
                getCurrentInputConnection().commitText(item, 1);
            }
        });
        emojiPager.setAdapter(adapter);
        emojiPager.setCurrentItem(0);
        // Keeps the category strip in step with swiping, using the same saved key and highlight
        // refresh as tapping a category. The listener of an earlier press is dropped first.
        emojiPager.clearOnPageChangeListeners();
        emojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                PreferenceStore.getInstance().putInt("emoji_selected_position", position);
                emojiAdapter.notifyDataSetChanged();
                // Scrolls the category strip so the tab of the swiped-to page is on screen.
                recyclerView.scrollToPosition(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * Hiding the keyboard also hides the emoji panel, so the next time the window shows, the keys
     * are visible rather than the panel.
     */
    @Override
    public void hideWindow() {
        super.hideWindow();
        if (emojiLayout != null) {
            emojiLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read once per service; isWordSeparator checks typed characters against this string.
        wordSeparators = getString(R.string.word_separators);
    }

    @Override
    public View onCreateInputView() {
        setupInputView();
        return rootView;
    }

    @Override
    public void onInitializeInterface() {
        super.onInitializeInterface();

        alphabetKeyboard = new CustomKeyboard(this, R.layout.keyboard_layout);
        symbolsKeyboard = new Keyboard(this, R.layout.symbols);
        symbolsShiftKeyboard = new Keyboard(this, R.layout.symbols_shift);
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // Counts a use when more than 7000 ms have passed since the last counted one and an input
        // view exists. The default of -1 makes the first call count; with a last use at 10000 and
        // now at 15000 the gap is 5000, so nothing is recorded.
        long currentTime = System.currentTimeMillis();
        long lastUseDate = PreferenceStore.getInstance().getLong("last_used_date", -1L);
        if (currentTime - lastUseDate > 7000 && (rootView != null)) {
            PreferenceStore.getInstance().putLong("last_used_date", System.currentTimeMillis());
            int counter = PreferenceStore.getInstance().getInt("used_keyboard", 0);
            PreferenceStore.getInstance().putInt("used_keyboard", (counter + 1));
        }

        if (attribute == null) {
            return;
        }
        // Only the class bits of inputType choose the keyboard: number, date-time and phone
        // editors get symbols, text editors get the letters, and any other class also ends on
        // symbols.
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
                currentKeyboard = symbolsKeyboard;
                break;
            case InputType.TYPE_CLASS_PHONE:
                currentKeyboard = symbolsKeyboard;
                break;
            case InputType.TYPE_CLASS_TEXT:
                currentKeyboard = alphabetKeyboard;
                updateShiftState(attribute);
                break;
            default:
                currentKeyboard = alphabetKeyboard;
                updateShiftState(attribute);
                currentKeyboard = symbolsKeyboard;
        }
        switchKeyboard(currentKeyboard);

        // Runs after the switch because updateShiftState only acts once the view already shows the
        // letter keyboard.
        updateShiftState(attribute);
    }

    /**
     * Handles key codes sent by KeyboardView. Keys whose text FontsKeyboardView filled in are
     * delivered to onText instead, since KeyboardView sends a key's text rather than its code
     * whenever text is set.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection inputConnection = getCurrentInputConnection();
        // No editor is bound, so the key is dropped.
        if (inputConnection == null) {
            return;
        }
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace();
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            toggleShift();
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            // Only a key-down event is sent for the done key.
            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        } else if (primaryCode == -101) { // Emoji key
            setupEmojiPanel();
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            // Uses the keyboard the view actually shows; with no view, current is null and the
            // else branch unshifts the letters and switches to symbols.
            Keyboard current = keyboardView != null ? keyboardView.getKeyboard() : null;
            if (current != null && ((current == symbolsKeyboard) || (current == symbolsShiftKeyboard)) && alphabetKeyboard != null) {
                switchKeyboard(alphabetKeyboard);
            } else if (alphabetKeyboard != null) {
                alphabetKeyboard.setShifted(false);
                switchKeyboard(symbolsKeyboard);
            }
        } else if (primaryCode == 10) { // New line
            sendKeyCode(KeyEvent.KEYCODE_ENTER);
        } else {
            // The cast keeps the low 16 bits, so a code of 65 commits "A".
            char code = (char) primaryCode;
            inputConnection.commitText(String.valueOf(code), 1);

            // Stepping left after each commit puts the next character before the previous one:
            // typing a then b gives "ba", so text builds from right to left.
            if (FontManager.getCurrent().isReversed()) {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
            }

            if (isWordSeparator(primaryCode)) {
                updateShiftState(getCurrentInputEditorInfo());
            }
        }
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection == null) {
            return;
        }
        inputConnection.commitText(text, 1);
        if (FontManager.getCurrent().isReversed()) {
            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        updateShiftState(getCurrentInputEditorInfo());

    }

    /**
     * Press, release and swipe callbacks are required by the listener interface and do nothing
     * here.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    /**
     * The view is optional here; with none, only the field changes.
     */
    public final void switchKeyboard(Keyboard keyboard) {
        currentKeyboard = keyboard;
        if (keyboardView != null) {
            keyboardView.setKeyboard(keyboard);
        }
    }

    /**
     * Shared by the delete key and the emoji panel's backspace button.
     */
    public final void handleBackspace() {
        // Reversed fonts keep the cursor left of the typed text, so step right before deleting
        if (FontManager.getCurrent().isReversed()) {
            getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        // Send the backspace key event
        sendKeyCode(KeyEvent.KEYCODE_DEL);

        // Update the shift state of the keyboard
        updateShiftState(getCurrentInputEditorInfo());
    }

    public final boolean isWordSeparator(int code) {
        // A code counts as a separator when its char occurs anywhere in the resource string.
        return wordSeparators.contains(String.valueOf((char) code));
    }

    /**
     * Sets the letters' shift from the lock flag or the editor's caps mode at the cursor, and does
     * nothing unless the view is showing the letter keyboard. A nonzero caps mode, such as at the
     * start of a sentence in a field asking for sentence capitals, shifts the letters; TYPE_NULL
     * editors skip the query and rely on the lock alone.
     */
    public final void updateShiftState(EditorInfo attribute) {
        if (attribute == null || alphabetKeyboard == null) return;
        if (keyboardView == null || (alphabetKeyboard != keyboardView.getKeyboard())) {
            return;
        }
        int caps = 0;
        EditorInfo ei = getCurrentInputEditorInfo();
        if (ei != null && ei.inputType != InputType.TYPE_NULL) {
            caps = getCurrentInputConnection().getCursorCapsMode(attribute.inputType);
        }
        boolean shouldShift = shifted || (caps != 0);
        alphabetKeyboard.setShifted(shouldShift);
    }

    /**
     * Sends a full key press as a down event followed by an up event.
     */
    public final void sendKeyCode(int keyCode) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    public final void handleShiftTap() {
        // A second tap within 400 ms, or any tap while locked, toggles the shift lock
        long now = System.currentTimeMillis();
        // With a tap at 1000 ms, a next tap at 1300 ms passes 1000 + 400 > 1300 and locks;
        // resetting lastShiftTapTime to 0 makes the following tap start a new count.
        if (lastShiftTapTime + 400 > now || shifted) {
            shifted = !shifted;
            lastShiftTapTime = 0;
        } else {
            lastShiftTapTime = now;
        }
    }
}
