/*
 * Supplies Foreground by calling EventsModule.provideForeground on every get, with no caching of
 * its own. The static create method builds the factory, and the proxy method calls the module
 * directly. The proxy rejects a null result with a NullPointerException that carries the fixed
 * message.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.base.util.Foreground;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsModule_ProvideForegroundFactory implements Factory<Foreground> {
  private final EventsModule module;

  public EventsModule_ProvideForegroundFactory(EventsModule module) {
    this.module = module;
  }

  @Override
  public Foreground get() {
    return provideInstance(module);
  }

  public static Foreground provideInstance(EventsModule module) {
    return proxyProvideForeground(module);
  }

  public static EventsModule_ProvideForegroundFactory create(EventsModule module) {
    return new EventsModule_ProvideForegroundFactory(module);
  }

  public static Foreground proxyProvideForeground(EventsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForeground(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
