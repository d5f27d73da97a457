// Stand-in for Architectury API's EntityRendererRegistry, over the Minecraft stand-in's renderers.
package dev.architectury.registry.client.level.entity

import net.minecraft.*
import java.util.function.Supplier

object EntityRendererRegistry {
	fun <T : class_1297> register(type: Supplier<out class_1299<out T>>, provider: class_5617<T>) =
		class_5619.method_32173(type.get(), provider)
}
