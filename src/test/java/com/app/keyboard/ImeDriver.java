/*
 * Must be constructed first. The constructor builds the activity and field, creates the service
 * and its InputMethod interface, and starts input on the field's connection. It then gives the
 * service window a token and shows the window. Every tap renders the root view first, then sends a
 * down and an up at the target point, idling the main looper between them so that messages posted
 * by the views run as on a device.
 */
package com.app.keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.keyboard.core.FontsInputMethodService;
import com.fonts.emoji.keyboard.R;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * Binds FontsInputMethodService to an EditText in a plain activity as Android binds an input
 * method, shows its input view in the service's own window, and taps keys as a finger would.
 */
public final class ImeDriver {

    public final EditText editText;
    public final FontsInputMethodService service;
    public final InputMethod inputMethod;

    public ImeDriver(int inputType) throws Exception {
        // setup takes the activity through create, start and resume before the field becomes its
        // content and is focused.
        var controller = Robolectric.buildActivity(Activity.class).setup();
        editText = new EditText(controller.get());
        editText.setInputType(inputType);
        controller.get().setContentView(editText);
        editText.requestFocus();
        controller.windowFocusChanged(true);
        service = Robolectric.setupService(FontsInputMethodService.class);
        inputMethod = service.onCreateInputMethodInterface();
        startInput();
        // Calls the window's non-public setToken with a fresh Binder, so the window has a token
        // when showWindow adds it.
        Method setToken = service.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(service.getWindow(), new Binder());
        service.showWindow(true);
        idle();
    }

    public void startInput() {
        EditorInfo editorInfo = new EditorInfo();
        // A fresh EditorInfo is used each time. onCreateInputConnection fills it from the field,
        // including the input type, before the service receives it.
        inputMethod.startInput(editText.onCreateInputConnection(editorInfo), editorInfo);
        idle();
    }

    public static void idle() {
        // Runs every task already due on the main looper, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the input view as the display would, which sets each letter key's text. */
    public Bitmap draw() {
        View root = service.rootView;
        // Re-measures at the current width and height so the layout and the bitmap agree. A root
        // of zero width or height would make createBitmap throw.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The font tab at that position, scrolled into view. */
    public View tab(int position) {
        RecyclerView tabs = service.rootView.findViewById(R.id.tabs);
        // Scrolling first makes the RecyclerView bind a holder for the position. An off-screen
        // position has no holder, and findViewHolderForAdapterPosition would return null.
        tabs.scrollToPosition(position);
        idle();
        return tabs.findViewHolderForAdapterPosition(position).itemView;
    }

    public Keyboard.Key key(int code) {
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            // A key matches on its first code or on a label equal to the code as one char, so 97
            // matches the label a. The first match in keyboard order wins.
            if (key.codes[0] == code || (key.label != null && key.label.equals(String.valueOf((char) code)))) {
                return key;
            }
        }
        throw new AssertionError("no key " + code + " on the shown keyboard");
    }

    public void tap(int code) {
        // Drawing first means the lookup sees the labels from the latest draw, for example after
        // shift.
        draw();
        Keyboard.Key key = key(code);
        View view = service.keyboardView;
        // Key coordinates exclude the view's padding, so the padding is added to reach the key's
        // centre in view coordinates.
        touch(view, key.x + key.width / 2f + view.getPaddingLeft(), key.y + key.height / 2f + view.getPaddingTop());
    }

    /** A finger's tap on the middle of a view. */
    public static void tap(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    public static void touch(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling between down and up lets any message the down posted run before the release.
        idle();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The up comes 50 ms after the down. The 200 ms advance then lets delayed work from the
        // tap run, so the next tap starts from a settled view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Taps the letter keys that type the text, shift before a capital. */
    public void type(String text) {
        for (char c : text.toCharArray()) {
            // Shift is tapped once before each capital, so the keyboard's shift state decides the
            // case of the next letter.
            if (Character.isUpperCase(c)) {
                tap(Keyboard.KEYCODE_SHIFT);
            }
            // The lookup always uses the lowercase char, so H becomes a shift tap followed by the
            // key for h.
            tap(Character.toLowerCase(c));
        }
    }

    public String text() {
        return editText.getText().toString();
    }
}
