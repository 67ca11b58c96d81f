// Minecraft stand-in: title screen.
package net.minecraft;

public class class_442 {
    public void init() { }
}
