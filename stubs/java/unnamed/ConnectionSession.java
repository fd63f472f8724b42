/*
 * Stand-in for play-services' BaseGmsClient as the merged copy RunnableTask (case 16) reads it: its
 * connection-progress callbacks, a protected field (zzc) of the served BaseGmsClient.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class ConnectionSession {
    public BaseGmsClient.ConnectionProgressReportCallbacks resultListener;
}
