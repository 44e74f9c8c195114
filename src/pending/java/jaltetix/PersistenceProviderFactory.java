/*
 * Builds persistence parts from St arguments. c creates an n21 persistence from the context and
 * database info, with a serializer wrapped around the remote serializer. a and b build handlers
 * that combine this.c, the config taken from persistenceArgs.d, and the serializer from d(). a and
 * b need this.c to be set already, and each passes it to tb0.k with a "not initialized yet"
 * message.
 */
package jaltetix;

import android.content.Context;

public final class PersistenceProviderFactory extends Fz0 {
    public PersistenceProviderFactory(rP providerConfig) {
        super(providerConfig);
    }

    @Override
    public final R41 a(St persistenceArgs) {
        FF0 persistence = this.c;
        tb0.k(persistence, "persistence not initialized yet");
        // The handler's g field comes from the persistence, so it must be an n21, or the cast
        // throws.
        Jv0 referenceStore = (Jv0) ((n21) persistence).m.r;
        Ka config = (Ka) persistenceArgs.d;
        ms0 serializer = d();
        Gv0 handler = new Gv0();
        handler.g = referenceStore;
        handler.a = false;
        handler.b = config;
        handler.c = serializer;
        return handler;
    }

    @Override
    public final Ka0 b(St persistenceArgs) {
        FF0 persistence = this.c;
        tb0.k(persistence, "persistence not initialized yet");
        Ka config = (Ka) persistenceArgs.d;
        ms0 serializer = d();
        return new Ka0(persistence, config, serializer);
    }

    @Override
    public final FF0 c(St persistenceArgs) {
        // Any Throwable from building the persistence, checked ones included, goes through
        // rethrowUnchecked unwrapped.
        try {
            TX0 remoteSerializer = (TX0) this.b.c;
            tb0.k(remoteSerializer, "remoteSerializer not initialized yet");
            uI1 localSerializer = new uI1(remoteSerializer, 21);
            Br0 params = new Br0();
            Ym0 databaseInfo = (Ym0) persistenceArgs.e;
            return new n21((Context) persistenceArgs.c, (String) databaseInfo.d, (pB) databaseInfo.c, localSerializer, params);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword here only lets the compiler see
            // that the method ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
