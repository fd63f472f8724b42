package unnamed;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

public final class NavigationViewOutline extends ShapeOutlineDelegate {
   public NavigationViewOutline(NavigationView view) {
      // The outline provider is installed at construction, so the view's outline follows this
      // delegate from the start.
      this.setOutline(view);
   }

   private void setOutline(View view) {
      view.setOutlineProvider(new MaskOutlineProvider(this, (byte)1));
   }
}
