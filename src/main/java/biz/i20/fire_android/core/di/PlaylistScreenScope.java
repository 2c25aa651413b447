/*
 * Scope annotation: bindings marked with it live once per scoped component.
 */
package biz.i20.fire_android.core.di;

import javax.inject.Scope;

@Scope
public @interface PlaylistScreenScope {
}
