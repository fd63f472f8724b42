/*
 * Stand-in for androidx.profileinstaller's diagnostics callback as NotificationParams implements
 * it (listed with the Hilt internals): status and result codes, and the compressed-profile note.
 * Used by NotificationParams only.
 */
package unnamed;

public interface InstallCallback {
    void onStatus(int level);

    void reportResult(int code, Object data);

    void logCompressedProfile();
}
