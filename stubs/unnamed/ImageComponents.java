// Stand-in for the image-loading library's component registry (no registry here serves it).
package unnamed;

import java.util.List;

/** The loader's interceptors, mappers, keyers, fetcher factories and decoder factories. */
public final class ImageComponents {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoderFactories;

    public ImageComponents(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
