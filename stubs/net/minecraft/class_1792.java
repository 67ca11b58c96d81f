// Minecraft stand-in: item.
package net.minecraft;

public record class_1792(class_2561 method_7848, class_4174 method_19264) {
}
