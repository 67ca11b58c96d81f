// Example: does the game's part; loads the mod, opens the title screen, has Alex feed Steve.
import io.github.valvitra.letyourfriendeating.Letyourfriendeating;
import io.github.valvitra.letyourfriendeating.mixin.LetYourFriendEatMixin;
import java.util.List;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.*;
import org.quiltmc.loader.api.ModContainer;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Example {
    public static void main(String[] args) {
        // Runs first, so the event below has the mod's listener; with no listener the call prints
        // field_5811.
        new Letyourfriendeating().onInitialize(new ModContainer() { });
        new class_442().init();
        // Calls the mixin hook directly with a non-cancellable callback, after the title screen's
        // init.
        new LetYourFriendEatMixin().onInit(new CallbackInfo("init", false));

        class_3218 world = new class_3218();
        class_1657 alex = new class_1657("Alex", world), steve = new class_1657("Steve", world);
        class_1799 bread = new class_1799(new class_1792(new class_2561("Bread"), new class_4174(5, 0.6F, List.of())), 3);
        alex.hands.put(class_1268.field_5808, bread);
        // Lowering food from the default of 20 lets feeding happen; the test shows that a full
        // target is skipped.
        class_1702 hunger = steve.method_7344();
        hunger.foodLevel = 10;
        System.out.println(UseEntityCallback.EVENT.invoker().interact(alex, world, class_1268.field_5808, steve, null));
        // If fed: food 15, saturation 11.0, which is min(5 + 5 × 0.6 × 2, 15), no effects, 2
        // bread.
        System.out.printf("Steve: food level %d, saturation %.1f, effects %s; Alex: %d bread%n",
                hunger.method_7586(), hunger.saturation, steve.effects, bread.method_7947());
    }
}
