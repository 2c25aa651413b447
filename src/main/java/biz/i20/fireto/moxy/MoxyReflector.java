package biz.i20.fireto.moxy;

import biz.i20.fire_android.feature.actscreen.ActPresenter;
import biz.i20.fire_android.feature.actscreen.ActPresenter$$ViewStateProvider;
import biz.i20.fire_android.feature.actscreen.ActScreenPresenter;
import biz.i20.fire_android.feature.actscreen.ActScreenPresenter$$ViewStateProvider;
import biz.i20.fire_android.feature.actscreen.ActScreenVm;
import biz.i20.fire_android.feature.actscreen.ActScreenVm$$PresentersBinder;
import biz.i20.fire_android.feature.actscreen.ActVm;
import biz.i20.fire_android.feature.actscreen.ActVm$$PresentersBinder;
import biz.i20.fire_android.feature.actscreen.reportdialog.ReportPresenter;
import biz.i20.fire_android.feature.actscreen.reportdialog.ReportPresenter$$ViewStateProvider;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter$$ViewStateProvider;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm$$PresentersBinder;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter$$ViewStateProvider;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm$$PresentersBinder;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter$$ViewStateProvider;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm$$PresentersBinder;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Fire module's view-state providers, presenter binders and strategies, registered with the
 * application's MoxyReflector through @RegisterMoxyReflectorPackages("biz.i20.fireto.moxy").
 */
public final class MoxyReflector {

	private static Map<Class<?>, Object> sViewStateProviders;
	private static Map<Class<?>, List<Object>> sPresenterBinders;
	private static Map<Class<?>, Object> sStrategies;

	static {
		sViewStateProviders = new HashMap<>();
		sViewStateProviders.put(ActPresenter.class, new ActPresenter$$ViewStateProvider());
		sViewStateProviders.put(ActScreenPresenter.class, new ActScreenPresenter$$ViewStateProvider());
		sViewStateProviders.put(ReportPresenter.class, new ReportPresenter$$ViewStateProvider());
		sViewStateProviders.put(BroadcastLivePresenter.class, new BroadcastLivePresenter$$ViewStateProvider());
		sViewStateProviders.put(BroadcastOnlinePresenter.class, new BroadcastOnlinePresenter$$ViewStateProvider());
		sViewStateProviders.put(BroadcastScreenPresenter.class, new BroadcastScreenPresenter$$ViewStateProvider());

		sPresenterBinders = new HashMap<>();
		sPresenterBinders.put(ActVm.class, Arrays.<Object>asList(new ActVm$$PresentersBinder()));
		sPresenterBinders.put(ActScreenVm.class, Arrays.<Object>asList(new ActScreenVm$$PresentersBinder()));
		sPresenterBinders.put(BroadcastLiveVm.class, Arrays.<Object>asList(new BroadcastLiveVm$$PresentersBinder()));
		sPresenterBinders.put(BroadcastOnlineVm.class, Arrays.<Object>asList(new BroadcastOnlineVm$$PresentersBinder()));
		sPresenterBinders.put(BroadcastScreenVm.class, Arrays.<Object>asList(new BroadcastScreenVm$$PresentersBinder()));

		sStrategies = new HashMap<>();
		sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
		sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
		sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
		sStrategies.put(SkipStrategy.class, new SkipStrategy());
	}

	public static Map<Class<?>, Object> getViewStateProviders() {
		return sViewStateProviders;
	}

	public static Map<Class<?>, List<Object>> getPresenterBinders() {
		return sPresenterBinders;
	}

	public static Map<Class<?>, Object> getStrategies() {
		return sStrategies;
	}
}
