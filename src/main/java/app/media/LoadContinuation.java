package app.media;

import coroutines.Resumable;

import functions.Mapper;

import suspending.FrameMetadata;
import suspending.SuspendFrame;

import sync.Gate;

@FrameMetadata(c = "com.daltalin.util.UtilsKt", f = "Utils.kt", l = {513, 397, 401}, m = "load")
public final class LoadContinuation extends SuspendFrame {
    public long start;
    public long end;
    public Gate cache;
    public Mapper reloadTrigger;
    public Gate pending;
    public Object result;
    public int label;

    public LoadContinuation(Resumable<? super LoadContinuation> continuation) {
        super((Resumable) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells load this call is a resumption, so it reads its state from this frame
        // rather than from the placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return UtilsKt.load(0L, null, null, null, this);
    }
}
