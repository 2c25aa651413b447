// Replaces Response of RxPaparazzo (com.miguelbcr.ui:RxPaparazzo 2.x), which no reachable registry
// serves: the asking activity or fragment, the picked data and the activity result code.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response<T, D> {
    private final T targetUi;
    private final D data;
    private final int resultCode;

    public Response(T targetUi, D data, int resultCode) {
        this.targetUi = targetUi;
        this.data = data;
        this.resultCode = resultCode;
    }

    public T targetUI() {
        return targetUi;
    }

    public D data() {
        return data;
    }

    public int resultCode() {
        return resultCode;
    }
}
