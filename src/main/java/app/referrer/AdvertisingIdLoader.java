/*
 * Reads the device's advertising id and stores it in the static EventNameMapper.advertisingId,
 * packaged as a two-argument suspend lambda. create builds a fresh instance bound to the same
 * context, invoke calls create and then invokeSuspend, and invokeSuspend does the read with no
 * suspending calls, so one call finishes the work.
 */
package app.referrer;

import adid.AdvertisingIdSource;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.providers.EventNameMapper;

@DebugMetadata(c = "com.example.game.splash.url.google.GoogleInitKt$getAdvertisingId$2", f = "GoogleInit.kt", l = {}, m = "invokeSuspend")
public final class AdvertisingIdLoader
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final Context context;
  
  public AdvertisingIdLoader(Context paramContext, Continuation<? super AdvertisingIdLoader> paramContinuation)
  {
    super(2, (Continuation) paramContinuation);
    context = paramContext;
  }
  
  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation)
  {
    return (Continuation<Unit>) (Continuation) new AdvertisingIdLoader(context, (Continuation) paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramCoroutineScope, Object paramContinuation)
  {
    return ((AdvertisingIdLoader) (Object) create(paramCoroutineScope, (Continuation) paramContinuation)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    // A failed resume result is rethrown here, before the advertising id is read.
    ResultKt.throwOnFailure(paramObject);
    // Stays "null" when the advertising id cannot be read.
    String advertisingId = "null";
    // Any exception from fetchInfo is swallowed and leaves the fallback text, so the static field
    // is written on every run.
    try
    {
      advertisingId = AdvertisingIdSource.fetchInfo(context).id;
    }
    catch (Exception localException) {}
    EventNameMapper.advertisingId = advertisingId;
    return Unit.INSTANCE;
  }
}
