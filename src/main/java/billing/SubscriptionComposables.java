package billing;

import androidx.activity.result.ComposableLambdas;

import composable.ComposableLambda;

public final class SubscriptionComposables {
   public static ComposableLambda cardContent;
   public static ComposableLambda titleContent;

   static {
      SubscriptionCardContent cardLambda = SubscriptionCardContent.INSTANCE;
      // Both lambdas are created once when the class loads, and every caller shares them.
      cardContent = ComposableLambdas.create(-1925356102, cardLambda, false);
      SubscriptionTitleContent titleLambda = SubscriptionTitleContent.INSTANCE;
      titleContent = ComposableLambdas.create(-1612500554, titleLambda, false);
   }
}
