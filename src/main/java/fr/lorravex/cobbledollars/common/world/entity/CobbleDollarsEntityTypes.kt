/*
 * Holds the merchant's entity type in an Architectury deferred register under the mod's id; the
 * type exists once ENTITY_TYPES is registered and is read through COBBLE_MERCHANT.get().
 */
package fr.lorravex.cobbledollars.common.world.entity

import dev.architectury.registry.registries.DeferredRegister
import dev.architectury.registry.registries.RegistrySupplier

import fr.lorravex.cobbledollars.common.CobbleDollars
import fr.lorravex.cobbledollars.common.world.entity.npc.CobbleMerchant

import net.minecraft.class_1299
import net.minecraft.class_1311
import net.minecraft.class_7924

object CobbleDollarsEntityTypes {
    val ENTITY_TYPES: DeferredRegister<class_1299<*>> = DeferredRegister.create(CobbleDollars.MOD_ID, class_7924.field_41266)

    /**
     * The merchant is villager-sized, 0.6 wide and 1.95 high.
     */
    val COBBLE_MERCHANT: RegistrySupplier<class_1299<CobbleMerchant>> = ENTITY_TYPES.register("cobble_merchant") {
        // Passing the CobbleMerchant constructor makes each spawned merchant a CobbleMerchant of
        // this type.
        class_1299.class_1300.method_5903(::CobbleMerchant, class_1311.field_17715)
            .method_17687(0.6f, 1.95f)
            .method_5905("cobble_merchant")
    }
}
