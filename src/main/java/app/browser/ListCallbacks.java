package app.browser;

import kotlin.Unit;

/**
 * Callbacks that a screen's content reports results and user actions through.
 */
public interface ListCallbacks<O> {
   void onResult(Unit unit);

   void onCancel();

   void onClick();

   void onChecked(boolean z);
}
