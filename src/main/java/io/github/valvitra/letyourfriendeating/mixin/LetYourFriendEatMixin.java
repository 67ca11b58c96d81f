/*
 * Injects at the end of class_442's init method to log one fixed message through the main class's
 * LOGGER.
 */
package io.github.valvitra.letyourfriendeating.mixin;

import io.github.valvitra.letyourfriendeating.Letyourfriendeating;

import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class LetYourFriendEatMixin {

	/**
	 * TAIL runs this after init's body completes. The hook only logs and neither reads nor alters
	 * the target.
	 */
	@Inject(at = @At("TAIL"), method = "init")
	public void onInit(CallbackInfo info) {
        Letyourfriendeating.LOGGER.info("[Let Your Friend Eating/{}] Mixin : MinecraftServer.loadWorld() called!", Letyourfriendeating.MOD_ID);
    }
}
