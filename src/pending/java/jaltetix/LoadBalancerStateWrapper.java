/*
 * A forwarding helper with two modes, chosen by the constructor. Mode 0 serves an
 * OwnerLoadBalancer that holds a current and a pending child balancer. It forwards to the owner's
 * state tracker, and on each state update it stages the pending child's state, swaps children, or
 * passes the current child's state upward. Mode 1 serves an RlsLoadBalancer. It wraps the given
 * tracker in a ForwardingSubchannelHelper, wraps each reported picker in a PickerWrapper, and
 * registers each new RlsPicker with the lookup entry for the request's first key.
 */
package jaltetix;

import java.util.List;

public final class LoadBalancerStateWrapper extends ForwardingBalancer {
	/**
	 * The mode-0 constructor does not set this. In mode 0 it is compared by identity with the
	 * owner's pending and current balancers to tell which child an update comes from.
	 */
	public Object helper;
	public final int mode;
	public final PluginView owner;

	public LoadBalancerStateWrapper(RlsLoadBalancer owner, StateTracker stateTracker) {
		this.mode = 1;
		this.owner = owner;
		this.helper = new ForwardingSubchannelHelper(stateTracker);
	}

	public LoadBalancerStateWrapper(OwnerLoadBalancer owner) {
		this.mode = 0;
		this.owner = owner;
	}

	@Override
	public final StateTracker delegate() {
		switch (this.mode) {
			case 0:
				return ((OwnerLoadBalancer) this.owner).stateTracker;
			default:
				return (StateTracker) this.helper;
		}
	}

	@Override
	public final PickOutcome pickSubchannel(SubchannelPickArgs pickSubchannelArgs) {
		switch (this.mode) {
			// Mode 1 always returns a new RlsPicker. When hasLookupKey accepts the key matches and
			// the first key is in the lookup map, the picker is also added to that entry, and it
			// is refreshed at once if the entry already holds a result.
			case 1:
				RlsLoadBalancer rlsLoadBalancer = (RlsLoadBalancer) this.owner;
				RlsPicker rlsPicker = new RlsPicker(rlsLoadBalancer, pickSubchannelArgs, (StateTracker) this.helper);
				if (RlsLoadBalancer.hasLookupKey((List) pickSubchannelArgs.keyMatches)) {
					RouteLookupMap routeLookupMap = rlsLoadBalancer.lookupMap;
					Object key = ((KeyMatch) ((List) pickSubchannelArgs.keyMatches).get(0)).keys.get(0);
					routeLookupMap.getClass();
					if (routeLookupMap.entries.containsKey(key)) {
						Object key2 = ((KeyMatch) ((List) pickSubchannelArgs.keyMatches).get(0)).keys.get(0);
						RouteLookupMap routeLookupMap2 = rlsLoadBalancer.lookupMap;
						routeLookupMap2.getClass();
						ResolverOwner resolverOwner = (ResolverOwner) routeLookupMap2.entries.get(key2);
						resolverOwner.addPicker(rlsPicker);
						if (resolverOwner.pendingResult != null) {
							rlsPicker.refresh();
						}
					}
				}
				return rlsPicker;
			default:
				// Mode 0 keeps the parent class's default pick.
				return super.pickSubchannel(pickSubchannelArgs);
		}
	}

	@Override
	public final void updateBalancingState(ConnectivityStatus connectivityState, PickerResult pickerResult) {
		switch (this.mode) {
			case 0:
				// Updates from the pending child are stored on the owner as pendingState and
				// pendingPicker and do not reach the parent tracker here. Only a READY state makes
				// the owner swap.
				if (((PluginView) this.helper) == ((OwnerLoadBalancer) this.owner).pendingBalancer) {
					AdHelper.checkStateMessage(((OwnerLoadBalancer) this.owner).currentReady, "there's pending lb while current lb has been out of READY");
					((OwnerLoadBalancer) this.owner).pendingState = connectivityState;
					((OwnerLoadBalancer) this.owner).pendingPicker = pickerResult;
					if (connectivityState == ConnectivityStatus.READY) {
						((OwnerLoadBalancer) this.owner).swap();
						return;
					}
					return;
				} else if (((PluginView) this.helper) == ((OwnerLoadBalancer) this.owner).currentBalancer) {
					((OwnerLoadBalancer) this.owner).currentReady = connectivityState == ConnectivityStatus.READY;
					if (((OwnerLoadBalancer) this.owner).currentReady || ((OwnerLoadBalancer) this.owner).pendingBalancer == ((OwnerLoadBalancer) this.owner).defaultBalancer) {
						((OwnerLoadBalancer) this.owner).stateTracker.updateBalancingState(connectivityState, pickerResult);
						return;
					} else {
						((OwnerLoadBalancer) this.owner).swap();
						return;
					}
				} else {
					// Updates from a child that is neither pending nor current are dropped.
					return;
				}
			default:
				((StateTracker) this.helper).updateBalancingState(connectivityState, new PickerWrapper(pickerResult));
				return;
		}
	}
}
