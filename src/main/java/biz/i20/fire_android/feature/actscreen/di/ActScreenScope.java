/*
 * Marks bindings that live as long as one act screen component.
 */
package biz.i20.fire_android.feature.actscreen.di;

import javax.inject.Scope;

@Scope
public @interface ActScreenScope {
}
