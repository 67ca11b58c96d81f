// Minecraft stand-in: server world; it prints the particles it spawns.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    public void method_14199(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println(count + " " + particle + " at " + x + " " + y + " " + z);
    }
}
