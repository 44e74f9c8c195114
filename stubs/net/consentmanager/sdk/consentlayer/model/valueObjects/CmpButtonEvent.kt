// Stand-in for the consent manager SDK's CmpButtonEvent (no registry here serves the SDK): the
// base of the consent layer's button-event singletons.
package net.consentmanager.sdk.consentlayer.model.valueObjects

abstract class CmpButtonEvent
