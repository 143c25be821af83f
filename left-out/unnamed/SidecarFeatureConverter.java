/*
 * Adapts Converter to SidecarFeatureMapper.translate; input that is not a SidecarDisplayFeature
 * throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureConverter implements Converter {

    @Override
    public final Object convert(Object input) {
        return SidecarFeatureMapper.translate((SidecarDisplayFeature) input);
    }
}
