/*
 * Supplies the act screen's interactor for one act. The module is built with the act id and an
 * optional part, and passes both unchanged to ActInteractorImpl together with the services Dagger
 * resolves. It wraps the SharedPreferences in a fresh ActScreenCrudPreferences on each call.
 */
package biz.i20.fire_android.feature.actscreen.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import biz.i20.fire_android.base.crud.ActScreenCrudPreferences;
import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.FiregramService;
import biz.i20.fire_android.core.service.LabelService;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.feature.actscreen.ActInteractor;
import biz.i20.fire_android.feature.actscreen.ActInteractorImpl;
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository;
import biz.i20.fire_android.network.FireApi;
import biz.i20.fire_android.network.response.ActPart;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ActScreenModule {

    /**
     * Fixed at construction; every interactor from this module targets this act.
     */
    private int actId;
    /**
     * Null when the screen shows the whole act rather than one part.
     */
    @Nullable private ActPart actPart;

    public ActScreenModule(int actId) {
        // The one-argument form is the same as passing a null part.
        this(actId, null);
    }

    public ActScreenModule(int actId, @Nullable ActPart actPart) {
        this.actId = actId;
        this.actPart = actPart;
    }

    /**
     * Because of ActScreenScope, Dagger builds this once per ActScreenComponent and reuses it for
     * every injection through that component.
     */
    @Provides
    @ActScreenScope
    public ActInteractor provideActScreenInteractor(FiregramService firegramService,
                                                    ActService actService,
                                                    LabelService labelService,
                                                    SharedPreferences sharedPreferences,
                                                    UserManager userManager,
                                                    EmojiRepository emojiRepository,
                                                    @Named("EXTERNAL_CACHE_DIR_NAME") String externalCacheDirName,
                                                    Context context,
                                                    FireApi fireApi) {
        ActScreenCrudPreferences crudPreferences = new ActScreenCrudPreferences(sharedPreferences);
        return new ActInteractorImpl(actId, actPart, firegramService, actService, labelService, crudPreferences, userManager, emojiRepository, externalCacheDirName, context, fireApi);
    }
}
