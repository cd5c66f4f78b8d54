/*
 * Thin subclass of Android's Keyboard that loads its layout from an XML resource id and creates
 * keys just as the base class does.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class CustomKeyboard extends Keyboard {
    public CustomKeyboard(Context context, int layoutTemplateResId) {
        super(context, layoutTemplateResId);
    }

    /**
     * Delegates unchanged, so the override only makes this hook public.
     */
    @Override
    public Key createKeyFromXml(
        Resources res, Row parent, int x, int y, XmlResourceParser parser
    ) {
        return super.createKeyFromXml(res, parent, x, y, parser);
    }
}
