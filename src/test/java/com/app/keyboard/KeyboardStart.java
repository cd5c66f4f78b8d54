/*
 * Runs the keyboard once through ImeDriver on a 360 by 640 dp xhdpi screen, with its inputs read
 * from system properties.
 */
package com.app.keyboard;

import android.graphics.Bitmap;
import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The keyboard's start (not a test): mvn -B test -Dtest=KeyboardStart -Dfont=3 -Dtype="hello world".
 * Binds the keyboard to a text field, taps the font tab given by -Dfont (none: the saved one
 * stays), types -Dtype key by key, writes the input view to target/keyboard.png and prints the
 * field's text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KeyboardStart {

    @Test
    public void start() throws Exception {
        ImeDriver driver = new ImeDriver(InputType.TYPE_CLASS_TEXT);
        String font = System.getProperty("font", "");
        if (!font.isEmpty()) {
            // The font value is an adapter position in the tabs list. A value that is not a number
            // makes parseInt throw, and the run fails.
            ImeDriver.tap(driver.tab(Integer.parseInt(font)));
        }
        // If type is unset, nothing is typed, and the image shows the keyboard as the font tap
        // left it.
        driver.type(System.getProperty("type", ""));
        Bitmap bitmap = driver.draw();
        // The target folder must exist, or FileOutputStream throws. PNG is lossless and ignores
        // the quality value of 100.
        try (OutputStream out = new FileOutputStream("target/keyboard.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("text: " + driver.text());
    }
}
