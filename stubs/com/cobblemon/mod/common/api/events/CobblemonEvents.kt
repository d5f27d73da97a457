// Stand-in for Cobblemon's events: an observable that the host emits and handlers subscribe to.
package com.cobblemon.mod.common.api.events

import com.cobblemon.mod.common.api.events.battles.BattleVictoryEvent

class EventObservable<T> {
	private val handlers = mutableListOf<(T) -> Unit>()
	fun subscribe(handler: (T) -> Unit) {
		handlers += handler
	}
	fun emit(event: T) = handlers.forEach { it(event) }
}

object CobblemonEvents {
	val BATTLE_VICTORY = EventObservable<BattleVictoryEvent>()
}
