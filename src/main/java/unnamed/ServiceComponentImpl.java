/*
 * Holds only the app-wide singleton component. Every component that Builder makes wraps the same
 * singleton component, so all services share its objects.
 */
package unnamed;

import android.app.Service;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import ru.cynorio.app.push.PushService;

/** A service's component; PushService reads the singletons through it. */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, PushServiceComponent {
    public final AppSingletonComponent singletonComponent;

    public ServiceComponentImpl(AppSingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectPushService(PushService service) {
    }

    /**
     * Builder keeps the singleton component until build is called.
     */
    public static final class Builder implements ServiceComponentBuilder {
        private final AppSingletonComponent singletonComponent;

        public Builder(AppSingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // The service is ignored, and returning the same builder lets the calls chain.
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Each build makes a new component around the shared singleton component.
            return new ServiceComponentImpl(singletonComponent);
        }
    }
}
