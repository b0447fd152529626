/*
 * Receives the ids of work specs whose constraints have all been met, or are no longer met, from
 * WorkConstraintsTracker.
 */
package work.constraints;

import java.util.ArrayList;
import java.util.List;

public interface WorkConstraintsCallback {
   void onAllConstraintsMet(List<String> workSpecIds);

   void onAllConstraintsNotMet(ArrayList workSpecIds);
}
