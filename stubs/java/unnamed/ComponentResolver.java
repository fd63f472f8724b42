/*
 * Stand-in for firebase-components' component container as the registrar copy queries it: a
 * component by class, its provider, a qualified component and the set of a qualified type. Used by
 * the firebase-messaging copy ComponentRegistrarFactory.
 */
package unnamed;

public interface ComponentResolver {
    Object get(Class type);

    Object getProvider(Class type);

    Object getQualified(Object qualified);

    Object setOf(Object qualified);
}
