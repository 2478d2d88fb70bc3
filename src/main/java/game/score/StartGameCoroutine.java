/*
 * Wraps the suspending startGameCoroutine(presenter) call as a two-argument coroutine body that
 * launch helpers can start. invoke builds a fresh instance through create and runs it, so each
 * start has its own label. invokeSuspend is a two-state machine that makes the call once and, if
 * the call suspended, finishes when resumed.
 */
package game.score;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs startGameCoroutine for the presenter. */
@DebugMetadata(c = "game.score.StartGameCoroutine", f = "StartGameCoroutine.kt", l = {}, m = "invokeSuspend")
public final class StartGameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MOWGamePresenter presenter;
    // 0 before the call and 1 after it; any other value means resume arrived without invoke.
    public int label;

    public StartGameCoroutine(MOWGamePresenter presenter, Continuation<? super StartGameCoroutine> completion) {
        super(2, (Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StartGameCoroutine(presenter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartGameCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 rather
                // than calling again.
                label = 1;
                if (StartGameCoroutineKt.startGameCoroutine(presenter, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure of the suspended call arrives here as the result and is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
