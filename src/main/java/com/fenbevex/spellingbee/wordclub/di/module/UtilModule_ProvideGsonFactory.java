/*
 * Produces Gson by calling UtilModule.provideGson, which takes no dependencies, so the factory
 * holds only the module. Each get call delegates to the static provideGson, which turns a null
 * result into a NullPointerException.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideGsonFactory implements Factory<Gson> {
  private final UtilModule module;

  public UtilModule_ProvideGsonFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static UtilModule_ProvideGsonFactory create(UtilModule module) {
    return new UtilModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(UtilModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
