// Stand-in for the consent manager SDK's CmpConfig (no registry here serves the SDK): the shared
// settings the app fills before creating the CmpManager.
package net.consentmanager.sdk.consentlayer.model

object CmpConfig {
    var domain: String = ""
    var appName: String = ""
    var language: String = ""
    var id: String = ""
    var debugMode: Boolean = false
}
