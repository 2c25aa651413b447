/*
 * Empty module; it adds no bindings to any component that includes it.
 */
package biz.i20.fire_android.core.di.module;

import dagger.Module;

@Module
public class MainScreenModule {
}
