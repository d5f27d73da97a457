// Stand-in for Architectury API's MenuRegistry, over the Minecraft stand-in's menu screens.
package dev.architectury.registry.menu

import net.minecraft.*

object MenuRegistry {
	fun interface ScreenFactory<H : class_1703, S : class_437> {
		fun create(menu: H, inventory: class_1661, title: class_2561): S
	}
	fun <H : class_1703, S : class_437> registerScreenFactory(type: class_3917<out H>, factory: ScreenFactory<H, S>) =
		class_3929.method_17542(type, factory::create)
	fun openMenu(player: class_3222, provider: class_3908) {
		player.method_17355(provider)
	}
}
