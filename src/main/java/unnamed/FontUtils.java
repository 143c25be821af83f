/*
 * Static helpers that copy a platform Font into a new Font.Builder and return the first glyph's
 * font from PositionedGlyphs.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;

public abstract class FontUtils {

    public static Font.Builder createBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFont(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getFont(0);
    }
}
