/*
 * Connection contract that attaches a session listener with an executor and creates sessions for a
 * method descriptor.
 */
package jaltetix;

public interface Connector extends SwitchTarget {
    void attach(SessionListener listener, CallbackExecutor executor);

    TabCallbacks createSession(MethodDescriptor2 methodDescriptor, TaskCallback taskCallback, CallSettings callSettings, ResolverSession[] sessions);
}
