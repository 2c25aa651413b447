/*
 * Dagger factory for TimeProviderImpl: create() returns one shared factory object, while get(),
 * provideInstance() and newTimeProviderImpl() each construct a fresh instance with no arguments.
 */
package biz.i20.fire_android.core.util.time;

import dagger.internal.Factory;

public final class TimeProviderImpl_Factory implements Factory<TimeProviderImpl> {
  private static final TimeProviderImpl_Factory INSTANCE = new TimeProviderImpl_Factory();

  @Override
  public TimeProviderImpl get() {
    return provideInstance();
  }

  public static TimeProviderImpl provideInstance() {
    return new TimeProviderImpl();
  }

  public static TimeProviderImpl_Factory create() {
    return INSTANCE;
  }

  public static TimeProviderImpl newTimeProviderImpl() {
    return new TimeProviderImpl();
  }
}
