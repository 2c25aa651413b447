/*
 * Builds the app's main dependency graph. The Builder collects three modules, initialize chains
 * factories together by passing each one the providers of its inputs, and the public getters read
 * from those providers. Every provider is wrapped in DoubleCheck, so each binding is created
 * lazily on first get() and the same instance is returned after that. Both SynopsisManager
 * bindings share a single RemoteSynopsisManager, ProtobrainApiManager and SynopsisIdContainer.
 * ZalveroApplicationModule must be supplied, while the other two modules default to new instances.
 */
package ru.zalvero.ng.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import ru.zalvero.network.ProtobrainApiManager;
import ru.zalvero.ng.engine.manager.protobrain.RemoteSynopsisManager;
import ru.zalvero.ng.engine.manager.protobrain.SynopsisIdContainer;
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager;

public final class DaggerZalveroMainComponent implements ZalveroMainComponent {
  private Provider<SynopsisIdContainer> provideIdContainerProvider;

  private Provider<ProtobrainApiManager> provideProtobrainApiManagerProvider;

  private Provider<RemoteSynopsisManager> provideRemoteSynopsesManagerProvider;

  private Provider<SynopsisManager> provideMyProtobrainManagerProvider;

  private Provider<SynopsisManager> provideMainProtobrainManagerProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

  private DaggerZalveroMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a provider field must be assigned before it is passed to a factory that
   * needs it. Passing a field that is still null would leave that factory holding null, and its
   * get() would fail. For example, RemoteSynopsisManager needs the ProtobrainApiManager provider,
   * so it comes second.
   */
  private void initialize(final Builder builder) {
    this.provideProtobrainApiManagerProvider =
        DoubleCheck.provider(
            ProtobrainModule_ProvideProtobrainApiManagerFactory.create(builder.protobrainModule));
    this.provideRemoteSynopsesManagerProvider =
        DoubleCheck.provider(
            ProtobrainModule_ProvideRemoteSynopsesManagerFactory.create(
                builder.protobrainModule, provideProtobrainApiManagerProvider));
    // The id container has no inputs, but it must exist before the two SynopsisManager providers
    // below take it.
    this.provideIdContainerProvider =
        DoubleCheck.provider(
            ProtobrainModule_ProvideIdContainerFactory.create(builder.protobrainModule));
    this.provideMyProtobrainManagerProvider =
        DoubleCheck.provider(
            ProtobrainModule_ProvideMyProtobrainManagerFactory.create(
                builder.protobrainModule,
                provideRemoteSynopsesManagerProvider,
                provideProtobrainApiManagerProvider,
                provideIdContainerProvider));
    // Takes the same three shared providers as the "my" manager but calls a different module
    // method. It is memoized separately, so the two getters return distinct bindings.
    this.provideMainProtobrainManagerProvider =
        DoubleCheck.provider(
            ProtobrainModule_ProvideMainProtobrainManagerFactory.create(
                builder.protobrainModule,
                provideRemoteSynopsesManagerProvider,
                provideProtobrainApiManagerProvider,
                provideIdContainerProvider));
    // Assigned before the phone number provider, which reads the context from it.
    this.provideAppContextProvider =
        DoubleCheck.provider(
            ZalveroApplicationModule_ProvideAppContextFactory.create(
                builder.zalveroApplicationModule));
    this.providePhoneNumberUtilProvider =
        DoubleCheck.provider(
            PhoneNumberModule_ProvidePhoneNumberUtilFactory.create(
                builder.phoneNumberModule, provideAppContextProvider));
  }

  /**
   * The first call builds the whole chain behind this binding; later calls return the cached
   * instance.
   */
  @Override
  public SynopsisManager getMySynopsisManager() {
    return provideMyProtobrainManagerProvider.get();
  }

  @Override
  public SynopsisManager getMainSynopsisManager() {
    return provideMainProtobrainManagerProvider.get();
  }

  @Override
  public PhoneNumberUtil getPhoneNumberUtil() {
    return providePhoneNumberUtilProvider.get();
  }

  /**
   * Each setter rejects null through Preconditions.checkNotNull, which throws
   * NullPointerException. Missing optional modules are filled in at build().
   */
  public static final class Builder {
    private ProtobrainModule protobrainModule;

    private ZalveroApplicationModule zalveroApplicationModule;

    private PhoneNumberModule phoneNumberModule;

    private Builder() {}

    public ZalveroMainComponent build() {
      if (protobrainModule == null) {
        this.protobrainModule = new ProtobrainModule();
      }
      // There is no default here, so builder().build() without this module throws
      // IllegalStateException.
      if (zalveroApplicationModule == null) {
        throw new IllegalStateException(
            ZalveroApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (phoneNumberModule == null) {
        this.phoneNumberModule = new PhoneNumberModule();
      }
      return new DaggerZalveroMainComponent(this);
    }

    public Builder zalveroApplicationModule(ZalveroApplicationModule zalveroApplicationModule) {
      this.zalveroApplicationModule = Preconditions.checkNotNull(zalveroApplicationModule);
      return this;
    }

    public Builder protobrainModule(ProtobrainModule protobrainModule) {
      this.protobrainModule = Preconditions.checkNotNull(protobrainModule);
      return this;
    }

    public Builder phoneNumberModule(PhoneNumberModule phoneNumberModule) {
      this.phoneNumberModule = Preconditions.checkNotNull(phoneNumberModule);
      return this;
    }
  }
}
