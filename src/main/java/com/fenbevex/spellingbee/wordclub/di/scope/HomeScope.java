/*
 * A javax.inject scope marker; bindings annotated with it share an instance within that scope.
 */
package com.fenbevex.spellingbee.wordclub.di.scope;

import javax.inject.Scope;

@Scope
public @interface HomeScope {
}
