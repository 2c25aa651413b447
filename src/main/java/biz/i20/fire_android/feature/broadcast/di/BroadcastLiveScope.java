/*
 * Scope annotation: bindings marked with it share one instance per scoped component.
 */
package biz.i20.fire_android.feature.broadcast.di;

import javax.inject.Scope;

@Scope
public @interface BroadcastLiveScope {
}
