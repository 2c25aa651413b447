// Replaces UserCanceledException of RxPaparazzo (com.miguelbcr.ui:RxPaparazzo 2.x), which no
// reachable registry serves: the user left the picker without picking.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class UserCanceledException extends RuntimeException {
    public UserCanceledException() {
        super("The user canceled the pick");
    }
}
