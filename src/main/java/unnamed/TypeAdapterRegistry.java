package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
    public static final TypeAdapterTable registry;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        // Keyed by class. A second put for the same class would replace the first adapter.
        hashMap.put(TypeAdapterRegistry.class, SelfAdapter.INSTANCE);
        hashMap2.remove(TypeAdapterRegistry.class);
        hashMap.put(ValueType.class, ValueTypeAdapter.INSTANCE);
        hashMap2.remove(ValueType.class);
        hashMap.put(ReferenceType.class, ReferenceTypeAdapter.INSTANCE);
        hashMap2.remove(ReferenceType.class);
        // The table gets fresh copies of both maps, so later changes to the local maps would not
        // reach it.
        registry = new TypeAdapterTable(new HashMap(hashMap), new HashMap(hashMap2));
    }
}
