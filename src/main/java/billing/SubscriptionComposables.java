/*
 * Holds the composable lambda wrappers for the subscription card body and title, created once when
 * the class is initialised so that every caller reuses the same instances.
 */
package billing;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SubscriptionComposables {
   public static ComposableLambda cardContent;
   public static ComposableLambda titleContent;

   static {
      SubscriptionCardContent cardLambda = SubscriptionCardContent.INSTANCE;
      // Each wrapper gets its own fixed integer key; the two keys differ.
      cardContent = ComposableLambdaKt.composableLambdaInstance(-1925356102, false, cardLambda);
      SubscriptionTitleContent titleLambda = SubscriptionTitleContent.INSTANCE;
      titleContent = ComposableLambdaKt.composableLambdaInstance(-1612500554, false, titleLambda);
   }
}
