/*
 * Stands between the singleton component and the activity components. Hilt reads its retained
 * lifecycle and asks it for a builder whenever an activity needs its component. The builder
 * records the activity and wraps it, together with the shared singleton component, in an
 * ActivityComponentImpl.
 */
package unnamed;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/** Lives as long as an activity's view models; hands out the activity components. */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Passed on to every activity component that this one builds.
     */
    public final AppSingletonComponent singletonComponent;
    // Hilt clears this one lifecycle when the activity's view models are cleared.
    private final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public ActivityRetainedComponentImpl(AppSingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same lifecycle object on every call, created once with this component.
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A fresh builder is made for each request, so two activities never share a recorded
        // activity.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Call activity() first. Otherwise the component is built with a null activity.
                return new ActivityComponentImpl(singletonComponent, activity);
            }
        };
    }
}
