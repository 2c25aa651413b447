/*
 * Supplies PhoneNumberUtil to the graph. On each get() it takes a Context from contextProvider and
 * passes it to PhoneNumberModule. Nothing is cached here; the component adds reuse by wrapping
 * this factory in DoubleCheck. A null result from the module becomes a NullPointerException
 * carrying the message below.
 */
package ru.zalvero.ng.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class PhoneNumberModule_ProvidePhoneNumberUtilFactory
    implements Factory<PhoneNumberUtil> {
  private final PhoneNumberModule module;

  private final Provider<Context> contextProvider;

  public PhoneNumberModule_ProvidePhoneNumberUtilFactory(
      PhoneNumberModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return provideInstance(module, contextProvider);
  }

  public static PhoneNumberUtil provideInstance(
      PhoneNumberModule module, Provider<Context> contextProvider) {
    // The Context is fetched again on every call, so this reuses a context only if the provider
    // itself caches it.
    return proxyProvidePhoneNumberUtil(module, contextProvider.get());
  }

  public static PhoneNumberModule_ProvidePhoneNumberUtilFactory create(
      PhoneNumberModule module, Provider<Context> contextProvider) {
    return new PhoneNumberModule_ProvidePhoneNumberUtilFactory(module, contextProvider);
  }

  /**
   * The static form lets callers that already hold a module and a Context skip the provider
   * indirection, and it enforces the same non-null rule.
   */
  public static PhoneNumberUtil proxyProvidePhoneNumberUtil(
      PhoneNumberModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePhoneNumberUtil(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
