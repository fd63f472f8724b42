/*
 * Declares a final subtype of BaseRecord that adds no members.
 */
package unnamed;

public final class ExtendedDisplayBase extends BaseRecord {
}
