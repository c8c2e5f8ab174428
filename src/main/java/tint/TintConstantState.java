/*
 * Holds the shared state for a tinted drawable: configuration flags, the wrapped drawable's
 * constant state, and the tint list and mode. newDrawable builds a TintedDrawable from this state.
 */
package tint;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintConstantState extends Drawable.ConstantState {

	public int changingFlags;
	public Drawable.ConstantState drawableState;
	public ColorStateList tintList = null;
	public PorterDuff.Mode tintMode = TintDefaults.DEFAULT_TINT_MODE;

	/**
	 * A null argument leaves the defaults: flags 0, no wrapped state, no tint list and the default
	 * tint mode.
	 */
	public TintConstantState(TintConstantState tintConstantState) {
		if (tintConstantState != null) {
			changingFlags = tintConstantState.changingFlags;
			drawableState = tintConstantState.drawableState;
			tintList = tintConstantState.tintList;
			tintMode = tintConstantState.tintMode;
		}
	}

	@Override
	public final int getChangingConfigurations() {
		// Combines both flag sets with a bitwise OR; for example, own flags 0x1 and wrapped flags
		// 0x4 give 0x5. The wrapped flags count as 0 when there is no wrapped state.
		return changingFlags | (drawableState != null ? drawableState.getChangingConfigurations() : 0);
	}

	@Override
	public final Drawable newDrawable() {
		// Passes this state object itself and null resources.
		return new TintedDrawable(this, null);
	}

	@Override
	public final Drawable newDrawable(Resources resources) {
		return new TintedDrawable(this, resources);
	}
}
