/*
 * Custom javax.inject scope annotation; the injector reuses instances of bindings marked with it.
 */
package com.fenbevex.spellingbee.wordclub.di.scope;

import javax.inject.Scope;

@Scope
public @interface GameScope {
}
