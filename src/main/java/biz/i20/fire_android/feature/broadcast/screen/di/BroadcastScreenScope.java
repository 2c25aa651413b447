package biz.i20.fire_android.feature.broadcast.screen.di;

import javax.inject.Scope;

/**
 * Scope for the broadcast screen.
 */
@Scope
public @interface BroadcastScreenScope {
}
