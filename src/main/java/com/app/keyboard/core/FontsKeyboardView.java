/*
 * Draws each key's label in the current FontManager style over the standard KeyboardView
 * rendering, and while drawing also rewrites key data used for input. For each key it asks the
 * style for the character of the key's first code at the current shift state. It stores that
 * character in the key's text, so a press emits it, and draws it centered. Punctuation keys have
 * their codes switched to match whether the style is reversed.
 */
package com.app.keyboard.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import app.keyboard.FontManager;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FontsKeyboardView extends KeyboardView {

    /**
     * One paint reused for every label; its settings are reapplied at the start of each draw.
     */
    public Paint textPaint;
    public float textSizeBase;

    /**
     * Constructor used when inflating from XML; delegates with a default style of 0.
     */
    public FontsKeyboardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontsKeyboardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public final void initPaint() {
        textPaint = new Paint();
        // Base label size of 21 scaled pixels converted to pixels; at a scaled density of 2.0 this
        // is 42.
        textSizeBase = 21 * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(final Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#252525"));
        textPaint.setTypeface(Typeface.DEFAULT);

        // A keyboard must be set before drawing, and ArraysKt.first throws on a key with an empty
        // codes array.
        final List<Keyboard.Key> keys = getKeyboard().getKeys();
        super.onDraw(canvas);

        for (final Keyboard.Key key : keys) {
            // Computed before the punctuation swap below, so it uses the codes left by the
            // previous draw.
            CharSequence label = FontManager.getCurrent().getChar(ArraysKt.first(key.codes), isShifted());
            boolean isReversed = FontManager.getCurrent().isReversed();

            // Reversed fonts swap punctuation keys for their upside-down forms
            if (Intrinsics.areEqual(key.label, "?")) {
                if (isReversed) {
                    key.codes = new int[]{191};
                } else {
                    key.codes = new int[]{63};
                }
            } else if (Intrinsics.areEqual(key.label, "¿")) {
                if (isReversed) {
                    key.codes = new int[]{63};
                } else {
                    key.codes = new int[]{191};
                }
            } else if (Intrinsics.areEqual(key.label, ".")) {
                if (isReversed) {
                    key.codes = new int[]{729};
                } else {
                    key.codes = new int[]{46};
                }
            } else if (Intrinsics.areEqual(key.label, "˙")) {
                if (isReversed) {
                    key.codes = new int[]{46};
                } else {
                    key.codes = new int[]{729};
                }
            } else if (Intrinsics.areEqual(key.label, ",")) {
                if (isReversed) {
                    key.codes = new int[]{39};
                } else {
                    key.codes = new int[]{44};
                }
            } else if (Intrinsics.areEqual(key.label, "'")) {
                if (isReversed) {
                    key.codes = new int[]{44};
                } else {
                    key.codes = new int[]{39};
                }
            }  else if (Intrinsics.areEqual(key.label, "!")) {
                if (isReversed) {
                    key.codes = new int[]{161};
                } else {
                    key.codes = new int[]{33};
                }
            } else if (Intrinsics.areEqual(key.label, "¡")) {
                if (isReversed) {
                    key.codes = new int[]{33};
                } else {
                    key.codes = new int[]{161};
                }
            } else if (Intrinsics.areEqual(key.label, "\"")) {
                if (isReversed) {
                    key.codes = new int[]{8222};
                } else {
                    key.codes = new int[]{34};
                }
            }

            // Keys the style gives no character for are left as the base class drew them, with
            // their text unchanged. Setting text makes KeyboardView deliver this label through
            // onText on a press.
            if (label != null) {
                key.text = label.toString();

                String labelToDraw = label.toString();
                // Reversed styles draw the character of the key's possibly swapped code instead of
                // the styled label.
                if (FontManager.getCurrent().isReversed()) {
                    labelToDraw = String.valueOf((char) ArraysKt.first(key.codes));
                }

                // Scaled per style, so a base of 42 px with a scale of 1.5 gives 63 px.
                textPaint.setTextSize(textSizeBase * FontManager.getCurrent().getScale());
                if (canvas != null) {
                    // Centered horizontally by the paint alignment; the baseline sits half of the
                    // text size minus descent below the key's middle.
                    canvas.drawText(labelToDraw,
                            key.x + (key.width / 2.0f),
                            key.y + (key.height / 2.0f) + ((textPaint.getTextSize() - textPaint.descent()) / 2.0f),
                            textPaint);
                }
            }
        }
    }
}
