/*
 * Immutable price value holding display text, an amount in micro units and a currency code, with
 * equals, hashCode and toString built from all three fields.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class that represents the price of a product.
 */
public final class ProductPrice {
   public final String amount;
   /**
    * One unit of currency is 1,000,000 micros, so 3000000 stands for 3.00.
    */
   public final long amountMicros;
   public final String currency;

   public ProductPrice(String amount, long amountMicros, String currency) {
      this.amount = amount;
      this.amountMicros = amountMicros;
      this.currency = currency;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductPrice)) {
         return false;
      } else {
         ProductPrice price = (ProductPrice)other;
         // Fields are compared in order, and Intrinsics.areEqual accepts null strings on either
         // side.
         if (!Intrinsics.areEqual(this.amount, price.amount)) {
            return false;
         } else if (this.amountMicros != price.amountMicros) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currency, price.currency);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as (amount hash × 31 + micros hash) × 31 + currency hash, so prices that are
      // equal always hash the same.
      int result = this.amount.hashCode() * 31;
      result = (result + Long.hashCode(this.amountMicros)) * 31;
      return result + this.currency.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed form begins with "Price(" rather than the class name.
      builder.append("Price(amount=");
      builder.append(this.amount);
      builder.append(", amountMicros=");
      builder.append(this.amountMicros);
      builder.append(", currency=");
      builder.append(this.currency);
      builder.append(')');
      return builder.toString();
   }
}
