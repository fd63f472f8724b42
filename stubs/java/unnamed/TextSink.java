/*
 * Stand-in for the string receiver that the copy DeferredCall forwards its value to (library
 * unknown). Used by DeferredCall, which calls handle().
 */
package unnamed;

public interface TextSink {
    void handle(String value);
}
