// Minecraft stand-in: food component.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.List;

/**
 * Lacks Minecraft's always-edible, meat and snack flags.
 */
public record class_4174(int method_19230, float method_19231, List<Pair<class_1293, Float>> method_19235) {
}
