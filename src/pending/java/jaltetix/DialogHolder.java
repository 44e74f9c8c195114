/*
 * Pairs a Dialog with the RegistryHolder2 that owns it; both references are fixed at construction.
 */
package jaltetix;

import android.app.Dialog;

public final class DialogHolder extends BaseHolder2 {
    public final RegistryHolder2 owner;
    public final Dialog dialog;

    public DialogHolder(RegistryHolder2 holder, Dialog dialog) {
        this.owner = holder;
        this.dialog = dialog;
    }
}
