// Stand-in for Forge's mod loader: constructs the mod with its event bus, fills the registries, sets up the client, runs the game.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class Loader {
    private static final Logger LOGGER = LoggerFactory.getLogger("StandInLoader");
    private static Object mod;

    public static void main(String[] args) throws Exception {
        load(args.length > 0 ? args[0] : "melrotia.fantasia_core.FantasiaCore");
    }

    public static synchronized void load(String modClassName) {
        if (mod != null) return;
        try {
            // The game's own content first, as its bootstrap does.
            Bootstrap.m_135870_();
            Minecraft minecraft = new Minecraft();
            Class<?> modClass = Class.forName(modClassName);
            Mod annotation = modClass.getAnnotation(Mod.class);
            if (annotation == null) throw new IllegalStateException(modClassName + " has no @Mod");
            IEventBus modBus = IEventBus.create();
            mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
            LOGGER.info("Constructed mod {} ({})", annotation.value(), modClassName);
            for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
                modBus.post(new RegisterEvent(registry));
                registry.m_6566_().stream().filter(id -> id.m_135827_().equals(annotation.value()))
                        .forEach(id -> LOGGER.info("Registered {} {}", registry.key().m_135782_(), id));
            }
            modBus.post(new EntityAttributeModificationEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            LOGGER.info("Client set up; running the game");
            minecraft.m_91374_();
            // Every mixin target is loaded now, so a mixin that misses its target fails the load, as it does in the game.
            MixinEnvironment.getCurrentEnvironment().audit();
            if (!Agent.FAILURES.isEmpty()) throw new IllegalStateException("Mixins failed to apply", Agent.FAILURES.get(0));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load " + modClassName, e);
        }
    }
}
