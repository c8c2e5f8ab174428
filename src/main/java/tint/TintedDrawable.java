/*
 * Wraps one drawable built from a shared TintConstantState. The state's tint list and mode are
 * applied once, at construction, and drawing, alpha, colour filter and opacity pass straight
 * through to the inner drawable. getConstantState returns the shared state, so newDrawable on it
 * makes another tinted copy.
 */
package tint;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Draws a drawable made from the state's drawableState, tinted with the state's tint list in its
 * tint mode.
 */
public final class TintedDrawable extends Drawable {
    public final TintConstantState state;
    public final Drawable drawable;

    public TintedDrawable(TintConstantState state, Resources resources) {
        this.state = state;
        // mutate gives this wrapper its own drawable state, so the tint does not reach other
        // drawables made from drawableState.
        this.drawable = state.drawableState.newDrawable(resources).mutate();
        drawable.setTintList(state.tintList);
        drawable.setTintMode(state.tintMode);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing else sets the inner drawable's bounds, so they are copied from this wrapper on
        // every draw.
        drawable.setBounds(getBounds());
        drawable.draw(canvas);
    }

    @Override
    public final void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public final ConstantState getConstantState() {
        return state;
    }
}
