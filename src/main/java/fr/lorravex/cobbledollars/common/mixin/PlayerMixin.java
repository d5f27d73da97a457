/*
 * Adds the CobbleDollars balance to class_1657 as an Integer entry in its entity data, defined as
 * 0 for each new player, and implements ICobbleDollarsData by reading and writing that one entry.
 */
package fr.lorravex.cobbledollars.common.mixin;

import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData;

import net.minecraft.class_1657;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The balance lives in the player's synced entity data, so the client player sees what the server
 * sets.
 */
@Mixin(class_1657.class)
public abstract class PlayerMixin implements ICobbleDollarsData {
	private static final class_2940<Integer> COBBLE_DOLLARS = class_2945.method_12791(class_1657.class, class_2943.field_13327);

	@Inject(method = "method_5693", at = @At("TAIL"))
	private void defineCobbleDollars(CallbackInfo ci) {
		this.entityData().method_12784(COBBLE_DOLLARS, 0);
	}

	private class_2945 entityData() {
		return ((class_1657) (Object) this).method_5841();
	}

	@Override
	public void setCobbleDollars(int amount) {
		this.entityData().method_12778(COBBLE_DOLLARS, amount);
	}

	@Override
	public int getCobbleDollars() {
		return this.entityData().method_12789(COBBLE_DOLLARS);
	}

	@Override
	public void earnCobbleDollars(int amount) {
		// Read then set, with no bounds: Int addition wraps past Int.MAX_VALUE.
		this.setCobbleDollars(this.getCobbleDollars() + amount);
	}

	@Override
	public void spendCobbleDollars(int amount) {
		// Nothing here stops a negative balance; the buy packets compare the cost with the balance
		// before calling this.
		this.setCobbleDollars(this.getCobbleDollars() - amount);
	}
}
