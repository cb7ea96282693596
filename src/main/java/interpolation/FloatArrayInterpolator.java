/*
 * Maps an input in [0, 1] onto a curve given as evenly spaced samples, returning 0 and 1 at and
 * beyond the ends and blending the two neighbouring samples in between. The step is the input
 * distance between adjacent samples, so n samples give n - 1 equal segments.
 */
package interpolation;

import android.view.animation.Interpolator;

import androidx.activity.h_2;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        step = 1.f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        }
        if (input <= 0) {
            return 0;
        }

        // The segment index is capped at length - 2 so that position + 1 stays in the array.
        // Example with 5 samples and input 0.6: position = (int) 2.4 = 2, step = 0.25, quantized =
        // 0.5, weight = 0.1 / 0.25 = 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;
        float start = values[position];

        // interpolates between the two samples around the input
        return h_2.j(values[position + 1], start, weight, start);
    }
}
