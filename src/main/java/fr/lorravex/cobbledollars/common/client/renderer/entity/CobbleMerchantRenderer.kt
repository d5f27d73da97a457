/*
 * Draws CobbleMerchant entities with a model and a single texture fixed at construction, shrinking
 * the model slightly before each render.
 */
package fr.lorravex.cobbledollars.common.client.renderer.entity

import fr.lorravex.cobbledollars.common.world.entity.npc.CobbleMerchant

import net.minecraft.class_2960
import net.minecraft.class_4587
import net.minecraft.class_5602
import net.minecraft.class_5617
import net.minecraft.class_620
import net.minecraft.class_927

class CobbleMerchantRenderer(context: class_5617.class_5618) :
    class_927<CobbleMerchant, class_620<CobbleMerchant>>(
        context, class_620(context.method_32167(class_5602.field_27675)), 0.5f
    ) {

    private val COBBLE_MERCHANT_BASE_SKIN = class_2960("textures/entity/villager/villager.png")

    /**
     * Every merchant gets the same texture whatever its state.
     */
    override fun method_3931(entity: CobbleMerchant): class_2960 =
        COBBLE_MERCHANT_BASE_SKIN

    override fun method_4042(livingEntity: CobbleMerchant, matrixStack: class_4587, partialTickTime: Float) {
        // Applying 0.9375 on all three axes draws the merchant at 15/16 of the model's built size
        // without distorting its proportions.
        val scale = 0.9375f
        matrixStack.method_22905(scale, scale, scale)
    }
}
