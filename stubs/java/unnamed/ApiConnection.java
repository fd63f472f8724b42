/*
 * Stand-in for play-services' GoogleApiManager connection to one API (an internal zab class): its
 * Api.Client, and the call that works through its queue. Used by the merged copy RunnableTask (cases
 * 14 and 15).
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public abstract class ApiConnection {
    public Api.Client client;

    public abstract void process();
}
