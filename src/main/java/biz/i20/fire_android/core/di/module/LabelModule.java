/*
 * Binds LabelService to a new LabelServiceImpl that needs no dependencies; @Singleton keeps one
 * instance per component.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.core.service.LabelService;
import biz.i20.fire_android.core.service.LabelServiceImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LabelModule {

    @Provides
    @Singleton
    public LabelService provideLabelService(){
        return new LabelServiceImpl();
    }
}
