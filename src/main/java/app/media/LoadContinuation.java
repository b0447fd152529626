/*
 * Holds the resumption state for the suspending awaitMinimumDuration call: its public fields carry
 * values across a suspension, and resuming re-enters that function with this object so it can
 * continue from where it stopped.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "com.daltalin.util.UtilsKt", f = "Utils.kt", l = {513, 397, 401}, m = "load")
public final class LoadContinuation extends ContinuationImpl {
    public long start;
    public long end;
    public Mutex cache;
    public Function1 reloadTrigger;
    public Mutex pending;
    public Object result;
    public int label;

    public LoadContinuation(Continuation<? super LoadContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, so the re-entered
        // function recognises it as its own.
        this.label |= Integer.MIN_VALUE;
        return MediaFilesKt.awaitMinimumDuration(0L, null, null, null, this);
    }
}
