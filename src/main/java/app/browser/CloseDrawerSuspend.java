/*
 * Coroutine body that calls drawerState.close and completes with Unit, written as a state machine
 * on label. invoke builds a fresh copy through create and runs it; if close suspends,
 * invokeSuspend returns the suspend marker and is later resumed with label 1.
 */
package app.browser;

import androidx.compose.material3.DrawerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Closes the navigation drawer, suspending until its animation ends.
 */
public final class CloseDrawerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before close is called, 1 after.
     */
    public int label;
    public final DrawerState drawerState;

    public CloseDrawerSuspend(DrawerState drawerState, Continuation<? super CloseDrawerSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance with label 0 runs on each invoke; the scope argument is only cast.
        return ((CloseDrawerSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CloseDrawerSuspend(this.drawerState, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before calling close so a resumption lands in case 1.
                this.label = 1;
                if (this.drawerState.close(this) == suspended) {
                    return suspended;
                }
                // close finished without suspending, so this falls through to return Unit.
                break;
            case 1:
                // A failed close is rethrown here on resumption.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
