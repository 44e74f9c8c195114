/*
 * One nw task whose action is chosen by c, which each constructor sets. Kind 0 reports a missing
 * compressor to a Da1 listener, and kind 1 passes headers to a stream's a. Kind 2 pulls messages
 * from a Jf1 producer and passes each on, and kinds 3 and 4 send a fixed status to a listener.
 * Fields r, d and g hold the owner, the listener or marker, and the payload, and b casts them back
 * by kind. When kind 1 or 2 fails, the status is stored in the stream's b and sent through
 * stream.c.j.n.
 */
package jaltetix;

import java.io.InputStream;
import java.util.logging.Logger;

public final class cq extends nw {
    /**
     * Kind, from 0 to 4, fixed by the constructor and used to pick the branch in b.
     */
    public final int c;
    /**
     * Owner object: fq for kind 0, eq for 1 and 2, yD for 3, uw0 for 4.
     */
    public final Object r;
    /**
     * Da1 listener for kinds 0, 3 and 4; the marker qa0.b for kinds 1 and 2.
     */
    public final Object d;
    /**
     * Payload: the compressor name, AA0 headers, a Jf1 producer, or a jf1 status, by kind.
     */
    public final Object g;

    public cq(eq stream, AA0 headers) {
        super(stream.c.f, 0);
        Br0 marker = qa0.b;
        c = 1;
        r = stream;
        d = marker;
        g = headers;
    }

    public cq(eq stream, Jf1 producer) {
        super(stream.c.f, 0);
        Br0 marker = qa0.b;
        c = 2;
        r = stream;
        d = marker;
        g = producer;
    }

    public cq(fq call, Da1 listener, String compressorName) {
        super(call.f, 0);
        c = 0;
        r = call;
        d = listener;
        g = compressorName;
    }

    public cq(yD owner, Da1 listener, jf1 status) {
        super(owner.c, 0);
        c = 3;
        r = owner;
        d = listener;
        this.g = status;
    }

    public cq(uw0 owner, Da1 listener, jf1 status) {
        super(owner.e, 0);
        c = 4;
        r = owner;
        d = listener;
        g = status;
    }

    @Override
    public final void b() {
        int kind = this.c;
        Object owner = this.r;
        Object payload = this.g;
        Object target = this.d;
        switch (kind) {
            case 0:
                {
                    fq call = (fq) owner;
                    Da1 listener = (Da1) target;
                    // The status text ends with the name, so the name "x" gives "Unable to find
                    // compressor by name x". It is sent with empty headers.
                    jf1 status = jf1.m.g("Unable to find compressor by name " + (String) payload);
                    AA0 headers = new AA0();
                    call.getClass();
                    listener.q(headers, status);
                    return;
                }
            case 1:
                {
                    // The XL0 calls bracket the work. If the body throws, XL0.a.getClass() still
                    // runs, and any error it raises is added as suppressed before the first error
                    // is rethrown.
                    XL0.d();
                    try {
                        ij1 tag = ((eq) owner).c.b;
                        XL0.a();
                        XL0.b();
                        // Headers are delivered only while the stream has no recorded failure.
                        if (((eq) owner).b == null) {
                            try {
                                ((eq) owner).a.r((AA0) payload);
                            } catch (Throwable e) {
                                eq stream = (eq) owner;
                                // A header failure is stored in stream.b, so a later c call only
                                // drains messages, and the status also goes to stream.c.j.n.
                                jf1 status = stream.b = jf1.f.f(e).g("Failed to read headers");
                                stream.c.j.n(status);
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            XL0.a.getClass();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    XL0.a.getClass();
                    return;
                }
            case 2:
                {
                    XL0.d();
                    try {
                        ij1 tag = ((eq) owner).c.b;
                        XL0.a();
                        XL0.b();
                        // Same bracket as kind 1, this time around c.
                        c();
                    } catch (Throwable e) {
                        try {
                            XL0.a.getClass();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    XL0.a.getClass();
                    return;
                }
            case 3:
                {
                    Da1 listener = (Da1) target;
                    jf1 status = (jf1) payload;
                    listener.q(new AA0(), status);
                    return;
                }
            // Kind 4 acts like kind 3; the two differ only in the owner value their constructors
            // pass to super.
            default:
                {
                    Da1 listener = (Da1) target;
                    jf1 status = (jf1) payload;
                    listener.q(new AA0(), status);
                    return;
                }
        }
    }

    public final void c() {
        Object owner = this.r;
        eq stream = (eq) owner;
        jf1 status = stream.b;
        Object payload = this.g;
        if (status != null) {
            // a failure was already recorded: drain and discard the remaining messages
            Jf1 producer = (Jf1) payload;
            Logger logger = B00.a;
            while (true) {
                // The drain loop stops when next returns null and passes each message to B00.b.
                InputStream message = producer.next();
                if (message == null) {
                    return;
                }
                B00.b(message);
            }
        }
        try {
            while (true) {
                InputStream message = ((Jf1) payload).next();
                if (message == null) {
                    return;
                }
                try {
                    ((eq) owner).a.s(((eq) owner).c.a.b(message));
                } catch (Throwable e) {
                    // A message whose handling fails goes to B00.b before the error reaches the
                    // outer catch.
                    B00.b(message);
                    throw e;
                }
                message.close();
            }
        } catch (Throwable e) {
            // The rest of the messages are drained before the failure is recorded. With 3 pending
            // and the first failing, that one goes to B00.b in the inner catch and the other 2 go
            // to B00.b here.
            Jf1 producer = (Jf1) payload;
            Logger logger = B00.a;
            while (true) {
                InputStream message = producer.next();
                if (message == null) {
                    break;
                }
                B00.b(message);
            }
            // With stream.b set, later calls to c take the drain-only path.
            jf1 failure = stream.b = jf1.f.f(e).g("Failed to read message.");
            stream.c.j.n(failure);
            return;
        }
    }
}
