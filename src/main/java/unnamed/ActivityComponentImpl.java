/*
 * Acts as the Hilt component for one activity. Hilt asks it for the view-model factory, the
 * fragment component builder and the view component builder. The view-model keys come from
 * HiltViewModelRegistry's provider names. Building a view-model component yields a fresh
 * HiltViewModelRegistry over the same singleton component, so every view model draws its
 * dependencies from the application-wide graph.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One activity's component. The activities set their injected fields from [singletonComponent]
 * (ContextAvailableListener); this component supplies the Hilt view-model factory and the
 * fragment and view components.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    /**
     * The application-wide graph from which every provider reached through this component draws.
     */
    public final AppSingletonComponent singletonComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppSingletonComponent singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hilt's default factory uses the keys to decide which view models it creates itself, and
        // it uses the builder to make a component for each of them.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** Every Hilt view model, by the class names the view-model component registers. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        Map<String, Boolean> keys = new LinkedHashMap<>();
        // A registry is built here only to read its provider names. A view-model class not listed
        // is left to the default factory.
        for (String name : new HiltViewModelRegistry(singletonComponent).providersByName().keySet()) {
            keys.put(name, Boolean.TRUE);
        }
        // LazyClassKeyMap resolves the names to classes only on lookup, so listing them loads no
        // view-model class.
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The saved-state handle and the lifecycle are accepted and dropped, so the component that
        // build returns does not depend on either.
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build makes a new registry, so view models share only what the singleton
                // component itself holds.
                return new HiltViewModelRegistry(singletonComponent);
            }
        };
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components receive this activity component as their parent.
        return new FragmentComponentImpl.Builder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // The view argument is ignored, and every build returns a new, empty ViewComponentImpl.
        return new ViewComponentBuilder() {
            @Override
            public ViewComponentBuilder view(View view) {
                return this;
            }

            @Override
            public ViewComponent build() {
                return new ViewComponentImpl();
            }
        };
    }

    /** A view's component; no view here has injected fields. */
    public static final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
    }
}
