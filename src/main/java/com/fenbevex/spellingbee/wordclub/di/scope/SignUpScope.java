/*
 * javax.inject scope annotation; the injector keeps annotated bindings shared within this scope.
 */
package com.fenbevex.spellingbee.wordclub.di.scope;

import javax.inject.Scope;

@Scope
public @interface SignUpScope {
}
