/*
 * Adds nothing to ResultContract; the constructor only passes the kind on to it.
 */
package unnamed;

/**
 * The same activity-result contracts as ResultContract, under the name the registration, main,
 * gallery and verification screens use; the kinds are ResultContract's.
 */
public final class PermissionLauncher extends ResultContract {
    public PermissionLauncher(byte kind) {
        super(kind);
    }
}
