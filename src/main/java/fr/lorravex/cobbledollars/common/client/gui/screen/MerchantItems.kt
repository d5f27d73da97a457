/*
 * Holds a fixed catalogue of Cobblemon items and their integer prices, grouped under the category
 * names "balls" and "items" in shopItems. The two category maps are private and reachable only
 * through shopItems, and all three are built once when the companion object initialises, so
 * nothing can change them at runtime.
 */
package fr.lorravex.cobbledollars.common.client.gui.screen

import com.cobblemon.mod.common.CobblemonItems
import com.google.common.collect.ImmutableMap

import net.minecraft.class_1792

class MerchantItems {
    companion object {
        /**
         * Guava's builder keeps insertion order, so iterating this map yields balls in the order
         * listed; build() throws if an item is put twice, so a repeated key fails at class
         * initialisation.
         */
        private val balls: ImmutableMap<class_1792, Int> = ImmutableMap.Builder<class_1792, Int>().put(CobblemonItems.POKE_BALL, 2000)
            .put(CobblemonItems.CITRINE_BALL, 2000)
            .put(CobblemonItems.VERDANT_BALL, 2000)
            .put(CobblemonItems.AZURE_BALL, 2000)
            .put(CobblemonItems.ROSEATE_BALL, 2000)
            .put(CobblemonItems.SLATE_BALL, 2000)
            .put(CobblemonItems.PREMIER_BALL, 2000)
            .put(CobblemonItems.GREAT_BALL, 6000)
            .put(CobblemonItems.ULTRA_BALL, 8000)
            .put(CobblemonItems.SAFARI_BALL, 6000)
            .put(CobblemonItems.FAST_BALL, 6000)
            .put(CobblemonItems.LEVEL_BALL, 6000)
            .put(CobblemonItems.LURE_BALL, 6000)
            .put(CobblemonItems.HEAVY_BALL, 6000)
            .put(CobblemonItems.LOVE_BALL, 6000)
            .put(CobblemonItems.FRIEND_BALL, 6000)
            .put(CobblemonItems.MOON_BALL, 6000)
            .put(CobblemonItems.SPORT_BALL, 6000)
            .put(CobblemonItems.PARK_BALL, 6000)
            .put(CobblemonItems.NET_BALL, 10000)
            .put(CobblemonItems.DIVE_BALL, 10000)
            .put(CobblemonItems.NEST_BALL, 10000)
            .put(CobblemonItems.REPEAT_BALL, 10000)
            .put(CobblemonItems.TIMER_BALL, 10000)
            .put(CobblemonItems.LUXURY_BALL, 30000)
            .put(CobblemonItems.DUSK_BALL, 10000)
            .put(CobblemonItems.HEAL_BALL, 3000)
            .put(CobblemonItems.QUICK_BALL, 10000)
            .put(CobblemonItems.DREAM_BALL, 6000).build()

        /**
         * Prices climb with candy size, from 500 for the smallest to 150000 for the largest, and
         * EXP_SHARE sits above them at 250000.
         */
        private val items: ImmutableMap<class_1792, Int> = ImmutableMap.Builder<class_1792, Int>()
            .put(CobblemonItems.EXPERIENCE_CANDY_XS, 500)
            .put(CobblemonItems.EXPERIENCE_CANDY_S, 4000)
            .put(CobblemonItems.EXPERIENCE_CANDY_M, 15000)
            .put(CobblemonItems.EXPERIENCE_CANDY_L, 50000)
            .put(CobblemonItems.EXPERIENCE_CANDY_XL, 150000)
            .put(CobblemonItems.EXP_SHARE, 250000).build()

        /**
         * get returns null for any category other than "balls" or "items", so callers must handle
         * a missing category.
         */
        val shopItems: ImmutableMap<String, ImmutableMap<class_1792, Int>> =
            ImmutableMap.Builder<String, ImmutableMap<class_1792, Int>>().put("balls", balls).put("items", items).build()
    }
}
