package ru.cynorio.app.res;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash layout inflates from the compiled resources with the ids the code uses. */
@RunWith(RobolectricTestRunner.class)
public class SplashLayoutTest {

    @Test
    public void splashLayoutHasLogoAtPinnedId() {
        ContextThemeWrapper context = new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), ru.cynorio.app.R.style.Theme_CynoRio);
        View root = LayoutInflater.from(context).inflate(2131427384, null, false);
        assertTrue(root instanceof ConstraintLayout);
        assertTrue(root.findViewById(2131231073) instanceof ImageView);
    }
}
