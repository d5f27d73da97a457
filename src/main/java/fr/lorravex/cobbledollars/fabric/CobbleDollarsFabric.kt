/*
 * Fabric entry point that hands start-up straight to the shared CobbleDollars.init().
 */
package fr.lorravex.cobbledollars.fabric

import fr.lorravex.cobbledollars.common.CobbleDollars

import net.fabricmc.api.ModInitializer

class CobbleDollarsFabric : ModInitializer {
    override fun onInitialize() {
        CobbleDollars.init()
    }
}
