/*
 * Creates BroadcastSettingsImpl from an Android Context for Dagger. get() and provideInstance read
 * the context from its provider on each call, while newBroadcastSettingsImpl takes a context
 * directly for callers that already hold one.
 */
package biz.i20.fire_android.feature.broadcast.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastSettingsImpl_Factory implements Factory<BroadcastSettingsImpl> {
  private final Provider<Context> contextProvider;

  public BroadcastSettingsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BroadcastSettingsImpl get() {
    return provideInstance(contextProvider);
  }

  public static BroadcastSettingsImpl provideInstance(Provider<Context> contextProvider) {
    // Every call constructs a new settings object, and this factory does not reuse one.
    return new BroadcastSettingsImpl(contextProvider.get());
  }

  public static BroadcastSettingsImpl_Factory create(Provider<Context> contextProvider) {
    return new BroadcastSettingsImpl_Factory(contextProvider);
  }

  public static BroadcastSettingsImpl newBroadcastSettingsImpl(Context context) {
    return new BroadcastSettingsImpl(context);
  }
}
