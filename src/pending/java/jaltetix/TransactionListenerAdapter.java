/*
 * Bridges SQLite transaction events to the owner's transactionListener, forwarding begin and
 * commit; rollback is not forwarded.
 */
package jaltetix;

import android.database.sqlite.SQLiteTransactionListener;

public final class TransactionListenerAdapter implements SQLiteTransactionListener {
    public final TransactionOwner owner;

    public TransactionListenerAdapter(TransactionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onBegin() {
        this.owner.transactionListener.onTransactionBegin();
    }

    @Override
    public final void onCommit() {
        this.owner.transactionListener.onTransactionCommit();
    }

    @Override
    public final void onRollback() {
    }
}
