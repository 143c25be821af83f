package unnamed;

import android.content.res.Resources;
import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for androidx core's FontResourcesParserCompat.parse: reads a font-family XML into the
 * font files it lists. Anything but a font-family root gives null; downloadable (provider) fonts
 * are not read.
 */
public final class FontXmlParser {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private FontXmlParser() {
    }

    public static FontFamilyEntry parse(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        FontFamilyEntry family = new FontFamilyEntry();
        int depth = parser.getDepth();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || !"font".equals(parser.getName())) {
                continue;
            }
            // Each font keeps only its resource, weight and italic flag; the ttcIndex and
            // fontVariationSettings attributes that androidx core's parser also reads are dropped
            // here.
            int resId = attributeResource(parser, "font");
            if (resId != 0) {
                int weight = attributeInt(parser, "fontWeight", 400);
                boolean italic = attributeInt(parser, "fontStyle", 0) == 1;
                family.files.add(new FontFamilyEntry.FontFile(resId, weight, italic));
            }
        }
        return family;
    }

    private static int attributeResource(XmlPullParser parser, String name) {
        String value = attribute(parser, name);
        if (value == null || !value.startsWith("@")) {
            return 0;
        }
        try {
            return Integer.parseInt(value.substring(1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int attributeInt(XmlPullParser parser, String name, int fallback) {
        String value = attribute(parser, name);
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.decode(value);
        } catch (NumberFormatException e) {
            return "italic".equals(value) ? 1 : fallback;
        }
    }

    private static String attribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(ANDROID_NS, name);
        return value != null ? value : parser.getAttributeValue(APP_NS, name);
    }
}
