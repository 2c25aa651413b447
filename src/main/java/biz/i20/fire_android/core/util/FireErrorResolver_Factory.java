/*
 * Dagger factory for FireErrorResolver: create() always returns the one shared factory, while
 * get() and both static builders make a new resolver on every call because the resolver needs no
 * arguments.
 */
package biz.i20.fire_android.core.util;

import dagger.internal.Factory;

public final class FireErrorResolver_Factory implements Factory<FireErrorResolver> {
  private static final FireErrorResolver_Factory INSTANCE = new FireErrorResolver_Factory();

  @Override
  public FireErrorResolver get() {
    return provideInstance();
  }

  public static FireErrorResolver provideInstance() {
    return new FireErrorResolver();
  }

  public static FireErrorResolver_Factory create() {
    return INSTANCE;
  }

  public static FireErrorResolver newFireErrorResolver() {
    return new FireErrorResolver();
  }
}
