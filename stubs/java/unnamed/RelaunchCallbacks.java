/*
 * Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (private): it watches the
 * activity being recreated, noting when it starts again or is destroyed, and holds the token of the
 * recreation under way. Queueing the old activity's stop through ActivityThread (its onActivityPaused)
 * needs ActivityRecreator's reflection, which is not done here. Used by the merged copy TaskRunnable
 * (case 0) and the stand-in RelaunchTask.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RelaunchCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    private Activity activity;
    public boolean started;
    public boolean destroyed;

    public RelaunchCallbacks(Activity aboutToRecreate) {
        this.activity = aboutToRecreate;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }
}
