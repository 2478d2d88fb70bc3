/*
 * A coroutine body that opens PushState.pendingIntent from the stored context when a push is
 * waiting and does nothing otherwise. It never suspends, so invokeSuspend runs straight through
 * and returns Unit. create builds the copy from the context alone.
 */
package push;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Starts the waiting push from the context. */
@DebugMetadata(c = "push.PushLaunchBlock", f = "PushLaunchBlock.java", l = {}, m = "invokeSuspend")
public final class PushLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public PushLaunchBlock(boolean flag, Context context, Object first, Object second, Continuation<? super PushLaunchBlock> completion) {
        super(2, (Continuation) completion);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PushLaunchBlock(false, context, null, null, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PushLaunchBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The intent is read when the block runs, not when it is built, so a push set in between
        // is still opened.
        Intent intent = PushState.pendingIntent;
        if (intent != null) {
            // When context is not an activity, Android requires the intent to carry
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
