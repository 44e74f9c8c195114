/*
 * Channel for a single authority that holds back calls until it receives a connection state.
 * newCall checks the state: while it is the uninitialized marker, it runs a task on the owner's
 * sync context and, if the state is still unset and the owner is not shut down, returns a
 * PendingCall queued through that context. updateState swaps in a new state and, when leaving the
 * marker, has each of the owner's pending calls reprocess. pickStream then builds a call in one of
 * three ways, depending on whether the state is null, a ConfigProvider, or anything else.
 */
package jaltetix;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class AuthorityChannel extends MapboxValues {

   public final Request2 owner;
   public final String authority;
   /**
    * Starts at Request2.UNINITIALIZED_STATE; a null set later means there is no state, which
    * pickStream handles by building the call directly.
    */
   public final AtomicReference state = new AtomicReference(Request2.UNINITIALIZED_STATE);

   public final StreamFactory streamFactory;

   public AuthorityChannel(Request2 owner, String authority) {
      this.owner = owner;
      this.streamFactory = new StreamFactory(this);
      AdHelper.checkNotNull(authority, "authority");
      this.authority = authority;
   }

   public final Call pickStream(MethodDescriptor2 method, CallOptions callOptions) {
      ConnectionState current = (ConnectionState)this.state.get();
      // With no state, the call is built with the options exactly as given.
      if (current == null) {
         return this.streamFactory.newCall(method, callOptions);
      } else if (current instanceof ConfigProvider) {
         ConfigSnapshot snapshot = ((ConfigProvider)current).config;
         // Most specific config wins: full method name, then service, then the default.
         MethodConfig methodConfig = (MethodConfig)snapshot.methodConfigs.get(method.fullMethodName);
         if (methodConfig == null) {
            methodConfig = (MethodConfig)snapshot.serviceConfigs.get(method.serviceName);
         }

         if (methodConfig == null) {
            methodConfig = snapshot.defaultMethodConfig;
         }

         StreamFactory factory = this.streamFactory;
         // The options are extended only when a config was found: with no method, service or
         // default entry, callOptions passes through unchanged.
         return factory.newCall(method, methodConfig != null ? callOptions.withOption(MethodConfig.KEY, methodConfig) : callOptions);
      } else {
         // Any other kind of state is wrapped in a handler that runs on the owner's executor.
         return new ChannelCallHandler(current, this.streamFactory, this.owner.executor, method, callOptions);
      }
   }

   public final void updateState(ConnectionState newState) {
      ConnectionState previous = (ConnectionState)this.state.get();
      // The previous value is read before the set, so pending calls are reprocessed only when the
      // state moves away from the uninitialized marker.
      this.state.set(newState);
      if (previous == Request2.UNINITIALIZED_STATE) {
         Collection pendingCalls = this.owner.pendingCalls;
         if (pendingCalls != null) {
            PendingCall pendingCall;
            for(Iterator iterator = pendingCalls.iterator(); iterator.hasNext(); pendingCall.reprocess()) {
               pendingCall = (PendingCall)iterator.next();
            }
         }
      }

   }

   @Override
   public final String getAuthority() {
      return this.authority;
   }

   @Override
   public final Call newCall(MethodDescriptor2 method, CallOptions callOptions) {
      if (this.state.get() != Request2.UNINITIALIZED_STATE) {
         return this.pickStream(method, callOptions);
      } else {
         this.owner.syncContext.execute(new ChannelShutdownTask(this, 2));
         // Read again because the state may have changed while the sync-context task ran.
         if (this.state.get() != Request2.UNINITIALIZED_STATE) {
            return this.pickStream(method, callOptions);
         } else if (this.owner.shutdown.get()) {
            return new NoOpReporter();
         } else {
            // Captured on the calling thread and handed to the PendingCall together with the
            // method and options.
            CoroutineContextHolder context = CoroutineContextHolder.current();
            PendingCall pendingCall = new PendingCall(this, context, method, callOptions);
            this.owner.syncContext.execute(new CaseRunnable(22, this, pendingCall));
            return pendingCall;
         }
      }
   }
}
