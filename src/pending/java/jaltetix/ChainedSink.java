/*
 * Registry decorator that forwards to upstream. Events are combined with a fixed prefix first, and
 * results pass through unchanged.
 */
package jaltetix;

public final class ChainedSink extends LauncherSmartspaceRegistry {
    public final LauncherSmartspaceRegistry upstream;
    public final TaskCallback prefix;

    public ChainedSink(LauncherSmartspaceRegistry upstream, TaskCallback prefix) {
        this.upstream = upstream;
        this.prefix = prefix;
    }

    @Override // jaltetix.LauncherSmartspaceRegistry
    public final void handleEvent(TaskCallback event) {
        // A new TaskCallback per call receives prefix and then event, so upstream sees the merged
        // copy rather than either input.
        TaskCallback merged = new TaskCallback();
        merged.merge(this.prefix);
        merged.merge(event);
        upstream.handleEvent(merged);
    }

    @Override // jaltetix.LauncherSmartspaceRegistry
    public final void handleResult(ResponseHeaders caught) {
        upstream.handleResult(caught);
    }
}
