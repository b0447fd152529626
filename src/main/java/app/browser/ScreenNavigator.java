/*
 * Four callbacks a screen receives for results, cancelling, the drawer and advancing.
 */
package app.browser;

import kotlin.Unit;

public interface ScreenNavigator<O> {
   void onResult(Unit unit);

   void onCancel();

   void openDrawer();

   void showNextScreen(boolean popCurrent);
}
