/*
 * Runnable that runs one of five static operations on a QueryInterceptorStatement, chosen by an
 * opcode fixed at construction.
 */
package jaltetix;

import androidx.room.QueryInterceptorStatement;

public final class StatementRunnable implements Runnable {
    public final int opcode;
    public final QueryInterceptorStatement statement;

    public StatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.opcode = i;
        this.statement = queryInterceptorStatement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.opcode;
        QueryInterceptorStatement queryInterceptorStatement = this.statement;
        // Opcodes 0 to 3 select b, f, a and e in that order; any other value, such as 7 or -1,
        // falls to h, so every opcode runs exactly one operation.
        switch (i) {
            case 0:
                QueryInterceptorStatement.b(queryInterceptorStatement);
                return;
            case 1:
                QueryInterceptorStatement.f(queryInterceptorStatement);
                return;
            case 2:
                QueryInterceptorStatement.a(queryInterceptorStatement);
                return;
            case 3:
                QueryInterceptorStatement.e(queryInterceptorStatement);
                return;
            default:
                QueryInterceptorStatement.h(queryInterceptorStatement);
                return;
        }
    }
}
