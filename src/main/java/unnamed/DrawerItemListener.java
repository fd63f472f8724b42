/*
 * Forwards each drawer item selection to a new NotificationParams built from this listener and its
 * kind. It returns that handler's result to the NavigationView.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import ru.cynorio.app.ui.main.MainActivity;

/**
 * MainActivity's drawer menu. Each item is handled in NotificationParams' drawer branch, which
 * reads the activity and the navigation view from this listener.
 */
public final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final NavigationView navigationView;
    public final byte kind;

    public DrawerItemListener(MainActivity activity, NavigationView navigationView, byte kind) {
        this.activity = activity;
        this.navigationView = navigationView;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Under the NavigationView contract, returning true shows the item as selected; the first
        // argument is passed as null.
        return new NotificationParams(this, kind).onItemSelected(null, item);
    }
}
