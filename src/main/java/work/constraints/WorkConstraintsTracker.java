/*
 * Tracks seven constraint controllers (charging, battery not low, storage not low and four network
 * conditions) over a shared set of work specs, and tells a callback which specs became runnable or
 * blocked. onConstraintsStateChanged gives the current specs to every controller and makes this
 * tracker their listener. The controllers then call onConstraintMet or onConstraintNotMet, and the
 * met path is filtered through canSchedule so that only specs no controller blocks are passed on.
 * One lock object guards every method, and reset clears each controller's specs and stops any
 * tracker left with no listeners.
 */
package work.constraints;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
   public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
   public final WorkConstraintsCallback callback;
   public final ConstraintController<?>[] constraintControllers;
   /**
    * Guards the controllers' spec sets and listeners across every public method.
    */
   public final Object lock;

   public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
      // The controllers receive the application context rather than the caller's context.
      Context applicationContext = context.getApplicationContext();
      this.callback = callback;
      this.constraintControllers = new ConstraintController[]{
              new BatteryChargingController(applicationContext, taskExecutor),
              new BatteryNotLowController(applicationContext, taskExecutor),
              new StorageNotLowController(applicationContext, taskExecutor),
              new NetworkConnectedController(applicationContext, taskExecutor),
              new NetworkUnmeteredController(applicationContext, taskExecutor),
              new NetworkNotRoamingController(applicationContext, taskExecutor),
              new NetworkMeteredController(applicationContext, taskExecutor)};
      this.lock = new Object();
   }

   public final boolean canSchedule(String workSpecId) {
      Object lock = this.lock;
      synchronized (lock) {
         ConstraintController[] controllers = this.constraintControllers;

         for(ConstraintController controller : controllers) {
            Object currentValue = controller.currentValue;
            boolean constrained;
            // A controller blocks the spec only when it has a value, isValid returns true for that
            // value and it tracks the id; a controller with no value yet never blocks.
            if (currentValue != null && controller.isValid(currentValue) && controller.workSpecIds.contains(workSpecId)) {
               constrained = true;
            } else {
               constrained = false;
            }

            if (constrained) {
               Logger logger = Logger.get();
               String tag = WorkConstraintsTracker.TAG;
               // The first blocking controller is logged and ends the search, so the controllers
               // after it are not checked.
               logger.debug(tag, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
               return false;
            }
         }

         // Reached when no controller blocks the id, including when none of them tracks it.
         return true;
      }
   }

   public final void onConstraintsStateChanged(Collection workSpecs) {
      Object lock = this.lock;
      synchronized (lock) {
         // Detach this tracker before the controllers' work specs are replaced, then attach it again.
         for(ConstraintController controller : this.constraintControllers) {
            if (controller.listener != null) {
               // Clearing the field first keeps updateListener from reporting to this tracker
               // while the specs change.
               controller.listener = null;
               controller.updateListener(null, controller.currentValue);
            }
         }

         for(ConstraintController<?> controller : this.constraintControllers) {
            // Every controller is given the same full collection.
            controller.replace(workSpecs);
         }

         for(ConstraintController controller : this.constraintControllers) {
            // Only controllers not already pointing at this tracker are attached again and told of
            // their current value.
            if (controller.listener != this) {
               controller.listener = this;
               controller.updateListener(this, controller.currentValue);
            }
         }
      }
   }

   /**
    * Passes on the ids of the work specs that no controller constrains any longer.
    */
   @Override
   public final void onConstraintMet(List<WorkSpec> workSpecs) {
      // canSchedule takes the same lock again inside this block; Java monitors are reentrant, so
      // the same thread does not block itself.
      synchronized (this.lock) {
         ArrayList<String> unconstrainedIds = new ArrayList<>();
         for (WorkSpec workSpec : workSpecs) {
            if (this.canSchedule(workSpec.id)) {
               unconstrainedIds.add(workSpec.id);
            }
         }
         // The callback runs while the lock is held, and it is called even when no id passed the
         // filter.
         this.callback.onAllConstraintsMet(unconstrainedIds);
      }
   }

   @Override
   public final void onConstraintNotMet(List<WorkSpec> workSpecs) {
      // One unmet constraint is enough to block, so every spec is reported without asking the
      // other controllers.
      synchronized (this.lock) {
         ArrayList<String> ids = new ArrayList<>();
         for (WorkSpec workSpec : workSpecs) {
            ids.add(workSpec.id);
         }
         this.callback.onAllConstraintsNotMet(ids);
      }
   }

   public final void reset() {
      Object lock = this.lock;
      synchronized (lock) {
         for(ConstraintController controller : this.constraintControllers) {
            // Controllers with no specs are skipped and keep their tracker registration.
            if (!controller.workSpecIds.isEmpty()) {
               controller.workSpecIds.clear();
               ConstraintTracker constraintTracker = controller.tracker;
               Object trackerLock = constraintTracker.lock;
               synchronized (trackerLock) {
                  // The tracker's own lock is taken inside this tracker's lock, and tracking stops
                  // only when this controller was the last listener.
                  if (constraintTracker.listeners.remove(controller) && constraintTracker.listeners.isEmpty()) {
                     constraintTracker.stopTracking();
                  }
               }
            }
         }
      }
   }
}
