/*
 * Main screen host: it inflates a drawer layout holding a toolbar, a fragment container, a bottom
 * navigation bar and a side navigation view, then wires their listeners. onCreate first runs
 * onCreateInternal so the superclass and Hilt's saved-state holders are ready. It then checks that
 * each required view exists, and only after that sets the content and starts the lifecycle-scope
 * work. Deep links come from the launching intent in onCreate and from later intents in
 * onNewIntent, and both paths go through handleDeepLink. A back press closes an open drawer first,
 * then pops a fragment, then falls back to the superclass.
 */
package ru.cynorio.app.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.ArrayList;

import ru.cynorio.app.R;
import ru.cynorio.app.data.remote.ApiService;

import unnamed.DrawerItemListener;
import unnamed.ClickListener;
import unnamed.CoroutineLauncher;
import unnamed.NavUserLoader;
import unnamed.PermissionLauncher;
import unnamed.JsonUtils;
import unnamed.ContextAvailableListener;
import unnamed.InitCoroutine;
import unnamed.ActivityMainBinding;
import unnamed.MultiPurposeCallback;
import unnamed.ListsFragment;
import unnamed.ErrorReporter;
import unnamed.BaseActivity;
import unnamed.DeepLinkHandler;
import unnamed.ItemListener;
import unnamed.DispatcherHolder;

