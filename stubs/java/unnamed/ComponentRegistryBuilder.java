/*
 * Stand-in for Coil's coil.ComponentRegistry.Builder, used by the copy CoilImageLoader to add its
 * default mappers, keyers, fetchers and decoder. (The copy's raw R8 name for it, rp, is also a name the
 * app's screens use for ViewModelLazy, so the copy refers to it by this name.)
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class ComponentRegistryBuilder {
    public final List b;
    public final List c;
    public final List d;
    public final List e;
    public final List f;

    public ComponentRegistryBuilder(sp registry) {
        this.b = new ArrayList(registry.interceptors);
        this.c = new ArrayList(registry.mappers);
        this.d = new ArrayList(registry.keyers);
        this.e = new ArrayList(registry.fetcherFactories);
        this.f = new ArrayList(registry.decoderFactories);
    }

    // Registers a mapper for data of the given type.
    public void g(nh mapper, Class type) {
        this.c.add(new Pair(mapper, type));
    }

    // Registers a fetcher factory for data of the given type.
    public void h(Object factory, Class type) {
        this.e.add(new Pair(factory, type));
    }
}
