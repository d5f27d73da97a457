/*
 * Fabric client entry point that runs the shared client setup first, then ties the merchant entity
 * type to its renderer.
 */
package fr.lorravex.cobbledollars.fabric

import dev.architectury.registry.client.level.entity.EntityRendererRegistry

import fr.lorravex.cobbledollars.common.client.CobbleDollarsClient
import fr.lorravex.cobbledollars.common.client.renderer.entity.CobbleMerchantRenderer
import fr.lorravex.cobbledollars.common.world.entity.CobbleDollarsEntityTypes

import net.fabricmc.api.ClientModInitializer

class CobbleDollarsFabricClient : ClientModInitializer {
    override fun onInitializeClient() {
        CobbleDollarsClient.init()
        // The lambda builds a new CobbleMerchantRenderer from whatever context the registry passes
        // in.
        EntityRendererRegistry.register(CobbleDollarsEntityTypes.COBBLE_MERCHANT) { ctx ->
            CobbleMerchantRenderer(ctx)
        }
    }
}
