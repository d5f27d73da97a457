/*
 * Registers the shop and bank menu types in an Architectury deferred register, each with a factory
 * that builds the menu from a container id and the player's inventory.
 */
package fr.lorravex.cobbledollars.common.world.inventory

import dev.architectury.registry.registries.DeferredRegister
import dev.architectury.registry.registries.RegistrySupplier

import fr.lorravex.cobbledollars.common.CobbleDollars

import net.minecraft.class_3917
import net.minecraft.class_7701
import net.minecraft.class_7924

object CobbleDollarsMenuTypes {
    val MENU_TYPES: DeferredRegister<class_3917<*>> = DeferredRegister.create(CobbleDollars.MOD_ID, class_7924.field_41207)

    val COBBLE_MERCHANT_MENU_TYPE: RegistrySupplier<class_3917<CobbleMerchantMenu>> = MENU_TYPES.register("cobble_merchant_menu") {
        // Uses the two-argument constructor, so a menu built here has no merchant, unlike the one
        // CobbleMerchant opens.
        class_3917({ containerId, playerInventory -> CobbleMerchantMenu(containerId, playerInventory) }, class_7701.field_40182)
    }

    val COBBLE_BANK_MENU_TYPE: RegistrySupplier<class_3917<CobbleBankMenu>> = MENU_TYPES.register("cobble_bank_menu") {
        class_3917(::CobbleBankMenu, class_7701.field_40182)
    }
}
