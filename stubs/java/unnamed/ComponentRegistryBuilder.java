/*
 * Stand-in for Coil's coil.ComponentRegistry.Builder, used by the copy CoilImageLoader to add its
 * default mappers, keyers, fetchers and decoder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class ComponentRegistryBuilder {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoderFactories;

    public ComponentRegistryBuilder(ComponentRegistry registry) {
        this.interceptors = new ArrayList(registry.interceptors);
        this.mappers = new ArrayList(registry.mappers);
        this.keyers = new ArrayList(registry.keyers);
        this.fetcherFactories = new ArrayList(registry.fetcherFactories);
        this.decoderFactories = new ArrayList(registry.decoderFactories);
    }

    // Registers a mapper for data of the given type.
    public void addMapper(DefaultMapper mapper, Class type) {
        this.mappers.add(new Pair(mapper, type));
    }

    // Registers a fetcher factory for data of the given type.
    public void addFetcherFactory(Object factory, Class type) {
        this.fetcherFactories.add(new Pair(factory, type));
    }
}
