/*
 * Blends an elevation overlay into a color, with a strength that grows logarithmically with
 * elevation z relative to screen density. The Context constructor reads the on/off switch and the
 * colors from theme attributes. applyScrimIfEnabled changes only colors whose opaque form equals
 * overlayColor, which is the theme's colorSurface when built from a Context, and only when the
 * switch is on.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.R;

public class ScrimColorHelper{
	/**
	 * Math.round(5.1000000000000005) gives 5, the alpha used for the tint layer.
	 */
	private static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);

	private final boolean enabled;
	private final int baseColor;
	private final int tintColor;
	private final int overlayColor;
	private final float density;

	public ScrimColorHelper(Context context){
		this(MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false), MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0), MaterialColors.getColor(context, pl.minerex.aktywna.R.attr.elevationOverlayAccentColor, 0), MaterialColors.getColor(context, R.attr.colorSurface, 0), context.getResources().getDisplayMetrics().density);
	}

	public ScrimColorHelper(boolean enabled, int baseColor, int tintColor, int overlayColor, float density){
		this.enabled = enabled;
		this.baseColor = baseColor;
		this.tintColor = tintColor;
		this.overlayColor = overlayColor;
		this.density = density;
	}

	public int applyScrim(@ColorInt int color, float z){
		float alpha = computeAlpha(z);
		// The blend works on an opaque copy of the color, and the original alpha is put back at
		// the end.
		int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
		int resultColor = MaterialColors.layer(opaqueColor, baseColor, alpha);
		if (alpha > 0.0f && tintColor != 0){
			resultColor = MaterialColors.layer(resultColor, ColorUtils.setAlphaComponent(tintColor, OVERLAY_ALPHA));
		}
		return ColorUtils.setAlphaComponent(resultColor, Color.alpha(color));
	}

	public int applyScrimIfEnabled(@ColorInt int color, float z){
		return (isEnabled() && matchesBaseColor(color)) ? applyScrim(color, z) : color;
	}

	private boolean matchesBaseColor(int color){
		return ColorUtils.setAlphaComponent(color, 255) == overlayColor;
	}

	public float computeAlpha(float z){
		if (density <= 0.0f || z <= 0.0f){
			return 0.0f;
		}
		// Example: density 2 and z 2 give ln(2) ≈ 0.693, so (4.5 × 0.693 + 2) / 100 ≈ 0.051; a
		// zero density or zero z returns 0.
		float overlayAlpha = ((4.5f * ((float) Math.log1p(z / density))) + 2.0f) / 100.0f;
		return Math.min(overlayAlpha, 1.0f);
	}

	public boolean isEnabled(){
		return enabled;
	}
}
