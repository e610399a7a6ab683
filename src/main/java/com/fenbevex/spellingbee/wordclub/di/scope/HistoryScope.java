/*
 * Declares a javax.inject scope, which governs how the injector reuses instances marked with it.
 */
package com.fenbevex.spellingbee.wordclub.di.scope;

import javax.inject.Scope;

@Scope
public @interface HistoryScope {
}
