/*
 * Wires up the common side at startup. init registers the menu types, entity types and network
 * messages, and supplies the merchant's attribute builder. It also subscribes a handler to
 * Cobblemon's battle-victory event.
 */
package fr.lorravex.cobbledollars.common

import com.cobblemon.mod.common.api.events.CobblemonEvents
import dev.architectury.event.events.common.LifecycleEvent
import dev.architectury.registry.level.entity.EntityAttributeRegistry
import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.world.entity.CobbleDollarsEntityTypes
import fr.lorravex.cobbledollars.common.world.entity.npc.CobbleMerchant
import fr.lorravex.cobbledollars.common.world.inventory.CobbleDollarsMenuTypes
import fr.lorravex.cobbledollars.common.event.CobblemonEvents as CobbleDollarsCobblemonEvents

object CobbleDollars {
    const val MOD_ID = "cobbledollars"

    fun init() {
        CobbleDollarsMenuTypes.MENU_TYPES.register()

        CobbleDollarsEntityTypes.ENTITY_TYPES.register()

        CobbleDollarsMessages.register()

        EntityAttributeRegistry.register(
            CobbleDollarsEntityTypes.COBBLE_MERCHANT
        ) { CobbleMerchant.createAttributes() }

        LifecycleEvent.SETUP.register { CobbleDollarsMessages.register() }

        // Victories go to the companion handler of the mod's own event class. It is imported under
        // an alias so it does not clash with Cobblemon's CobblemonEvents.
        CobblemonEvents.BATTLE_VICTORY.subscribe(handler = CobbleDollarsCobblemonEvents.Companion::battleVictory)
    }
}
