/*
 * Hands out the APIInterface from ApiModule on demand and wraps the module call in a null check.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesApiInterfaceFactory
    implements Factory<APIInterface> {
  private final ApiModule module;

  public ApiModule_ProvidesApiInterfaceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public APIInterface get() {
    // Nothing is cached here, so each call builds a new client and service through the module.
    return providesApiInterface(module);
  }

  public static ApiModule_ProvidesApiInterfaceFactory create(ApiModule module) {
    return new ApiModule_ProvidesApiInterfaceFactory(module);
  }

  public static APIInterface providesApiInterface(ApiModule instance) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // rather than reaching the injection site.
    return Preconditions.checkNotNull(instance.providesApiInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
