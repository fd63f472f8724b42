/*
 * Stand-in for a firebase-components dependency the registrar copy asks a provider for; only its
 * class literal is used. Used by the firebase-messaging copy ComponentRegistrarFactory.
 */
package unnamed;

public interface Publisher {
}
