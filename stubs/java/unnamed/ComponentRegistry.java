/*
 * Stand-in for Coil's coil.ComponentRegistry, built by the copy CoilImageLoader from its five
 * component lists and read back by the stand-in ComponentRegistryBuilder.
 */
package unnamed;

import java.util.List;

public final class ComponentRegistry {
    final List interceptors;
    final List mappers;
    final List keyers;
    final List fetcherFactories;
    final List decoderFactories;

    public ComponentRegistry(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
