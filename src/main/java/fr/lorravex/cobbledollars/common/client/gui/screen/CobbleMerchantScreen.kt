/*
 * Shows the shop's categories as tabs and the active one's items eight to a page, and asks the
 * server to buy an item when it is pressed. method_25426 builds the tabs and the two page buttons,
 * then calls showPage. selectTab and turnPage change activeTab or page and call showPage again,
 * which swaps the old item widgets for new ones. Price and balance are checked by the
 * ServerBoundBuyItemsPacket handler, not here.
 */
package fr.lorravex.cobbledollars.common.client.gui.screen

import com.mojang.blaze3d.systems.RenderSystem
import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import fr.lorravex.cobbledollars.common.client.gui.components.ShopButton
import fr.lorravex.cobbledollars.common.client.gui.components.ShopItemWidget
import fr.lorravex.cobbledollars.common.client.gui.components.ShopTabWidget
import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundBuyItemsPacket
import fr.lorravex.cobbledollars.common.world.inventory.CobbleMerchantMenu
import net.minecraft.class_1661
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_332
import net.minecraft.class_465
import net.minecraft.class_757

/**
 * The 176x166 panel keeps the default size, which fits CobbleMerchantMenu's slots; the items of
 * the active tab sit above the inventory, eight to a page.
 */
class CobbleMerchantScreen(menu: CobbleMerchantMenu, playerInventory: class_1661, title: class_2561) :
	class_465<CobbleMerchantMenu>(menu, playerInventory, title) {
	
	private val backgroundLocation = class_2960(
		"cobbledollars",
		"textures/gui/shop/background.png",
	)
	
	private val itemsPerPage = 8
	
	private val tabs = mutableListOf<ShopTabWidget>()
	private val itemWidgets = mutableListOf<ShopItemWidget>()
	
	/**
	 * Throws NoSuchElementException at construction if shopItems has no category.
	 */
	private var activeTab = MerchantItems.shopItems.keys.first()
	private var page = 0
	
	override fun method_2388(guiGraphics: class_332, mouseX: Int, mouseY: Int) {}
	
	override fun method_25426() {
		super.method_25426()
		
		// One tab per category along the top, labelled with its key capitalised.
		this.tabs.clear()
		MerchantItems.shopItems.keys.forEachIndexed { index, key ->
			val tab = ShopTabWidget(
				this.field_2776 + index * ShopTabWidget.textureWidth,
				this.field_2800 - 13,
				key.replaceFirstChar(Char::uppercase),
			) { pressed -> this.selectTab(key, pressed) }
			// Only the tab for activeTab starts pressed, so a re-run of this method keeps the
			// selection.
			tab.toggleTab(key == this.activeTab)
			this.tabs.add(this.method_37063(tab))
		}
		
		// The ">" button sits flush with the panel's right edge and "<" one button width left of
		// it, level with the tabs.
		val right = this.field_2776 + this.field_2792
		this.method_37063(ShopButton(right - 2 * ShopButton.textureWidth, this.field_2800 - 13, "<") { this.turnPage(-1) })
		this.method_37063(ShopButton(right - ShopButton.textureWidth, this.field_2800 - 13, ">") { this.turnPage(1) })
		
		this.showPage()
	}
	
	private fun selectTab(key: String, pressed: Any) {
		this.tabs.forEach { it.toggleTab(it === pressed) }
		this.activeTab = key
		// Back to the first page, since the new category may have fewer pages.
		this.page = 0
		this.showPage()
	}
	
	private fun turnPage(step: Int) {
		// Ceiling division: 29 items give (29 + 7) / 8 = 4 pages. The category must hold an item,
		// as 0 pages make coerceIn(0, -1) throw.
		val pageCount = (MerchantItems.shopItems.getValue(this.activeTab).size + this.itemsPerPage - 1) / this.itemsPerPage
		this.page = (this.page + step).coerceIn(0, pageCount - 1)
		this.showPage()
	}
	
	/**
	 * The page's items fill two columns of four rows, the left column first; pressing one buys one
	 * of it.
	 */
	private fun showPage() {
		// Old widgets come off the screen before the list forgets them, or they would stay drawn
		// and clickable.
		this.itemWidgets.forEach { this.method_37066(it) }
		this.itemWidgets.clear()
		// Zero-based page 3 of 29 items drops 24 and keeps 5. Index 5 lands in column 1, row 1,
		// which is 94 right of and 32 below the panel corner.
		MerchantItems.shopItems.getValue(this.activeTab).entries
			.drop(this.page * this.itemsPerPage)
			.take(this.itemsPerPage)
			.forEachIndexed { index, (item, price) ->
				val widget = ShopItemWidget(
					this.field_2776 + 8 + index / 4 * 86,
					this.field_2800 + 14 + index % 4 * 18,
					class_1799(item),
					price,
				) { this.buy(item) }
				this.itemWidgets.add(this.method_37063(widget))
			}
	}
	
	private fun buy(item: class_1792) {
		// Always one item; the server prices it and refuses it if the balance falls short.
		CobbleDollarsMessages.CHANNEL.sendToServer(
			ServerBoundBuyItemsPacket(
				class_1799(item, 1)
			)
		)
	}
	
	override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
		// Drawn first so it lies under everything super draws; method_2380 runs last so it lies
		// over them.
		this.method_25420(guiGraphics)
		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks)
		this.method_2380(guiGraphics, mouseX, mouseY)
	}
	
	override fun method_2389(guiGraphics: class_332, partialTicks: Float, mouseX: Int, mouseY: Int) {
		RenderSystem.setShader { class_757.method_34542() }
		RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f)
		RenderSystem.setShaderTexture(0, this.backgroundLocation)
		
		guiGraphics.method_25302(this.backgroundLocation, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779)
		
		RenderSystem.setShaderTexture(0, CobbleDollarsGuiUtils.cobbleDollarsBgLocation)
		// The balance element sits 58 pixels left of the panel and 14 above its bottom edge.
		CobbleDollarsGuiUtils.drawCobbleDollarsElement(guiGraphics, this.field_2776 - 58, this.field_2800 + this.field_2779 - 14)
	}
}
