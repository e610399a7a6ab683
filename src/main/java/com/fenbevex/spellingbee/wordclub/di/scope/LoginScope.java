/*
 * Scope annotation for javax.inject; the injector reuses annotated bindings within this scope.
 */
package com.fenbevex.spellingbee.wordclub.di.scope;

import javax.inject.Scope;

@Scope
public @interface LoginScope {}
