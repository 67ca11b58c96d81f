// Minecraft stand-in: hunger manager.
package net.minecraft;

/**
 * Food caps at 20, saturation at food level.
 */
public class class_1702 {
    public int foodLevel = 20;
    public float saturation = 5;

    public int method_7586() { return foodLevel; }

    public void method_7585(int food, float modifier) {
        foodLevel = Math.min(foodLevel + food, 20);
        saturation = Math.min(saturation + food * modifier * 2, foodLevel);
    }
}
