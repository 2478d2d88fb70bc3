package app.referrer;

import adid.AdvertisingIdSource;

import android.content.Context;

import coroutines.SuspendBlock;
import coroutines.SuspendDebugInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.providers.EventNameMapper;

import resume.ResumeHandle;

import scopes.TaskScope;

import strings.StringDecryptor;

@SuspendDebugInfo(c = "com.example.game.splash.url.google.GoogleInitKt$getAdvertisingId$2", f = "GoogleInit.kt", l = {}, m = "invokeSuspend")
public final class AdvertisingIdLoader
  extends SuspendBlock
  implements Function2
{
  public final Context context;
  
  public AdvertisingIdLoader(Context paramContext, ResumeHandle<? super AdvertisingIdLoader> paramContinuation)
  {
    super(paramContinuation);
    context = paramContext;
  }
  
  @Override
  public final ResumeHandle<Unit> create(Object paramObject, ResumeHandle<?> paramContinuation)
  {
    return (ResumeHandle<Unit>) (ResumeHandle) new AdvertisingIdLoader(context, (ResumeHandle) paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramCoroutineScope, Object paramContinuation)
  {
    return ((AdvertisingIdLoader) (Object) create((TaskScope) paramCoroutineScope, (ResumeHandle) paramContinuation)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    StringDecryptor.checkResult(paramObject);
    // Stays "null" when the advertising id cannot be read.
    String advertisingId = "null";
    try
    {
      advertisingId = AdvertisingIdSource.fetchInfo(context).id;
    }
    catch (Exception localException) {}
    EventNameMapper.advertisingId = advertisingId;
    return Unit.INSTANCE;
  }
}
