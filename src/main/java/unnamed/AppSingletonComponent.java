/*
 * Serves as the root dependency graph of the app. Each data-layer object sits behind a cached,
 * lazily built provider, and child components for retained activities and services are made from
 * this one. Every provider is a ProviderFactory in group 0 that picks what to build by its index.
 * The factory gets this component, so it can reach the other providers and the context module.
 * Constructing the component builds nothing; each object is made on its provider's first get,
 * which can pull in the providers it depends on.
 */
package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Set;
import ru.cynorio.app.CynoRioApp;

/**
 * The application-wide component, written by hand in the shape Hilt generates: every data-layer
 * object is built once by ProviderFactory group 0 (the index beside each field) and shared.
 */
public final class AppSingletonComponent implements SingletonComponent, GeneratedComponent, ApplicationComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Set in the constructor, after the provider fields below are initialised. That order is
     * harmless because no factory runs before its first get.
     */
    public final ApplicationContextModule contextModule;
    /**
     * The number passed to singleton is the index ProviderFactory uses to choose the object.
     * Reusing an index would give two fields the same instance.
     */
    public final Provider<Object> dispatcherHolder = singleton(0);
    public final Provider<Object> imageLoader = singleton(1);
    public final Provider<Object> okHttpClient = singleton(2);
    public final Provider<Object> apiService = singleton(3);
    public final Provider<Object> retrofit = singleton(4);
    public final Provider<Object> gson = singleton(5);
    public final Provider<Object> photoUploader = singleton(6);
    public final Provider<Object> profileRepository = singleton(7);
    public final Provider<Object> credentialsRepository = singleton(8);
    public final Provider<Object> ratingsRepository = singleton(9);
    public final Provider<Object> cardRepository = singleton(10);
    public final Provider<Object> chatRepository = singleton(11);
    public final Provider<Object> commonDataRepository = singleton(12);
    public final Provider<Object> orderRepository = singleton(13);
    public final Provider<Object> mestoCreateRepository = singleton(14);
    public final Provider<Object> eventRepository = singleton(15);
    public final Provider<Object> filesRepository = singleton(16);
    public final Provider<Object> kompanyRepository = singleton(17);
    public final Provider<Object> registerRepository = singleton(18);
    public final Provider<Object> searchRepository = singleton(19);
    public final Provider<Object> loginRepository = singleton(20);
    public final Provider<Object> otzivRepository = singleton(21);
    public final Provider<Object> photoRepository = singleton(22);
    public final Provider<Object> verificationRepository = singleton(23);

    public AppSingletonComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }

    /**
     * DoubleCheck builds the object on the first get and returns that same instance afterwards,
     * with locking so two threads never build it twice. Index 7, for example, always yields the
     * one profile repository.
     */
    private Provider<Object> singleton(int index) {
        return DoubleCheck.provider(new ProviderFactory(this, index, (byte) 0));
    }

    /**
     * Left empty: the application class takes nothing by field injection.
     */
    @Override
    public void injectCynoRioApp(CynoRioApp app) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder. Every retained component it builds shares this
        // component's singletons.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // The retained component gets this component, so its own providers can reach the
                // shared data layer.
                return new ActivityRetainedComponentImpl(AppSingletonComponent.this);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Services get their component from ServiceComponentImpl's builder, which is tied to this
        // graph as well.
        return new ServiceComponentImpl.Builder(this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // No flag value is bound, so Hilt falls back on its default for the fragment context fix.
        return Collections.emptySet();
    }
}
