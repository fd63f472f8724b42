/*
 * Holds view references for two different layouts in one class, and the constructor used decides
 * which set is filled. The fields are mutable and the other set stays null, so a caller must know
 * which screen built the instance before reading any field.
 */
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
    /**
     * ViewGroup is the common type of DrawerLayout and ConstraintLayout, which lets both
     * constructors set this field.
     */
    public ViewGroup root;
    public BottomNavigationView bottomNavigation;
    /**
     * These three buttons are typed as Object, so callers must cast them before using them as
     * views.
     */
    public Object createButton;
    public Object menuButton;
    public Object qrButton;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    public TextView saveReklamaButton;
    public TextView saveOsebeButton;
    public TextInputEditText reklamaInput;
    public TextInputEditText osebeInput;
    public ProgressBar progressBar;
    public MaterialToolbar toolbar;

    public ActivityMainBinding(DrawerLayout root, BottomNavigationView bottomNavigation, Object createButton,
            Object menuButton, Object qrButton, DrawerLayout drawerLayout, NavigationView navigationView) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.createButton = createButton;
        this.menuButton = menuButton;
        this.qrButton = qrButton;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    public ActivityMainBinding(ConstraintLayout root, TextView saveReklamaButton, TextView saveOsebeButton,
            TextInputEditText reklamaInput, TextInputEditText osebeInput, ProgressBar progressBar, MaterialToolbar toolbar) {
        this.root = root;
        this.saveReklamaButton = saveReklamaButton;
        this.saveOsebeButton = saveOsebeButton;
        this.reklamaInput = reklamaInput;
        this.osebeInput = osebeInput;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
