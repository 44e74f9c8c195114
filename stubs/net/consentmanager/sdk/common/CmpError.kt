// Stand-in for the consent manager SDK's net.consentmanager.sdk.common.CmpError (no registry
// here serves the SDK): the base of the consent layer's error singletons.
package net.consentmanager.sdk.common

abstract class CmpError
