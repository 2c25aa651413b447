// Replaces PermissionDeniedException of RxPaparazzo (com.miguelbcr.ui:RxPaparazzo 2.x), which no
// reachable registry serves: a permission the picker needs was refused.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class PermissionDeniedException extends RuntimeException {
    public PermissionDeniedException() {
        super("A permission the picker needs was denied");
    }
}