public final class MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int FLAG_NONE;

    /**
     * Created lazily by componentManager(). It is volatile so the unlocked read in the
     * double-checked lookup sees a fully built manager from any thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Assigned in onCreate only after all required views are found. onBackPressed reads it, so
     * back handling relies on onCreate having completed.
     */
    public ActivityMainBinding binding;
    public DispatcherHolder prefs;
    public ApiService api;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Registered in the constructor because AndroidX result launchers must be registered before
     * the activity reaches STARTED. onCreate launches it with the notification permission name.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;

    static {
        FLAG_NONE = 0;
    }

    public MainActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 19));
        PermissionLauncher permissionLauncher = new PermissionLauncher((byte) 3);
        notificationPermissionLauncher = registerForActivityResult(new MultiPurposeCallback((byte) 29), permissionLauncher);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so view models requested from this
        // activity are built through Hilt, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before inflation: it calls super.onCreate and then creates the saved-state
        // holders that onDestroy later clears.
        onCreateInternal(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId is moved to each view's ID just before that view is looked up, so a failed
        // lookup leaves the first missing view's ID for the message at the end. For example, a
        // layout without a toolbar passes the earlier checks and stops with missingId set to the
        // toolbar.
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(root, R.id.bottom_navigation);
        if (bottomNavigation != null) {
            missingId = R.id.iv_top_action_3;
            ImageView createButton = ViewBindings.findChildViewById(root, R.id.iv_top_action_3);
            if (createButton != null) {
                missingId = R.id.iv_top_action_1;
                ImageView menuButton = ViewBindings.findChildViewById(root, R.id.iv_top_action_1);
                if (menuButton != null) {
                    missingId = R.id.iv_top_action_2;
                    ImageView qrButton = ViewBindings.findChildViewById(root, R.id.iv_top_action_2);
                    if (qrButton != null) {
                        // The inflated root is itself the drawer, so the same object is passed to
                        // the binding both as its root and as its drawer layout.
                        DrawerLayout drawerLayout = (DrawerLayout) root;
                        missingId = R.id.fragment_container;
                        if (ViewBindings.findChildViewById(root, R.id.fragment_container) != null) {
                            missingId = R.id.nav_view;
                            NavigationView navigationView = ViewBindings.findChildViewById(root, R.id.nav_view);
                            if (navigationView != null) {
                                missingId = R.id.toolbar;
                                if (ViewBindings.findChildViewById(root, R.id.toolbar) != null) {
                                    missingId = R.id.tv_main_title;
                                    if (ViewBindings.findChildViewById(root, R.id.tv_main_title) != null) {
                                        missingId = R.id.tv_main_subtitle;
                                        if (ViewBindings.findChildViewById(root, R.id.tv_main_subtitle) != null) {
                                            binding = new ActivityMainBinding(drawerLayout, bottomNavigation, createButton,
                                                    menuButton, qrButton, drawerLayout, navigationView);
                                            setContentView(drawerLayout);

                                            ((ImageView) binding.menuButton).setOnClickListener(new ClickListener(this, (byte) 0));
                                            ((ImageView) binding.qrButton).setOnClickListener(new ClickListener(this, (byte) 1));
                                            ((ImageView) binding.createButton).setOnClickListener(new ClickListener(this, (byte) 2));

                                            // Стартовый экран
                                            if (savedInstanceState == null) {
                                                // This runs only on a fresh start, because after
                                                // recreation the fragment manager restores its own
                                                // fragments and a replace here would swap a new list
                                                // fragment over the restored one. The nav_lists item
                                                // is selected before the item listener below is
                                                // attached, so this initial selection reaches no
                                                // listener.
                                                FragmentManager fragmentManager = getSupportFragmentManager();
                                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                transaction.replace(R.id.fragment_container, new ListsFragment(), null);
                                                transaction.commit();
                                                ((BottomNavigationView) binding.bottomNavigation).setSelectedItemId(R.id.nav_lists);
                                            }

                                            // Нижние вкладки приложения
                                            ((BottomNavigationView) binding.bottomNavigation)
                                                    .setOnItemSelectedListener(new ItemListener(this, (byte) 12));

                                            // Драйвер вкладки
                                            NavigationView drawerNavigation = (NavigationView) binding.navigationView;
                                            drawerNavigation.setNavigationItemSelectedListener(
                                                    new DrawerItemListener(this, drawerNavigation, (byte) 5));

                                            CoroutineLauncher.launch(JsonUtils.getLifecycleScope(this), null,
                                                    new NavUserLoader(this, null, (byte) 0), 3);

                                            // Разрешение на уведомления (Android 13+)
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                // POST_NOTIFICATIONS exists only from API 33, hence
                                                // the version check above. The request is made only
                                                // when the permission is not yet granted, so a user
                                                // who already allowed it sees no dialog.
                                                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                                                        PackageManager.PERMISSION_GRANTED) {
                                                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                                                }
                                            }

                                            // Deep links
                                            handleDeepLink(getIntent());

                                            // Last step of the success path. The return after it
                                            // skips the failure report below.
                                            CoroutineLauncher.launch(JsonUtils.getLifecycleScope(this), null,
                                                    new InitCoroutine(this, null, (byte) 1), 3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found. getResourceName turns
        // missingId into the view's resource name for the failure message.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) binding.drawerLayout;
        // When the start-edge drawer is open, the press only closes it and the fragment back
        // stack is left untouched.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        // Возврат по стеку фрагментов
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Pops the top fragment back-stack entry. When the stack is empty, the press goes to
            // the superclass handling instead.
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the saved-state holders that onCreateInternal created with
        // initSavedStateHandleHolders.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first started the activity.
        setIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void openActivity(Class<?> activityClass) {
        // Starts the given activity class with an explicit intent that carries no extras or flags.
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    public final void handleDeepLink(Intent intent) {
        // A null intent, or an intent without a data URI, is ignored. Only a present URI is logged
        // and forwarded.
        if (intent == null) return;

        Uri data = intent.getData();
        if (data != null) {
            String url = data.toString();
            // The full URL goes to the debug log under the MainActivity tag before DeepLinkHandler
            // receives it.
            Log.d("MainActivity", "Deep link: " + url);
            DeepLinkHandler.handle(this, url);
        }
    }

    // Создание активити вместе с holder'ами SavedStateHandle для Hilt
    public final void onCreateInternal(Bundle savedInstanceState) {
        // super.onCreate comes first so the activity is set up before the component manager
        // creates its holders.
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }
}
