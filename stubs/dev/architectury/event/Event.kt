// Stand-in for Architectury API's Event: keeps its listeners in order for the host to call.
package dev.architectury.event

class Event<T> {
	val listeners = mutableListOf<T>()
	fun register(listener: T) {
		listeners += listener
	}
}
