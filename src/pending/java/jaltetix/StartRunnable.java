/*
 * Runnable that starts one of DualStarter's two members. Kind 0 starts first, and any other kind
 * starts second.
 */
package jaltetix;

public final class StartRunnable implements Runnable {
    public final int kind;
    public final DualStarter target;

    public StartRunnable(DualStarter starter, int i) {
        this.kind = i;
        this.target = starter;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DualStarter starter = this.target;
        switch (i) {
            case 0:
                starter.first.start();
                return;
            default:
                starter.second.start();
                return;
        }
    }
}
