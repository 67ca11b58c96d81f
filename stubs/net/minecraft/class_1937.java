// Minecraft stand-in: world; it prints the sounds it plays.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();

    public class_1937(boolean client) { field_9236 = client; }

    /**
     * Ignores player, category, volume and pitch.
     */
    public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        System.out.println(sound + " sounds at " + x + " " + y + " " + z);
    }
}
