package unnamed;

import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Two screens' views under one binding name. MainActivity's: the root is the drawer layout
 * itself, so root and drawerLayout are the same view. AvtobiografiyaActivity's: its two texts,
 * buttons, progress bar and toolbar. Each screen's constructor leaves the other's fields null.
 */
public final class ActivityMainBinding {
    public ViewGroup root;
    public BottomNavigationView bottomNavigation;
    public Object thirdImage;
    public Object firstImage;
    public Object secondImage;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    public TextView btnCreateQuery;
    public TextView btnLoadOsebe;
    public TextInputEditText adInput;
    public TextInputEditText aboutInput;
    public ProgressBar progressBar;
    public MaterialToolbar toolbar;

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

    public ActivityMainBinding(ConstraintLayout root, TextView btnCreateQuery, TextView btnLoadOsebe,
            TextInputEditText adInput, TextInputEditText aboutInput, ProgressBar progressBar, MaterialToolbar toolbar) {
        this.root = root;
        this.btnCreateQuery = btnCreateQuery;
        this.btnLoadOsebe = btnLoadOsebe;
        this.adInput = adInput;
        this.aboutInput = aboutInput;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
