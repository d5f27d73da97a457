/*
 * Checks which menu and screen a right-click opens, how the merchant is rendered, and how
 * shift-click moves stacks in the shop menu.
 */
package fr.lorravex.cobbledollars

import fr.lorravex.cobbledollars.common.client.gui.screen.*
import fr.lorravex.cobbledollars.common.world.entity.CobbleDollarsEntityTypes
import fr.lorravex.cobbledollars.common.world.entity.npc.CobbleMerchant
import fr.lorravex.cobbledollars.common.world.inventory.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class MerchantTest {
	@Test
	fun `right-click opens the shop, sneaking the bank, and the renderer scales the villager`() {
		val player = openMerchant(false)
		assertTrue(player.field_7512 is CobbleMerchantMenu && screen is CobbleMerchantScreen)
		openMerchant(true).also { assertTrue(it.field_7512 is CobbleBankMenu && screen is CobbleBankScreen) }

		val type = CobbleDollarsEntityTypes.COBBLE_MERCHANT.get()
		@Suppress("UNCHECKED_CAST")
		val renderer = class_5619.method_32176(class_5617.class_5618())[type] as class_897<CobbleMerchant>
		val merchant = type.method_5883(player.method_37908())!!
		val poseStack = class_4587()
		renderer.method_3936(merchant, 0f, 0f, poseStack)
		assertArrayEquals(floatArrayOf(0.9375f, 0.9375f, 0.9375f), poseStack.scale)
		// The merchant wears the vanilla villager texture.
		assertEquals("minecraft:textures/entity/villager/villager.png", renderer.method_3931(merchant).toString())
	}

	@Test
	fun `shift-click moves a stack from the inventory to the hotbar and back`() {
		val player = openMerchant(false)
		val inventory = player.method_31548()
		inventory.method_5447(9, class_1799(class_1802.field_8687, 5))
		// Menu slot 0 is inventory slot 9, the first above the hotbar, so the stack lands in
		// hotbar slot 0.
		player.field_7512!!.method_7601(player, 0)
		assertEquals(5, inventory.method_5438(0).method_7947())
		assertTrue(inventory.method_5438(9).method_7960())
		// The 27 main slots come first, so menu slot 27 is hotbar slot 0 and the stack goes back
		// to inventory slot 9.
		player.field_7512!!.method_7601(player, 27)
		assertEquals(5, inventory.method_5438(9).method_7947())
		assertTrue(inventory.method_5438(0).method_7960())
	}
}
