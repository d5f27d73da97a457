/*
 * Presses widgets on the merchant screen to check buying one item at a time, the colour of an
 * unaffordable price, the tabs and paging.
 */
package fr.lorravex.cobbledollars

import com.cobblemon.mod.common.CobblemonItems
import fr.lorravex.cobbledollars.common.client.gui.components.*
import fr.lorravex.cobbledollars.common.client.gui.screen.MerchantItems
import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.network.packet.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ShopTest {
	private inline fun <reified T> widgets() = screen.method_25396().filterIsInstance<T>()
	private fun items() = widgets<ShopItemWidget>().map { it.item.method_7909() }

	@Test
	fun `pressing an item buys one while the balance covers its price`() {
		val player = openMerchant(false).apply { balance = 2500 }
		val pokeBall = widgets<ShopItemWidget>().first()
		click(pokeBall)
		// The Poke Ball costs 2000: 2500 - 2000 = 500, which can't pay for a second one.
		assertEquals(500, player.balance)
		click(pokeBall)
		assertEquals(500, player.balance)
		assertEquals(1, player.method_31548().method_18861(CobblemonItems.POKE_BALL))
		val graphics = class_332().also { screen.method_25394(it, 0, 0, 0f) }
		// With 500 left, the 2000 price shows as 2K in 0xAA2020.
		assertTrue(graphics.strings.any { it.text == "2K" && it.color == 0xAA2020 })
		// An unlisted item, and a count whose total overflows an Int, buy nothing.
		player.balance = 10_000
		CobbleDollarsMessages.CHANNEL.sendToServer(ServerBoundBuyItemsPacket(class_1799(class_1802.field_8687, 1)))
		// 2,000,000 at 2000 each is 4,000,000,000, past Int.MAX_VALUE of 2,147,483,647; in Long it
		// exceeds the 10,000 balance.
		CobbleDollarsMessages.CHANNEL.sendToServer(ServerBoundBuyItemsPacket(class_1799(CobblemonItems.POKE_BALL, 2_000_000)))
		assertEquals(10_000, player.balance)
	}

	@Test
	fun `tabs show their category and the pages reach its last item`() {
		openMerchant(false)
		val (balls, items) = widgets<ShopTabWidget>()
		assertEquals(listOf("Balls", "Items"), listOf(balls.tabName, items.tabName))
		click(items)
		// Every item in this category fits on its first page.
		assertEquals(MerchantItems.shopItems.getValue("items").keys.toList(), items())
		click(balls)
		val (previous, next) = widgets<ShopButton>()
		// Four presses from page 0 would reach page 4, but turnPage clamps to page 3, the last of
		// (29 + 7) / 8 = 4.
		repeat(4) { click(next) }
		// 29 balls: the fourth and last page holds five, down to the Dream Ball.
		assertEquals(5, items().size)
		assertEquals(CobblemonItems.DREAM_BALL, items().last())
		click(previous)
		// Back on page 2, which is full with 8.
		assertEquals(8, items().size)
	}
}
