/*
 * Custom scope for javax.inject: bindings annotated with it are shared within the scope.
 */
package com.fenbevex.spellingbee.wordclub.di.scope;

import javax.inject.Scope;

@Scope
public @interface ShopScope {
}
