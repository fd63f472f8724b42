package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * MainActivity's views. The root is the drawer layout itself, so root and drawerLayout are the
 * same view.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final BottomNavigationView bottomNavigation;
    public final Object thirdImage;
    public final Object firstImage;
    public final Object secondImage;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    public ActivityMainBinding(DrawerLayout root, BottomNavigationView bottomNavigation, Object thirdImage,
            Object firstImage, Object secondImage, DrawerLayout drawerLayout, NavigationView navigationView) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.thirdImage = thirdImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }
}
