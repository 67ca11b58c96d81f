/*
 * Tests the mod's listener through the stub event. The initializer class named under "init" in
 * quilt.mod.json is built by reflection and run once before all tests. Each test then fires the
 * event with the feeder as the acting player. The static event keeps its listeners across tests,
 * while JUnit builds a fresh instance per test, so players, hunger and the three-bread stack start
 * anew.
 */
package io.github.valvitra.letyourfriendeating;

import static net.minecraft.class_1268.*;
import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.regex.*;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;

class LetyourfriendeatingTest {
    final class_3218 world = new class_3218();
    final class_1657 feeder = new class_1657("feeder", world), target = new class_1657("target", world);
    final class_1293 speed = new class_1293(new class_1291("speed"));
    /**
     * Speed has chance 1 and poison chance 0, so a feed should apply only speed.
     */
    final class_1799 bread = new class_1799(new class_1792(new class_2561("Bread"), new class_4174(5, 0.6F,
            List.of(new Pair<>(speed, 1F), new Pair<>(new class_1293(new class_1291("poison")), 0F)))), 3);

    /**
     * Returns the first quoted string after "key": in the resource, also when it opens an array,
     * up to the next quote; "mixin": "a.json" gives a.json. The key goes into the regex unescaped,
     * exactly one space must follow the colon, and a missing resource throws NullPointerException.
     */
    static String value(String resource, String key) throws Exception {
        String json = new String(ClassLoader.getSystemResourceAsStream(resource).readAllBytes());
        Matcher matcher = Pattern.compile("\"" + key + "\": \\[?\"([^\"]*)").matcher(json);
        assertTrue(matcher.find(), key);
        return matcher.group(1);
    }

    @BeforeAll
    static void start() throws Exception {
        ((ModInitializer) Class.forName(value("quilt.mod.json", "init")).getConstructor().newInstance()).onInitialize(new ModContainer() { });
    }

    @Test
    void startRegistersListener() throws Exception {
        int before = UseEntityCallback.EVENT.size();
        // A second listener stays registered, but the invoker stops at the first non-pass result,
        // so later tests cannot be fed twice.
        start();
        assertEquals(before + 1, UseEntityCallback.EVENT.size());
    }

    @Test
    void mixinConfigListsClassesThatLoad() throws Exception {
        String config = value("quilt.mod.json", "mixin");
        // Only the first name of a "client" array is loaded; Class.forName throws if that class is
        // absent.
        Class.forName(value(config, "package") + "." + value(config, "client"));
    }

    class_1269 use(class_1937 world, class_1268 hand, class_1297 entity) {
        return UseEntityCallback.EVENT.invoker().interact(feeder, world, hand, entity, null);
    }

    @Test
    void feedsHungryFriendFromOffHand() {
        feeder.hands.put(field_5810, bread);
        target.method_7344().foodLevel = 10;
        // Food 10 + 5 = 15; saturation is min(5 + 5 × 0.6 × 2, 15) = 11; only the chance-1 effect
        // applies; one bread is used.
        assertEquals(field_5812, use(world, field_5810, target));
        assertEquals(15, target.method_7344().method_7586());
        assertEquals(11, target.method_7344().saturation, 1e-4);
        assertEquals(List.of(speed), target.effects);
        assertEquals(2, bread.method_7947());
    }

    @Test
    void skipsAndChangesNothing() {
        feeder.hands.put(field_5808, bread);
        feeder.hands.put(field_5810, new class_1799(new class_1792(new class_2561("Stick"), null), 1));
        // The feeder is hungry too, so the check below shows that it did not eat the bread itself.
        feeder.method_7344().foodLevel = target.method_7344().foodLevel = 10;
        // In turn: client world, non-player target, self as target, food-less item in hand, then a
        // full target.
        assertEquals(field_5811, use(new class_1937(true), field_5808, target));
        assertEquals(field_5811, use(world, field_5808, new class_1297("cow", world)));
        assertEquals(field_5811, use(world, field_5808, feeder));
        assertEquals(field_5811, use(world, field_5810, target));
        target.method_7344().foodLevel = 20;
        assertEquals(field_5811, use(world, field_5808, target));
        assertEquals(10, feeder.method_7344().method_7586());
        assertEquals(5, target.method_7344().saturation);
        assertEquals(List.of(), target.effects);
        assertEquals(3, bread.method_7947());
    }
}
