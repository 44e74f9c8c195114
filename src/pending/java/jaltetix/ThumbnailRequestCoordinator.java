/*
 * Pairs a primary request with a thumbnail request under one shared lock, optionally beneath a
 * parent coordinator. Starting runs the thumbnail first unless the primary has already succeeded,
 * and a primary success clears an unfinished thumbnail. The parent can veto the permission checks
 * and is told only about primary success or failure. The running, cleared and success queries
 * reflect the primary alone.
 */
package jaltetix;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
    public final RequestCoordinator parent;
    public volatile Request primaryRequest;
    public RequestState primaryState;
    /**
     * The constructor sets neither request. Both must be assigned before most methods run, because
     * those methods use them without null checks.
     */
    public volatile Request thumbRequest;
    public RequestState thumbState;
    public boolean isBeginning;
    /**
     * Supplied by the caller, so several coordinators can share one monitor.
     */
    public final Object lock;

    public ThumbnailRequestCoordinator(Object obj, RequestCoordinator requestCoordinator) {
        RequestState cleared = RequestState.CLEARED;
        this.primaryState = cleared;
        this.thumbState = cleared;
        this.lock = obj;
        this.parent = requestCoordinator;
    }

    @Override
    public boolean a() {
        boolean anySet;
        synchronized (this.lock) {
            // The thumbnail is checked first and the test short-circuits, so the primary is not
            // asked when the thumbnail answers true.
            anySet = this.thumbRequest.a() || this.primaryRequest.a();
        }
        return anySet;
    }

    @Override
    public boolean b(Request request) {
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            if (parent != null) {
                if (!parent.b(this)) {
                    return false;
                }
            }
            // The parent's veto comes first. After that, the primary is always allowed and the
            // thumbnail is allowed only until the primary reaches SUCCESS.
            return request.equals(this.primaryRequest) || this.primaryState != RequestState.SUCCESS;
        }
    }

    @Override
    public boolean c(Request request) {
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            if (parent != null) {
                if (!parent.c(this)) {
                    return false;
                }
            }
            // Only the primary qualifies, and never while it is PAUSED.
            return request.equals(this.primaryRequest) && this.primaryState != RequestState.PAUSED;
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.isBeginning = false;
            RequestState cleared = RequestState.CLEARED;
            this.primaryState = cleared;
            this.thumbState = cleared;
            this.thumbRequest.clear();
            this.primaryRequest.clear();
        }
    }

    @Override
    public void j() {
        synchronized (this.lock) {
            // isBeginning lets a reentrant clear on this thread, for example one made from inside
            // thumbRequest.j(), keep the primary from starting, because clear sets the flag false
            // before the second check.
            this.isBeginning = true;
            try {
                RequestState primary = this.primaryState;
                RequestState success = RequestState.SUCCESS;
                if (primary != success) {
                    RequestState thumb = this.thumbState;
                    RequestState running = RequestState.RUNNING;
                    if (thumb != running) {
                        this.thumbState = running;
                        this.thumbRequest.j();
                    }
                }
                if (this.isBeginning) {
                    RequestState current = this.primaryState;
                    RequestState running = RequestState.RUNNING;
                    if (current != running) {
                        this.primaryState = running;
                        this.primaryRequest.j();
                    }
                }
            } finally {
                this.isBeginning = false;
            }
        }
    }

    @Override
    public void g(Request request) {
        synchronized (this.lock) {
            // Any request other than the thumbnail counts as the primary here.
            if (request.equals(this.thumbRequest)) {
                this.thumbState = RequestState.SUCCESS;
                return;
            }
            this.primaryState = RequestState.SUCCESS;
            RequestCoordinator parent = this.parent;
            if (parent != null) {
                parent.g(this);
            }
            // Once the primary succeeds, an unfinished thumbnail is cleared.
            if (!this.thumbState.isComplete()) {
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            // Walks up the parents to the topmost coordinator; with no parent, this coordinator is
            // the root.
            root = parent != null ? parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == RequestState.RUNNING;
        }
        return z;
    }

    @Override
    public boolean f() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == RequestState.CLEARED;
        }
        return z;
    }

    @Override
    public boolean h() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == RequestState.SUCCESS;
        }
        return z;
    }

    @Override
    public boolean e(Request request) {
        // Equivalence is checked without the lock. Both primaries and both thumbnails must match
        // through e, and null matches only null.
        if (!(request instanceof ThumbnailRequestCoordinator)) {
            return false;
        }
        ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) request;
        Request primary = this.primaryRequest;
        if (primary != null ? primary.e(other.primaryRequest) : other.primaryRequest == null) {
            Request thumb = this.thumbRequest;
            if (thumb == null) {
                if (other.thumbRequest == null) {
                    return true;
                }
            } else if (thumb.e(other.thumbRequest)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d(Request request) {
        synchronized (this.lock) {
            // Unlike g, this tests against the primary, so any other request is recorded as a
            // thumbnail failure and the parent is not told.
            if (!request.equals(this.primaryRequest)) {
                this.thumbState = RequestState.FAILED;
                return;
            }
            this.primaryState = RequestState.FAILED;
            RequestCoordinator parent = this.parent;
            if (parent != null) {
                parent.d(this);
            }
        }
    }

    @Override
    public boolean i(Request request) {
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            if (parent != null) {
                if (!parent.i(this)) {
                    return false;
                }
            }
            // Only the primary qualifies, and only when neither request reports true from a.
            return request.equals(this.primaryRequest) && !a();
        }
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            // Each request is paused only while its state is not complete, with the thumbnail
            // handled first.
            if (!this.thumbState.isComplete()) {
                this.thumbState = RequestState.PAUSED;
                this.thumbRequest.pause();
            }
            if (!this.primaryState.isComplete()) {
                this.primaryState = RequestState.PAUSED;
                this.primaryRequest.pause();
            }
        }
    }
}
