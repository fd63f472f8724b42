/*
 * Pairs an Intent with a new PendingResult made for each request.
 */
package unnamed;

import android.content.Intent;

public final class IntentRequest {
    public final PendingResult pendingResult;
    public final Intent intent;

    public IntentRequest(Intent intent) {
        this.pendingResult = new PendingResult();
        this.intent = intent;
    }
}
