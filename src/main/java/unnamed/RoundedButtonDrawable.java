/*
 * Draws a rounded-rectangle button background whose look depends on the variant and on the
 * pressed, enabled and activated view states. onBoundsChange builds an outer path over the full
 * bounds and an inner path inset by the border width in pixels. draw fills the outer path with a
 * border colour for the bordered variants, then fills the inner path with a two-colour diagonal
 * gradient. The gradient is cached and rebuilt on the next draw after the bounds or the state
 * change.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public abstract class RoundedButtonDrawable extends Drawable {
    /**
     * Selects the border width, corner inset and colour set; only 3 and 4 have borders.
     */
    public final int variant;

    public boolean activated;

    public boolean pressed;

    /**
     * Cached shader; null means draw must rebuild it from the current state.
     */
    public LinearGradient gradient;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Path outerPath = new Path();

    public final Path innerPath = new Path();

    public final RectF bounds = new RectF();

    public final RectF innerBounds = new RectF();

    /**
     * Pixels per dp; it stays 3.0 unless inflate runs with real resources.
     */
    public float density = 3.0f;

    public boolean enabled = true;

    public RoundedButtonDrawable(int variant) {
        this.variant = variant;
    }

    @Override
    public final void draw(Canvas canvas) {
        int[] colors;
        RectF bounds = this.bounds;
        // Nothing is drawn until onBoundsChange gives non-empty bounds.
        if (bounds.isEmpty()) {
            return;
        }
        int variant = this.variant;
        // border width in dp; only variants 3 and 4 draw a border
        float borderWidth = variant == 3 ? 1.5f : variant == 4 ? 1.0f : 0.0f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        if (borderWidth > 0.0f) {
            paint.setShader(null);
            // Disabled takes precedence over pressed for the border colour.
            paint.setColor(!this.enabled ? -2561800 : variant == 3 ? this.pressed ? -14794577 : -14326805 : this.pressed ? -4203522 : -2561800);
            canvas.drawPath(this.outerPath, paint);
        }
        if (this.gradient == null) {
            // Case 1 checks activated before enabled, so an activated button keeps its activated
            // colours even when disabled; case 0 checks enabled first.
            switch (Variants.ordinalOf(variant)) {
                case 0:
                    if (!this.enabled) {
                        colors = new int[]{-6440720, -7035176};
                    } else if (this.activated) {
                        colors = new int[]{-6511697, -6511697};
                    } else {
                        colors = this.pressed ? new int[]{-14856488, -14796150} : new int[]{-14326805, -14794577};
                    }
                    break;
                case 1:
                    if (this.activated) {
                        colors = new int[]{-6511697, -6511697};
                    } else {
                        colors = !this.enabled ? new int[]{-6826281, -6826281} : this.pressed ? new int[]{-16677753, -16683407} : new int[]{-16670300, -16674926};
                    }
                    break;
                default:
                    if (!this.enabled) {
                        colors = new int[]{-591364, -985606};
                    } else {
                        colors = this.pressed ? new int[]{-1510658, -2299139} : new int[]{Color.WHITE, -262657};
                    }
                    break;
            }
            RectF innerBounds = this.innerBounds;
            // The gradient runs from the inner box's top-left corner to its bottom-right corner
            // and clamps beyond it.
            this.gradient = new LinearGradient(innerBounds.left, innerBounds.top, innerBounds.right, innerBounds.bottom, colors[0], colors[1], Shader.TileMode.CLAMP);
        }
        paint.setColor(Color.BLACK);
        paint.setShader(this.gradient);
        canvas.drawPath(this.innerPath, paint);
        paint.setShader(null);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void getOutline(Outline outline) {
        Path path = this.outerPath;
        // From API level 30 an outline accepts any path; older releases need the convex-path form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outline.setPath(path);
        } else {
            outline.setConvexPath(path);
        }
        // Outline alpha drops to 0.4 when disabled, which lightens the cast shadow.
        outline.setAlpha(this.enabled ? 1.0f : 0.4f);
    }

    @Override
    public final void inflate(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) {
        this.density = resources.getDisplayMetrics().density;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        RectF bounds = this.bounds;
        bounds.set(rect);
        int variant = this.variant;
        // The inset equals the border width in pixels, so the inner path leaves a ring where the
        // border fill shows through.
        float inset = (variant == 3 ? 1.5f : variant == 4 ? 1.0f : 0.0f) * this.density;
        RectF innerBounds = this.innerBounds;
        innerBounds.set(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset);
        // The corner radius is capped at 14 dp; for example, density 3 and height 120 give min(42,
        // 33.6) = 33.6, and variant 3's inset of 4.5 gives an inner radius of 29.1.
        float radius = Math.min(this.density * 14.0f, bounds.height() * 0.28f);
        Path outerPath = this.outerPath;
        outerPath.reset();
        Path.Direction direction = Path.Direction.CW;
        outerPath.addRoundRect(bounds, radius, radius, direction);
        // Clamped so a large inset never gives a negative radius.
        float innerRadius = Math.max(0.0f, radius - inset);
        Path innerPath = this.innerPath;
        innerPath.reset();
        innerPath.addRoundRect(innerBounds, innerRadius, innerRadius, direction);
        // The gradient coordinates depend on the inner box, so the gradient is rebuilt on the next
        // draw.
        this.gradient = null;
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        boolean pressed = false;
        boolean enabled = false;
        boolean activated = false;
        // A state missing from the set counts as false, so enabled needs state_enabled to be
        // present.
        for (int state : stateSet) {
            if (state == android.R.attr.state_pressed) {
                pressed = true;
            }
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            }
            if (state == android.R.attr.state_activated) {
                activated = true;
            }
        }
        // Unchanged states return false and skip the redraw.
        if (pressed == this.pressed && enabled == this.enabled && activated == this.activated) {
            return false;
        }
        this.pressed = pressed;
        this.enabled = enabled;
        this.activated = activated;
        this.gradient = null;
        invalidateSelf();
        return true;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
