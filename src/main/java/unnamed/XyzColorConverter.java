/*
 * Converts CIE XYZ values on a 0–100 scale into a packed Android sRGB color int, using the
 * standard XYZ-to-linear-sRGB matrix followed by the sRGB transfer curve.
 */
package unnamed;

import android.graphics.Color;

public abstract class XyzColorConverter {

    public static int xyzToRgb(double x, double y, double z) {
        double linearRed = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double linearGreen = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double linearBlue = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
        // sRGB encoding: values above 0.0031308 use 1.055·v^(1/2.4) − 0.055, and smaller ones,
        // including negative out-of-gamut values, use the linear segment 12.92·v.
        double red = linearRed > 0.0031308 ? Math.pow(linearRed, 0.4166666666666667) * 1.055 - 0.055 : linearRed * 12.92;
        double green = linearGreen > 0.0031308 ? Math.pow(linearGreen, 0.4166666666666667) * 1.055 - 0.055 : linearGreen * 12.92;
        double blue = linearBlue > 0.0031308 ? Math.pow(linearBlue, 0.4166666666666667) * 1.055 - 0.055 : linearBlue * 12.92;
        // Channels are scaled to 0..255, rounded and clamped so out-of-gamut input saturates; for
        // example a linear red of 1.2 encodes to about 1.083, giving 276 and then 255.
        int redValue = (int) Math.round(red * 255.0);
        int clampedRed = redValue < 0 ? 0 : Math.min(redValue, 255);
        int greenValue = (int) Math.round(green * 255.0);
        int clampedGreen = greenValue < 0 ? 0 : Math.min(greenValue, 255);
        int blueValue = (int) Math.round(blue * 255.0);
        return Color.rgb(clampedRed, clampedGreen, blueValue >= 0 ? Math.min(blueValue, 255) : 0);
    }
}
