/*
 * Contract for anything that can be closed through a single dismiss call.
 */
package app.browser;

public interface Dismissible {
   void dismiss();
}
