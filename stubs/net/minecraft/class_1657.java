// Minecraft stand-in: player.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1297 {
    public final Map<class_1268, class_1799> hands = new HashMap<>();
    public final List<class_1293> effects = new ArrayList<>();
    private final class_1702 hunger = new class_1702();

    public class_1657(String name, class_1937 world) { super(name, world); }
    /**
     * An empty hand gives null here, not Minecraft's empty stack.
     */
    public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }
    public class_1702 method_7344() { return hunger; }
    public void method_6092(class_1293 effect) { effects.add(effect); }
}
