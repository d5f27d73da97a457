// Stand-in for Architectury API's LifecycleEvent: SETUP is fired by the Fabric Loader stand-in.
package dev.architectury.event.events.common

import dev.architectury.event.Event

object LifecycleEvent {
	val SETUP = Event<Runnable>()
}
