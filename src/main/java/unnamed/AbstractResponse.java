/*
 * An abstract subtype of DeepLinkHandler that adds no members of its own.
 */
package unnamed;

public abstract class AbstractResponse extends DeepLinkHandler {
}
