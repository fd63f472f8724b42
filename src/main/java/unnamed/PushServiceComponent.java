/*
 * Its single method, handed the running PushService, is all an implementing component provides.
 */
package unnamed;

import ru.cynorio.app.push.PushService;

/** The push service's injector; PushService.onCreate sets its fields from the singletons itself. */
public interface PushServiceComponent {
    void injectPushService(PushService service);
}
