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
    // The other mods whose stand-ins register content of their own, constructed before the mod as Forge orders them.
    private static final String[] STAND_IN_MODS = {"io.redspace.ironsspellbooks.IronsSpellbooks"};
    private static Object mod;

    public static void main(String[] args) {
        load(args.length > 0 ? args[0] : "melrotia.fantasia_core.FantasiaCore");
    }

    public static synchronized void load(String modClassName) {
        if (mod != null) return;
        Bootstrap.m_135870_();
        Minecraft minecraft = new Minecraft();
        IEventBus modBus = IEventBus.create();
        for (String standInMod : STAND_IN_MODS) construct(standInMod, modBus);
        mod = construct(modClassName, modBus);
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            modBus.post(new RegisterEvent(registry));
            registry.m_6566_().forEach(id -> LOGGER.info("Registered {} {}", registry.key().m_135782_(), id));
        }
        modBus.post(new EntityAttributeModificationEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        LOGGER.info("Client set up; running the game");
        minecraft.m_91374_();
        // Every mixin target is loaded now, so a mixin that misses its target fails the load, as it does in the game.
        MixinEnvironment.getCurrentEnvironment().audit();
        if (!Agent.FAILURES.isEmpty()) throw new IllegalStateException("Mixins failed to apply", Agent.FAILURES.get(0));
    }

    // Each mod gets its own bus in Forge; one bus serves them all here, as they are posted the same events.
    private static Object construct(String modClassName, IEventBus modBus) {
        try {
            Class<?> modClass = Class.forName(modClassName);
            Mod annotation = modClass.getAnnotation(Mod.class);
            if (annotation == null) throw new IllegalStateException(modClassName + " has no @Mod");
            Object constructed = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
            LOGGER.info("Constructed mod {} ({})", annotation.value(), modClassName);
            return constructed;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load " + modClassName, e);
        }
    }
}
