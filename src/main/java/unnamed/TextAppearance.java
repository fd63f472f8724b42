/*
 * Reads a text style's attributes once and turns them into paint settings and a typeface.
 * resolvedTypeface holds the best typeface found so far, and fontResolved marks that no more
 * loading will happen. loadTypeface, loadTypefaceAsync and updateDrawState all read and set these
 * two fields. The typeface comes from a font resource, loaded from cache or asynchronously, or
 * else from the family name or the typeface index.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {

    /**
     * Set once a load attempt has ended, whether it loaded or failed. After that, loadTypeface
     * returns resolvedTypeface without touching resources.
     */
    public boolean fontResolved = false;
    public final float textSize;
    public final String familyName;
    public final int textStyle;
    public final float letterSpacing;
    public final ColorStateList textColor;
    public final ColorStateList textColorLink;
    public final int typefaceIndex;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final int fontResId;
    public Typeface resolvedTypeface;

    public TextAppearance(Context context, int styleId) {
        TypedArray styledAttrs = context.obtainStyledAttributes(
                styleId,
                StyleableArrays.TEXT_APPEARANCE
        );

        // A missing size reads as 0, and applyToPaint puts that 0 on the paint as it is.
        this.textSize = styledAttrs.getDimension(0, 0.0F);
        this.textColor = MaterialResources.getColorStateList(context, styledAttrs, 3);
        int textColorHighlightIndex = 4;
        MaterialResources.getColorStateList(context, styledAttrs, textColorHighlightIndex);
        int textColorHintIndex = 5;
        MaterialResources.getColorStateList(context, styledAttrs, textColorHintIndex);
        this.textStyle = styledAttrs.getInt(2, 0);
        // Defaults to 1, which ensureTypeface maps to SANS_SERIF.
        this.typefaceIndex = styledAttrs.getInt(1, 1);
        // Index 12 takes precedence. Only when it has no value is index 10 used, for both the
        // resource id and the family name.
        int fontFamilyIndex = 12;
        if (!styledAttrs.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = 10;
        }
        // 0 means there is no font resource, so there is nothing to load.
        this.fontResId = styledAttrs.getResourceId(fontFamilyIndex, 0);
        this.familyName = styledAttrs.getString(fontFamilyIndex);
        styledAttrs.getBoolean(14, false);
        int textColorLinkIndex = 6;
        this.textColorLink = MaterialResources.getColorStateList(context, styledAttrs, textColorLinkIndex);
        this.shadowDx = styledAttrs.getFloat(7, 0.0F);
        this.shadowDy = styledAttrs.getFloat(8, 0.0F);
        this.shadowRadius = styledAttrs.getFloat(9, 0.0F);
        styledAttrs.recycle();

        TypedArray letterSpacingAttrs = context.obtainStyledAttributes(
                styleId,
                StyleableArrays.LETTER_SPACING_APPEARANCE
        );
        int letterSpacingIndex = 0;
        // Kept separately because a spacing of 0 set on purpose must still be applied, while an
        // absent value leaves the paint's own spacing untouched.
        this.hasLetterSpacing = letterSpacingAttrs.hasValue(letterSpacingIndex);
        this.letterSpacing = letterSpacingAttrs.getFloat(letterSpacingIndex, 0.0F);
        letterSpacingAttrs.recycle();
    }

    /**
     * Fills resolvedTypeface only while it is null. It tries the family name first, then the
     * index: 2 gives SERIF, 3 MONOSPACE, 1 SANS_SERIF and anything else DEFAULT. Either way
     * textStyle is applied, and a typeface already present is never replaced.
     */
    public final void ensureTypeface() {
        Typeface customTypeface = this.resolvedTypeface;
        int style = this.textStyle;
        if (customTypeface == null) {
            String familyName = this.familyName;
            if (familyName != null) {
                Typeface namedTypeface = Typeface.create(familyName, style);
                this.resolvedTypeface = namedTypeface;
                customTypeface = this.resolvedTypeface;
            }
        }
        if (customTypeface == null) {
            int typefaceIndex = this.typefaceIndex;
            Typeface baseTypeface;
            if (typefaceIndex != 1) {
                if (typefaceIndex != 2) {
                    if (typefaceIndex != 3) {
                        baseTypeface = Typeface.DEFAULT;
                    } else {
                        baseTypeface = Typeface.MONOSPACE;
                    }
                } else {
                    baseTypeface = Typeface.SERIF;
                }
            } else {
                baseTypeface = Typeface.SANS_SERIF;
            }
            this.resolvedTypeface = baseTypeface;
            this.resolvedTypeface = Typeface.create(baseTypeface, style);
        }
    }

    /**
     * Loads the font resource synchronously and applies textStyle. A null or failed load falls
     * back to ensureTypeface. fontResolved always ends true, so the resource is tried at most
     * once.
     */
    public final Typeface loadTypeface(Context context) {
        if (this.fontResolved) {
            Typeface cached = this.resolvedTypeface;
            return cached;
        } else if (!context.isRestricted()) {
            try {
                int fontResId = this.fontResId;
                Typeface typeface = FontResources.getFont(context, fontResId);
                // A null font clears any earlier fallback, so ensureTypeface below works it out
                // again.
                this.resolvedTypeface = typeface;
                if (typeface != null) {
                    this.resolvedTypeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException e) {
            } catch (Resources.NotFoundException e) {
            } catch (Exception e) {
                // Unsupported-operation and not-found errors pass silently. Only other exceptions
                // are logged with the family name.
                String familyName = this.familyName;
                StringBuilder message = new StringBuilder("Error loading font ");
                Log.d("TextAppearance", message.append(familyName).toString(), e);
            }
            this.ensureTypeface();
            this.fontResolved = true;
            return this.resolvedTypeface;
        } else {
            // A restricted context gets no resource access, so only the name or index fallback is
            // used.
            this.ensureTypeface();
            this.fontResolved = true;
            return this.resolvedTypeface;
        }
    }

    /**
     * When the typeface is already settled, for example with fontResId 0 or a cached font,
     * onFontRetrieved gets true at once. Otherwise the load runs through AsyncFontCallback, and a
     * load that cannot start reports onFontRetrievalFailed.
     */
    public final void loadTypefaceAsync(Context context, FontLoadCallback loader) {
        if (this.hasFontResource(context)) {
            this.loadTypeface(context);
        } else {
            this.ensureTypeface();
        }

        int fontResId = this.fontResId;
        if (fontResId == 0) {
            this.fontResolved = true;
        }

        if (this.fontResolved) {
            Typeface typeface = this.resolvedTypeface;
            loader.onFontRetrieved(typeface, true);
            return;
        }

        try {
            FontResultCallback callback = new AsyncFontCallback(this, loader);
            ThreadLocal cache = FontResources.typedValueCache;
            if (context.isRestricted()) {
                callback.notifyFailure(-4);
                return;
            }

            TypedValue tv = new TypedValue();
            int style = 0;
            // The last argument, cachedOnly in hasFontResource, is false here, so the font may be
            // fetched rather than only looked up.
            FontResources.loadFont(
                    context,
                    fontResId,
                    tv,
                    style,
                    callback,
                    false,
                    false
            );
        } catch (Resources.NotFoundException e) {
            // Marking the font resolved stops later calls from retrying a font that will not load,
            // and the fallback from above stays in place.
            this.fontResolved = true;
            loader.onFontRetrievalFailed(1);
        } catch (Exception e1) {
            String familyName = this.familyName;
            StringBuilder message = new StringBuilder("Error loading font ");
            Log.d("TextAppearance", message.append(familyName).toString(), e1);
            this.fontResolved = true;
            loader.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only when a non-zero font resource is already available without waiting, because
     * loadFont is asked with no callback and cachedOnly true. A restricted context gives false
     * without asking.
     */
    public final boolean hasFontResource(Context context) {
        Typeface typeface = null;
        int fontResId = this.fontResId;
        int style = 0;
        if (fontResId != style) {
            ThreadLocal cache = FontResources.typedValueCache;
            if (!context.isRestricted()) {
                TypedValue tv = new TypedValue();
                boolean cachedOnly = true;
                typeface = FontResources.loadFont(
                        context,
                        fontResId,
                        tv,
                        style,
                        null,
                        false,
                        cachedOnly
                );
            }
        }
        return typeface != null;
    }

    /**
     * A cached font is applied at once. Otherwise the paint first gets the fallback typeface, so
     * text can draw now, and an asynchronous load starts with DrawStateFontCallback holding this
     * paint and loader.
     */
    public final void updateDrawState(Context context, TextPaint paint, FontLoadCallback loader) {
        if (this.hasFontResource(context)) {
            Typeface loadedTypeface = this.loadTypeface(context);
            this.applyToPaint(context, paint, loadedTypeface);
        } else {
            this.ensureTypeface();
            Typeface defaultTypeface = this.resolvedTypeface;
            this.applyToPaint(context, paint, defaultTypeface);
            this.loadTypefaceAsync(context, new DrawStateFontCallback(this, context, paint, loader));
        }
    }

    public final void applyToPaint(Context context, TextPaint paint, Typeface typeface) {
        Configuration configuration = context.getResources().getConfiguration();
        // A null result means no weight adjustment, and the typeface is used as passed.
        Typeface adaptedTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
        if (adaptedTypeface != null) {
            typeface = adaptedTypeface;
        }
        paint.setTypeface(typeface);
        // Fake the requested style bits the typeface itself does not provide.
        int styleMask = ~typeface.getStyle();
        // For example, textStyle 3 (bold and italic) on a typeface whose style is 1 (bold) gives 3
        // & ~1 = 2: no fake bold, only the italic skew.
        int fakeStyle = this.textStyle & styleMask;
        boolean applyFakeBold = (fakeStyle & 1) != 0;
        paint.setFakeBoldText(applyFakeBold);
        // When the italic bit is clear the skew is set back to 0, so no earlier skew is left on
        // the paint.
        float skewX = (fakeStyle & 2) != 0 ? -0.25F : 0.0F;
        paint.setTextSkewX(skewX);
        float textSize = this.textSize;
        paint.setTextSize(textSize);
        if (hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
