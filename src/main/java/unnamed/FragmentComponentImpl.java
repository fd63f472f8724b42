/*
 * Connects a fragment to Hilt by relying on its activity's component. The view-model factory comes
 * from the activity component, and the singleton component is copied from it when the fragment
 * component is built. Builder collects the fragment and creates the component in build. If
 * fragment() was never called, the component holds a null fragment. Every request for a
 * view-with-fragment builder returns a new NotificationParams.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** A Hilt fragment's component: its view-model factory, and the singletons it injects from. */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    public final ActivityComponentImpl activityComponent;
    public final AppSingletonComponent singletonComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        // The singleton component is copied once at construction, so the fragment's component uses
        // exactly the same singletons as its activity.
        this.singletonComponent = activityComponent.singletonComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // There is no fragment-level factory: the fragment gets the activity component's factory,
        // unchanged.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /** NotificationParams holds the view-with-fragment builder; view() sets its view. */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder with no view set yet, so builders are never shared
        // between calls.
        return new NotificationParams(null, (byte) 0);
    }

    public static final class Builder implements FragmentComponentBuilder {
        private final ActivityComponentImpl activityComponent;
        /**
         * Stays null until fragment() is called, and build passes on whatever is held at that
         * moment.
         */
        private Fragment fragment;

        public Builder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            // Returns this so that fragment() and build() can be chained.
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }
}
