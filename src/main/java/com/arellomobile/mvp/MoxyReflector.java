/*
 * Maps classes to the Moxy runtime objects that serve them, filled once in the static initializer
 * and afterwards only read through three static lookups. Each lookup is a HashMap get on the exact
 * Class object, so a subclass or interface of a listed class finds nothing. The local entries go
 * in first and the registered package's maps are copied over them, so for a key held by both the
 * copied value wins. Values are stored as Object and cast only where a lookup needs a typed
 * result.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zalvero.ng.engine.component.actscenes.ActScenesPresenter;
import ru.zalvero.ng.engine.component.actscenes.ActScenesPresenter$$ViewStateProvider;
import ru.zalvero.ng.engine.component.actscenes.ActScenesVm;
import ru.zalvero.ng.engine.component.actscenes.ActScenesVm$$PresentersBinder;
import ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailFragment;
import ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailFragment$$PresentersBinder;
import ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailPresenter;
import ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailPresenter$$ViewStateProvider;
import ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhoneFragment;
import ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhoneFragment$$PresentersBinder;
import ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhonePresenter;
import ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhonePresenter$$ViewStateProvider;
import ru.zalvero.ng.engine.component.auth.ng.spbilf.ComponentAuthNgSpbilfFragment;
import ru.zalvero.ng.engine.component.auth.ng.spbilf.ComponentAuthNgSpbilfFragment$$PresentersBinder;
import ru.zalvero.ng.engine.component.auth.ng.spbilf.ComponentAuthNgSpbilfPresenter;
import ru.zalvero.ng.engine.component.auth.ng.spbilf.ComponentAuthNgSpbilfPresenter$$ViewStateProvider;
import ru.zalvero.ng.engine.component.auth.ng.web.ComponentAuthNgWebFragment;
import ru.zalvero.ng.engine.component.auth.ng.web.ComponentAuthNgWebFragment$$PresentersBinder;
import ru.zalvero.ng.engine.component.auth.ng.web.ComponentAuthNgWebPresenter;
import ru.zalvero.ng.engine.component.auth.ng.web.ComponentAuthNgWebPresenter$$ViewStateProvider;
import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventsPresenter;
import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventsPresenter$$ViewStateProvider;
import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventsVm;
import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventsVm$$PresentersBinder;

/**
 * The application's reflector, which Moxy's runtime looks up under this one name: the view-state
 * providers by presenter class, the presenter binders by view class and the shared state
 * strategies. It holds the app's own entries and merges those of every package named in
 * ZalveroApplication's @RegisterMoxyReflectorPackages (biz.i20.fireto.moxy, the Fire module).
 */
public final class MoxyReflector {

    /**
     * Presenter class to its view-state provider; getViewState casts each value to
     * ViewStateProvider, so a value of another type here fails there with a ClassCastException.
     */
    private static Map<Class<?>, Object> sViewStateProviders;
    /**
     * View class to its list of binders; every list put here holds one binder, and Arrays.asList
     * makes it fixed-size.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;
    /**
     * Strategy class to one instance of it, handed to every caller that asks for that class.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        sViewStateProviders = new HashMap<>();
        sViewStateProviders.put(ActScenesPresenter.class, new ActScenesPresenter$$ViewStateProvider());
        sViewStateProviders.put(ComponentAuthNgEmailPresenter.class, new ComponentAuthNgEmailPresenter$$ViewStateProvider());
        sViewStateProviders.put(ComponentAuthNgPhonePresenter.class, new ComponentAuthNgPhonePresenter$$ViewStateProvider());
        sViewStateProviders.put(ComponentAuthNgSpbilfPresenter.class, new ComponentAuthNgSpbilfPresenter$$ViewStateProvider());
        sViewStateProviders.put(ComponentAuthNgWebPresenter.class, new ComponentAuthNgWebPresenter$$ViewStateProvider());
        sViewStateProviders.put(CurrentEventsPresenter.class, new CurrentEventsPresenter$$ViewStateProvider());

        sPresenterBinders = new HashMap<>();
        // The explicit Arrays.<Object> type argument yields a List<Object> to match the map's
        // value type; without it the list would be inferred as a list of the binder's own class
        // and would not fit the map.
        sPresenterBinders.put(ActScenesVm.class, Arrays.<Object>asList(new ActScenesVm$$PresentersBinder()));
        sPresenterBinders.put(ComponentAuthNgEmailFragment.class, Arrays.<Object>asList(new ComponentAuthNgEmailFragment$$PresentersBinder()));
        sPresenterBinders.put(ComponentAuthNgPhoneFragment.class, Arrays.<Object>asList(new ComponentAuthNgPhoneFragment$$PresentersBinder()));
        sPresenterBinders.put(ComponentAuthNgSpbilfFragment.class, Arrays.<Object>asList(new ComponentAuthNgSpbilfFragment$$PresentersBinder()));
        sPresenterBinders.put(ComponentAuthNgWebFragment.class, Arrays.<Object>asList(new ComponentAuthNgWebFragment$$PresentersBinder()));
        sPresenterBinders.put(CurrentEventsVm.class, Arrays.<Object>asList(new CurrentEventsVm$$PresentersBinder()));

        sStrategies = new HashMap<>();
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());

        // The registered package: biz.i20.fireto.moxy
        sViewStateProviders.putAll(biz.i20.fireto.moxy.MoxyReflector.getViewStateProviders());
        // The copies run after the local entries, so putAll replaces any local provider, binder
        // list or strategy whose key the registered package also holds. If one of these getters
        // throws, this class's static initialization fails with ExceptionInInitializerError, and
        // later uses of the class get NoClassDefFoundError.
        sPresenterBinders.putAll(biz.i20.fireto.moxy.MoxyReflector.getPresenterBinders());
        sStrategies.putAll(biz.i20.fireto.moxy.MoxyReflector.getStrategies());
    }

    /**
     * A fresh view state for a presenter of exactly this class; null for a class with none.
     */
    public static Object getViewState(Class<?> presenterClass) {
        // The lookup is by exact class: with only ActScenesPresenter listed, a subclass of it gets
        // null here and so no view state.
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }
        // The provider is asked on every call; nothing is cached in this class.
        return viewStateProvider.getViewState();
    }

    /**
     * Null for a class with no binders; MvpProcessor then tries its superclass.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // The stored list itself is returned, not a copy; on the lists created above set works but
        // add or remove throws UnsupportedOperationException.
        return sPresenterBinders.get(delegated);
    }

    /**
     * Null for a strategy not listed; ViewCommands then creates its own.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        // The strategies made above are single instances, so two calls for AddToEndStrategy.class
        // return the same object and any state it keeps is shared.
        return sStrategies.get(strategyClass);
    }
}
