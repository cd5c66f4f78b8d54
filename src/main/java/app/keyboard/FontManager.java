/*
 * Holds the catalogue of letter styles and the selected one as static state. getAvailable picks
 * the full or reduced array by Android API level, getCurrent reads currentIndex against that array
 * with clamping, and setCurrent looks up a style's position in it and persists that index under
 * "current_font". An index is only meaningful for the array it was computed against, since the two
 * arrays differ in size and order.
 */
package app.keyboard;

import android.os.Build;

import app.font.BoldFont;
import app.font.BoldFrakturFont;
import app.font.BoldItalicFont;
import app.font.BoldItalicSerifFont;
import app.font.BoldScriptFont;
import app.font.CircledNegativeFont;
import app.font.CursiveFont;
import app.font.DoubleStruckFont;
import app.font.FontStyle;
import app.font.FrakturFont;
import app.font.FullwidthFont;
import app.font.ItalicFont;
import app.font.KanjiFont;
import app.font.MathSansFont;
import app.font.MonospaceFont;
import app.font.SerifFont;
import app.font.SmallCapsFont;
import app.font.SquaredFont;
import app.font.SquaredNegativeFont;
import app.font.StrikeFont;
import app.font.SubscriptFont;
import app.font.SyllabicsFont;
import app.font.UpsideDownFont;
import app.font.YiFont;
import app.prefs.PreferenceStore;

import java.util.Arrays;

public final class FontManager {
    /**
     * 23 instances, used on API 26 and above; they are separate objects from those in basicStyles,
     * so the same index picks a different style in each array.
     */
    public static final FontStyle[] advancedStyles = new FontStyle[] {
        new SerifFont(), new BoldFont(), new BoldScriptFont(), new DoubleStruckFont(), new FrakturFont(),
        new UpsideDownFont(), new MonospaceFont(), new SyllabicsFont(), new SmallCapsFont(),
        new StrikeFont(), new BoldItalicSerifFont(), new FullwidthFont(), new SubscriptFont(), new SquaredFont(),
        new SquaredNegativeFont(), new CursiveFont(), new ItalicFont(), new MathSansFont(), new BoldItalicFont(),
        new CircledNegativeFont(), new BoldFrakturFont(), new YiFont(), new KanjiFont()
    };
    /**
     * 10 styles for older devices; index 2 here is UpsideDownFont, while index 2 in advancedStyles
     * is BoldScriptFont.
     */
    public static final FontStyle[] basicStyles = new FontStyle[] {
        new SerifFont(), new MonospaceFont(), new UpsideDownFont(), new SyllabicsFont(),
        new FullwidthFont(), new SubscriptFont(), new SquaredFont(), new SquaredNegativeFont(),
        new YiFont(), new KanjiFont()
    };
    /**
     * Position into getAvailable(); it may hold -1 after setCurrent or a value past the end, both
     * of which getCurrent clamps.
     */
    public static int currentIndex;

    /**
     * For example, 15 with the 10 basic styles gives min(15, 9) = 9, which is KanjiFont, and -1
     * gives max(-1, 0) = 0, which is SerifFont.
     */
    public static FontStyle getCurrent() {
        // Clamp the stored index into the bounds of the available list
        return getAvailable()[Math.max(Math.min(currentIndex, getAvailable().length - 1), 0)];
    }

    public static FontStyle[] getAvailable() {
        // API 26 and above get the full list of styles
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return advancedStyles;
        } else {
            return basicStyles;
        }
    }

    public static void setCurrent(FontStyle f) {
        // indexOf returns -1 for a style not found in the active array; that -1 is stored and
        // persisted, and getCurrent then falls back to index 0.
        currentIndex = Arrays.asList(getAvailable()).indexOf(f);
        PreferenceStore.getInstance().putInt("current_font", currentIndex);
    }
}
