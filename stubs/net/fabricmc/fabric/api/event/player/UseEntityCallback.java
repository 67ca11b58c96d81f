// Stand-in for Fabric API's use-entity event.
package net.fabricmc.fabric.api.event.player;

import java.util.ArrayList;
import net.minecraft.*;

public interface UseEntityCallback {
    Event EVENT = new Event();

    class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, Object hitResult);

    /** The listeners, in the order they registered. */
    final class Event extends ArrayList<UseEntityCallback> {
        /**
         * Unlike Fabric's Event, this one is a list, so size() counts listeners.
         */
        public void register(UseEntityCallback listener) { add(listener); }

        public UseEntityCallback invoker() {
            return (player, world, hand, entity, hit) -> stream().map(l -> l.interact(player, world, hand, entity, hit))
                    .filter(r -> r != class_1269.field_5811).findFirst().orElse(class_1269.field_5811);
        }
    }
}
