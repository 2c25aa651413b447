/*
 * Supplies ZalveroBroadcastSettingsImpl, which needs no dependencies, so one stateless factory
 * serves all callers.
 */
package biz.i20.fire_android.feature.broadcast.settings;

import dagger.internal.Factory;

public final class ZalveroBroadcastSettingsImpl_Factory implements Factory<ZalveroBroadcastSettingsImpl> {
  /**
   * The factory has no fields, so create() can always return this one shared object.
   */
  private static final ZalveroBroadcastSettingsImpl_Factory INSTANCE = new ZalveroBroadcastSettingsImpl_Factory();

  @Override
  public ZalveroBroadcastSettingsImpl get() {
    return provideInstance();
  }

  public static ZalveroBroadcastSettingsImpl provideInstance() {
    // The factory is shared, but each call still makes a new settings object.
    return new ZalveroBroadcastSettingsImpl();
  }

  public static ZalveroBroadcastSettingsImpl_Factory create() {
    return INSTANCE;
  }

  public static ZalveroBroadcastSettingsImpl newZalveroBroadcastSettingsImpl() {
    return new ZalveroBroadcastSettingsImpl();
  }
}
