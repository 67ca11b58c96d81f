// Minecraft stand-in: entity.
package net.minecraft;

/**
 * Entity with a fixed name, world and public coordinates.
 */
public class class_1297 {
    private final class_2561 name;
    private final class_1937 world;
    public double x, y, z;

    public class_1297(String name, class_1937 world) { this.name = new class_2561(name); this.world = world; }
    public class_2561 method_5477() { return name; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
}
