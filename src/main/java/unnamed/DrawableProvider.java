/*
 * Abstract type exposing a Drawable and a Coil ImageRequest through two accessors.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import coil.request.ImageRequest;

public abstract class DrawableProvider {

    public abstract Drawable getDrawable();

    public abstract ImageRequest getRequest();
}
