/*
 * Lets one player feed the food in their hand to another player they use-click. The registered
 * listener filters on the world flag and the target type, then hands off to tryFeedPlayer.
 * tryFeedPlayer checks the held stack, the food data and the target's food level before it changes
 * anything. It then adds hunger and saturation, rolls each listed effect, consumes one item, and
 * plays a sound and particles. Its return value becomes the listener's result, and each branch
 * logs through the shared LOGGER.
 */
package io.github.valvitra.letyourfriendeating;

import com.mojang.datafixers.util.Pair;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4174;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Letyourfriendeating implements ModInitializer {
    public static final String MOD_ID = "letyourfriendeating";
    /**
     * Also used by the mixin, so all log lines carry the same MOD_ID prefix.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize(ModContainer mod) {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Acts only when world.field_9236 is false and the entity is a class_1657. Any other
            // interaction returns field_5811, the same value every skip path in tryFeedPlayer
            // returns.
            if (!world.field_9236 && entity instanceof class_1657 target) {
                LOGGER.info("[Let Your Friend Eating/{}] Attempting to feed player: {}", MOD_ID, target.method_5477().getString());
                return tryFeedPlayer(player, target, hand);
            }
            return class_1269.field_5811;
        });

        LOGGER.info("[Let Your Friend Eating/{}] Let Your Friend Eating is ready to eat!", MOD_ID);
    }

    /**
     * Checks run in a fixed order: self-feed, held stack, food component, then full target.
     * Nothing is changed or consumed until all of them pass, and only a completed feed returns
     * field_5812.
     */
    private class_1269 tryFeedPlayer(class_1657 feeder, class_1657 target, class_1268 hand) {
        LOGGER.info("[Let Your Friend Eating/{}] Feeder: {}, Target: {}", MOD_ID, feeder.method_5477().getString(), target.method_5477().getString());

        if (feeder == target) {
            LOGGER.info("[Let Your Friend Eating/{}] Feeder and target are the same player. Skipping.", MOD_ID);
            return class_1269.field_5811;
        }

        // Reads the stack for the hand that fired the event, not a fixed hand.
        class_1799 stack = feeder.method_5998(hand);
        if (stack.method_19267()) {
            LOGGER.info("[Let Your Friend Eating/{}] Feeder is holding food: {}", MOD_ID, stack.method_7909().method_7848().getString());

            class_4174 foodComponent = stack.method_7909().method_19264();
            if (foodComponent != null) {
                LOGGER.info("[Let Your Friend Eating/{}] Food component found. Hunger: {}, Saturation: {}", MOD_ID, foodComponent.method_19230(), foodComponent.method_19231());

                // Skip targets whose food level is already full
                if (target.method_7344().method_7586() >= 20) {
                    LOGGER.info("[Let Your Friend Eating/{}] Target is already full. Skipping.", MOD_ID);
                    return class_1269.field_5811;
                }

                // Add the food's hunger and saturation to the target
                int hunger = foodComponent.method_19230();
                float saturation = foodComponent.method_19231();
                // Hunger and saturation go to method_7585 in one call. The check above only
                // rejects food levels of 20 or more, so a target at 19 still receives the full
                // hunger value as input.
                target.method_7344().method_7585(hunger, saturation);
                LOGGER.info("[Let Your Friend Eating/{}] Fed target. New hunger level: {}", MOD_ID, target.method_7344().method_7586());

                // Apply status effects to the target
                for (Pair<class_1293, Float> pair : foodComponent.method_19235()) {
                    class_1293 effect = pair.getFirst();
                    float chance = pair.getSecond();
                    // Each pair rolls on its own. Its effect is applied only when
                    // field_9229.method_43057() is below that pair's chance, and a null effect is
                    // skipped.
                    if (effect != null && target.method_37908().field_9229.method_43057() < chance) {
                        // Gives the target a new class_1293 built from the listed effect, not the
                        // listed instance itself.
                        target.method_6092(new class_1293(effect));
                        LOGGER.info("[Let Your Friend Eating/{}] Applied status effect: {}", MOD_ID, effect.method_5579().method_5567());
                    }
                }

                // Decrement the feeder's stack by one
                stack.method_7934(1);
                // Exactly one item is consumed per successful feed, whatever the food's hunger
                // value.
                LOGGER.info("[Let Your Friend Eating/{}] Decremented food stack. New stack size: {}", MOD_ID, stack.method_7947());

                // Play a burp sound for the target to indicate they ate
                target.method_37908().method_43128(
                        null,
                        target.method_23317(), target.method_23318(), target.method_23321(),
                        class_3417.field_19149,
                        class_3419.field_15248,
                        1.0F, 1.0F
                );
                LOGGER.info("[Let Your Friend Eating/{}] Played burp sound.", MOD_ID);

                // Spawn particles above the target
                if (target.method_37908() instanceof class_3218 serverWorld) {
                    // Particles need the target's world to be a class_3218, while the sound above
                    // plays in any case. They are placed one block above the target's Y, with a
                    // count of 5 and 0.5 on each axis.
                    serverWorld.method_14199(
                            class_2398.field_11211,
                            target.method_23317(), target.method_23318() + 1, target.method_23321(),
                            5, 0.5, 0.5, 0.5, 0.0
                    );
                    LOGGER.info("[Let Your Friend Eating/{}] Spawned happy villager particles.", MOD_ID);
                }

                return class_1269.field_5812;
            } else {
                LOGGER.info("[Let Your Friend Eating/{}] Food component is null. Skipping.", MOD_ID);
            }
        } else {
            LOGGER.info("[Let Your Friend Eating/{}] Feeder is not holding food. Skipping.", MOD_ID);
        }

        // Reached when the stack fails method_19267 or has no food component, and nothing has been
        // changed.
        return class_1269.field_5811;
    }
}
