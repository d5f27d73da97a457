// Stand-in for Architectury API's networking. One world: sendToServer encodes the message, decodes it
// and runs its handler at once, with the client's player as the sender.
package dev.architectury.networking

import net.minecraft.*
import java.util.function.Supplier

class NetworkChannel private constructor(id: class_2960) {
	private val packets = HashMap<Class<*>, (Any) -> Unit>()
	private val context = object : NetworkManager.PacketContext {
		override val player get() = class_310.method_1551().field_1724!!
		// Runs at once; Architectury defers it to the game thread.
		override fun queue(runnable: Runnable) = runnable.run()
	}
	@Suppress("UNCHECKED_CAST")
	fun <T> register(type: Class<T>, encoder: (T, class_2540) -> Unit, decoder: (class_2540) -> T, handler: (T, Supplier<NetworkManager.PacketContext>) -> Unit) {
		packets[type] = { message -> handler(decoder(class_2540().also { encoder(message as T, it) })) { context } }
	}
	fun sendToServer(message: Any) = packets.getValue(message.javaClass)(message)
	companion object {
		fun create(id: class_2960) = NetworkChannel(id)
	}
}

object NetworkManager {
	interface PacketContext {
		val player: class_1657
		fun queue(runnable: Runnable)
	}
}
