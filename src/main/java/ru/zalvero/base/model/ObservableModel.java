/*
 * Carries the outcome of a load: the data, or a Throwable with the server's response optionally
 * attached.
 */
package ru.zalvero.base.model;

import ru.zalvero.network.response.ServerResponse;

public class ObservableModel<Model> {
    private Model data;
    private Throwable exception;
    private ServerResponse serverResponse;

    public ObservableModel(Model data) {
        this.data = data;
    }

    public ObservableModel(Throwable exception) {
        this(exception, null);
    }

    public ObservableModel(Throwable exception, ServerResponse response) {
        this.exception = exception;
        serverResponse = response;
    }

    public Model getData() {
        return data;
    }

    public void setData(Model data) {
        this.data = data;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public ServerResponse getServerResponse() {
        return serverResponse;
    }

    /**
     * Success means only that no exception is held; null data still counts as ok, and
     * setException(null) turns a failure back into success.
     */
    public boolean isOk() {
        return exception == null;
    }

}
