package unnamed;

/** The base most screens extend; the sign-in screens keep the same base as the splash screen. */
public abstract class BaseActivity extends ComponentBaseActivity {
}
