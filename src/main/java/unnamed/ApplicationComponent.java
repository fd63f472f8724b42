package unnamed;

import ru.cynorio.app.CynoRioApp;

/** The application's injector. The application has no injected fields, so nothing calls it. */
public interface ApplicationComponent {
    void injectCynoRioApp(CynoRioApp app);
}
