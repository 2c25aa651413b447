/*
 * Callback contract with a no-argument retry method and an error method taking a
 * DCLifecycleManager.ErrorType.
 */
package ru.zalvero.interfaces;

import ru.zalvero.ng.engine.manager.DCLifecycleManager;

public interface DCLaunchErrorInterface {

    void onRetry();

    void onError(DCLifecycleManager.ErrorType status);

}
