/*
 * Marks a javax.inject scope; bindings carrying it are reused within that scope.
 */
package com.fenbevex.spellingbee.wordclub.di.scope;

import javax.inject.Scope;

@Scope
public @interface ProfileScope {}
