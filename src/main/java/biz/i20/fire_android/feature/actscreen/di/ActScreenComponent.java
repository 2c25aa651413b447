/*
 * Dagger subcomponent for the act screen that fills the injected fields of the screen's three
 * presenters from ActScreenModule's bindings.
 */
package biz.i20.fire_android.feature.actscreen.di;

import biz.i20.fire_android.feature.actscreen.ActPresenter;
import biz.i20.fire_android.feature.actscreen.ActScreenPresenter;
import biz.i20.fire_android.feature.actscreen.reportdialog.ReportPresenter;

import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped with ActScreenScope, so scoped bindings are shared by every presenter injected through
 * one component instance.
 */
@Subcomponent(modules = ActScreenModule.class)
@ActScreenScope
public interface ActScreenComponent {

    void inject(ActPresenter presenter);

    void inject(@NotNull ActScreenPresenter presenter);

    void inject(ReportPresenter reportPresenter);
}
