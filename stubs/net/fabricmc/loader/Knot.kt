// Stand-in for Fabric Loader and the game's start: reads fabric.mod.json from the classpath, runs its
// main entrypoints, then its client ones, then fires LifecycleEvent.SETUP; then players join the world.
package net.fabricmc.loader

import com.google.gson.JsonParser
import dev.architectury.event.events.common.LifecycleEvent
import net.fabricmc.api.*
import net.minecraft.*

object Knot {
	private val loaded by lazy {
		val mod = javaClass.getResourceAsStream("/fabric.mod.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
		val entrypoints = mod["entrypoints"].asJsonObject
		// An absent side throws here; Fabric Loader runs none for it.
		fun create(side: String) = entrypoints[side].asJsonArray.map { Class.forName(it.asString).getConstructor().newInstance() }
		create("main").forEach { (it as ModInitializer).onInitialize() }
		create("client").forEach { (it as ClientModInitializer).onInitializeClient() }
		LifecycleEvent.SETUP.listeners.forEach(Runnable::run)
	}

	/** Loads the mod once; then a player joins a new world and is the client's player. */
	fun join(): class_3222 {
		loaded
		val minecraft = class_310.method_1551()
		minecraft.field_1687 = class_1937()
		return class_3222(minecraft.field_1687!!).also { minecraft.field_1724 = it }
	}
}
