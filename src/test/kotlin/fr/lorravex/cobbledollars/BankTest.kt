/*
 * Drives the bank through a sneaking right-click. Shift-clicked emeralds are sold with the second
 * ShopButton and leftovers come back on close; the amount box buys emeralds at 500 each.
 */
package fr.lorravex.cobbledollars

import com.cobblemon.mod.common.CobblemonItems
import fr.lorravex.cobbledollars.common.client.gui.components.*
import fr.lorravex.cobbledollars.common.world.inventory.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class BankTest {
	private val emerald = class_1802.field_8687

	@Test
	fun `emeralds shift-clicked into the bank sell for 500 each, and closing gives the rest back`() {
		val player = openMerchant(true)
		val menu = player.field_7512 as CobbleBankMenu
		val inventory = player.method_31548()
		inventory.method_5447(9, class_1799(emerald, 5))
		inventory.method_5447(10, class_1799(CobblemonItems.POKE_BALL, 1))
		// Menu slot 9 is inventory slot 9, so this moves the five emeralds into the bank; the Poke
		// Ball in slot 10 is refused and the call returns empty.
		menu.method_7601(player, 9)
		assertTrue(menu.method_7601(player, 10).method_7960())
		assertEquals(5, menu.bankSlots.method_18861(emerald))
		minecraft.method_1574()
		click(screen.method_25396().filterIsInstance<ShopButton>()[1])
		// Five emeralds at 500 each.
		assertEquals(2500, player.balance)
		assertEquals(0, menu.bankSlots.method_18861(emerald) + inventory.method_18861(emerald))

		inventory.method_5447(9, class_1799(emerald, 2))
		menu.method_7601(player, 9)
		player.method_7346()
		assertEquals(2, inventory.method_18861(emerald))
		assertEquals(0, menu.bankSlots.method_18861(emerald))
	}

	@Test
	fun `buying takes 500 an emerald and refuses other amounts`() {
		val player = openMerchant(true).apply { balance = 2000 }
		val box = screen.method_25396().filterIsInstance<class_342>().single()
		val buy = screen.method_25396().filterIsInstance<ShopButton>()[0]
		box.method_1852("3")
		val graphics = class_332().also { screen.method_25394(it, 0, 0, 0f) }
		// Three emeralds cost 1500, shown as 1.5K before buying.
		assertTrue(graphics.strings.any { it.text == "1.5K" })
		click(buy)
		assertEquals(500, player.balance)
		assertEquals(3, player.method_31548().method_18861(emerald))
		// None of these buys anything: abc is no number, -2 is not positive, 2 costs 1000 with
		// only 500 left, and 5000000 costs 2,500,000,000.
		for (text in listOf("abc", "-2", "2", "5000000")) {
			box.method_1852(text)
			click(buy)
		}
		assertEquals(500, player.balance)
		assertEquals(3, player.method_31548().method_18861(emerald))

		box.method_1852("7")
		// The typed amount survives the screen being given a 500 by 300 size.
		screen.method_25410(minecraft, 500, 300)
		assertEquals("7", screen.method_25396().filterIsInstance<class_342>().single().method_1882())
	}
}
