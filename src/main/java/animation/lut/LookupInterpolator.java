/*
 * Maps animation progress through a table of evenly spaced samples, blending linearly between the
 * two samples around the input; inputs at or beyond the ends clamp to exactly 0 or 1.
 */
package animation.lut;

import android.view.animation.Interpolator;

/**
 * Interpolator that uses a lookup table to map a progress value to a new progress value.
 */
public abstract class LookupInterpolator implements Interpolator {
   public final float[] values;
   public final float step;

   public LookupInterpolator(float[] values) {
      this.values = values;
      // Width of one gap between samples on the input axis: five values give a step of 0.25.
      this.step = 1.0F / (float)(values.length - 1);
   }

   @Override
   public final float getInterpolation(float input) {
      if (input >= 1.0F) {
         return 1.0F;
      } else {
         if (input <= 0.0F) {
            return 0.0F;
         } else {
            // Example: with five values and input 0.6, index = (int)(4 × 0.6) = 2 and the fraction
            // (0.6 − 0.5) / 0.25 = 0.4 moves values[2] 40% of the way to values[3]; the min keeps
            // index + 1 inside the array.
            int index = Math.min((int)((float)(this.values.length - 1) * input), this.values.length - 2);
            float step = this.step;
            float[] values = this.values;
            float start = values[index];
            return (values[index + 1] - start) * ((input - index * step) / step) + start;
         }
      }
   }
}
