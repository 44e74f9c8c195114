package com.android.launcher3.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** What changed in the installed packages, as the app-drawer search hears it. */
enum class AppPackagePacket { PackageDeleted, PackageNoChange }

/** Carries [AppPackagePacket]s from the package events to the screens that collect them. */
object AppPackageHandler {
    private val events = MutableSharedFlow<AppPackagePacket>(extraBufferCapacity = Channel.UNLIMITED)
    val packetEvents: SharedFlow<AppPackagePacket> = events

    fun publish(packet: AppPackagePacket) {
        events.tryEmit(packet)
    }
}
