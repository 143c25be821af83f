/*
 * Overrides applyCutoutMode to set the window attribute layoutInDisplayCutoutMode to 3.
 */
package unnamed;

import android.view.Window;

public class CutoutModeHelper extends WindowHelper {
    @Override // unnamed.WindowHelper
    public void applyCutoutMode(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
