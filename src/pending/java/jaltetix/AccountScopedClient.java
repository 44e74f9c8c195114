/*
 * Abstract base for a Google Play services client tied to one Account and a set of Scope objects,
 * both read from AccountClientSettings. The constructor hands the lg base the shared
 * ServiceConnectionSupervisor, the GoogleApiAvailability instance and the two listeners. Each
 * listener is null-checked by AppUtils and wrapped, in BB1 and ConnectionFailedListener
 * respectively. c exposes the scopes only when requiresSignIn is true, while getScopes returns
 * them unconditionally.
 */
package jaltetix;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class AccountScopedClient extends lg implements AccountScopedConnection {
    public final Account account;
    public final Set scopes;

    public AccountScopedClient(Context context, Looper looper, int i, AccountClientSettings settings, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        // settings.g is passed through unchanged as the last base-class argument; i is forwarded
        // as given.
        super(context, looper, ServiceConnectionSupervisor.getInstance(context), GoogleApiAvailability.getInstance(), i, new BB1(AppUtils.checkNotNull(connectionListener)), new ConnectionFailedListener(AppUtils.checkNotNull(failureListener)), settings.g);
        this.account = settings.a;
        Set set = settings.c;
        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        // The settings' own set object is stored without copying, so changes made to it later show
        // through getScopes and c.
        this.scopes = set;
    }

    @Override // jaltetix.AccountScopedConnection
    public final Set c() {
        // When sign-in isn't required, c returns an empty set even though getScopes still returns
        // the stored scopes.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Executor getBindServiceExecutor() {
        return null;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }
}
