/*
 * Component factory whose kind byte decides what it builds from a container. Kind 0 assembles a
 * MessagingComponent from resolved dependencies. Any other kind delegates to the first component
 * declared by FirebaseMessagingRegistrar.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final byte kind;
    public final Qualified dependency;

    public ComponentRegistrarFactory(Qualified dependency, byte kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                // Assumes the container is a ComponentResolver; any other container throws
                // ClassCastException here.
                ComponentResolver resolver = (ComponentResolver) container;
                Context context = (Context) resolver.get(Context.class);
                AppContext appContext = (AppContext) resolver.get(AppContext.class);
                String appKey = appContext.getKey();
                // Passes, in order: the context, the app key, the set of EncodingHelper instances,
                // a Publisher provider, and the executor registered under the dependency
                // qualifier.
                return new MessagingComponent(context, appKey, resolver.setOf(Qualified.unqualified(EncodingHelper.class)), resolver.getProvider(Publisher.class), (Executor) resolver.getQualified(dependency));
            default:
                // The registrar's factory lambda is private; the first component it lists is
                // FirebaseMessaging, built by that lambda with its own equal transport Qualified.
                return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create(container);
        }
    }
}
