/*
 * Holds the suspended state of FileOperation.showProgress between resumptions. label records which
 * suspension point to resume at, spilledOperation keeps the operation across a suspension, and
 * result carries the value passed back in.
 */
package app.vault.browse;

import com.daltalin.vault.file.util.FileOperation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.daltalin.vault.file.util.FileOperation", f = "FileOperation.kt", l = {278, 286}, m = "showProgress")
public final class ShowProgressContinuation extends ContinuationImpl {

    public FileOperation spilledOperation;

    public Object result;

    public int label;

    public final FileOperation operation;

    public ShowProgressContinuation(FileOperation fileOperation, Continuation<? super ShowProgressContinuation> completion) {
        super((Continuation) completion);
        this.operation = fileOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, following the Kotlin coroutine
        // convention. The label's lower bits still name the suspension point to continue from.
        this.label |= Integer.MIN_VALUE;
        return FileOperation.showProgress(this.operation, this);
    }
}
