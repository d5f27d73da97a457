// Stand-in for Architectury API's client events, fired by the Minecraft stand-in's client tick and HUD.
package dev.architectury.event.events.client

import dev.architectury.event.Event
import net.minecraft.*

object ClientTickEvent {
	fun interface Client {
		fun tick(instance: class_310)
	}
	val CLIENT_PRE = Event<Client>()
}

object ClientGuiEvent {
	fun interface RenderHud {
		fun renderHud(graphics: class_332, tickDelta: Float)
	}
	val RENDER_HUD = Event<RenderHud>()
}
