/*
 * A javax.inject @Scope marker that controls the reuse of instances for bindings tagged with it.
 */
package com.fenbevex.spellingbee.wordclub.di.scope;

import javax.inject.Scope;

@Scope
public @interface SettingsScope {
}
