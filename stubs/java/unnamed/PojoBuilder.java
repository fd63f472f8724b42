/*
 * Stand-in for Tink's shaded Protobuf GeneratedMessageLite.Builder, as the copy NotificationParams
 * fills a KeyData through it.
 */
package unnamed;

public abstract class PojoBuilder {
    // The message being built; copyOnWrite() makes it safe to change.
    public Object instance;

    public abstract void copyOnWrite();

    public abstract Object build();
}
