// Stand-in for Architectury API's deferred registries: an entry is made when its register is
// registered, and reading it before then throws.
package dev.architectury.registry.registries

import net.minecraft.*
import java.util.function.Supplier

class RegistrySupplier<T>(val id: class_2960, private val factory: Supplier<out T>) : Supplier<T> {
	private var value: T? = null
	internal fun make() {
		value = factory.get()
	}
	override fun get() = value ?: throw IllegalStateException("Registry entry $id not present")
}

class DeferredRegister<T> private constructor(private val modId: String) {
	private val entries = mutableListOf<RegistrySupplier<out T>>()
	fun <R : T> register(name: String, supplier: Supplier<R>) = RegistrySupplier(class_2960(modId, name), supplier).also { entries += it }
	fun register() = entries.forEach { it.make() }
	companion object {
		/**
		 * Ignores the key here; Architectury registers into that registry.
		 */
		fun <T> create(modId: String, key: class_5321<class_2378<T>>) = DeferredRegister<T>(modId)
	}
}
