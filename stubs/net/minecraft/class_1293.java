// Minecraft stand-in: status effect instance.
package net.minecraft;

public record class_1293(class_1291 method_5579) {
    public class_1293(class_1293 other) {
        this(other.method_5579);
    }
}
