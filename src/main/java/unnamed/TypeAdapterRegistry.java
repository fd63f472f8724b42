/*
 * Builds one static TypeAdapterTable when the class loads. Three classes map to their singleton
 * adapters in the first map; the second map only receives removals, so it reaches the table empty.
 * Both maps are copied before being passed on.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
    public static final TypeAdapterTable registry;

    static {
        HashMap objectAdapters = new HashMap();
        HashMap valueAdapters = new HashMap();
        objectAdapters.put(TypeAdapterRegistry.class, SelfAdapter.INSTANCE);
        valueAdapters.remove(TypeAdapterRegistry.class);
        objectAdapters.put(ValueType.class, ValueTypeAdapter.INSTANCE);
        valueAdapters.remove(ValueType.class);
        objectAdapters.put(ReferenceType.class, ReferenceTypeAdapter.INSTANCE);
        valueAdapters.remove(ReferenceType.class);
        registry = new TypeAdapterTable(new HashMap(objectAdapters), new HashMap(valueAdapters));
    }
}
