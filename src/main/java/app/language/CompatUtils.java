/*
 * Static one-line wrappers that forward to platform builder, view and codec methods, all of them
 * APIs added in Android 10 (API 29), so callers must check the SDK level before using them. The
 * class is abstract and holds no state.
 */
package app.language;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CompatUtils {
    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }


    /**
     * Passes 0 as the default style resource, so only styleAttr supplies defaults.
     */
    public static void saveAttributeDataForStyleable(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int styleAttr) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, styleAttr, 0);
    }

    public static void allowCaptureByAll(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }

    public static void noOp() {
    }

    /**
     * A 1280×720 point at 60 frames per second; createPerformancePoint takes any size and rate.
     */
    public static PerformancePoint hd720At60PerformancePoint() {
        return new PerformancePoint(1280, 720, 60);
    }

    public static PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new PerformancePoint(width, height, frameRate);
    }

}
