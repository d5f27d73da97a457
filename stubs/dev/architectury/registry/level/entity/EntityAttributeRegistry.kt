// Stand-in for Architectury API's EntityAttributeRegistry, over the Minecraft stand-in's default attributes.
package dev.architectury.registry.level.entity

import net.minecraft.*
import java.util.function.Supplier

object EntityAttributeRegistry {
	fun register(type: Supplier<out class_1299<out class_1309>>, attributes: Supplier<class_5132.class_5133>) {
		class_5135.field_23730[type.get()] = attributes.get().method_26866()
	}
}
