// Minecraft stand-in: text.
package net.minecraft;

public record class_2561(String getString) {
}
