/*
 * Replaces the whole body of RefundFactory.forEach. It hands the consumer one refund getter for
 * each registered attribute in the fantasia_core namespace whose id part is one of seven allowed
 * names. Each getter is a dynamic proxy that implements Kotlin's Function2, which is loaded by
 * name at runtime. When invoked with two arguments, a getter calls get(Attribute) on its first
 * argument and returns the result as a double. An exception during setup is logged, and getters
 * already handed over stay with the consumer.
 */
package melrotia.fantasia_core.mixin;

import melrotia.fantasia_core.FantasiaCore;

import com.bibireden.playerex.factory.RefundFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = RefundFactory.class, remap = false)
public class RefundFactoryMixin {

    /**
     * Supplies a Kotlin Function2 refund getter for each listed fantasia_core attribute.
     */
    @Overwrite
    public final void forEach(Consumer registryConsumer){
        try {
            // If this class cannot be loaded, ClassNotFoundException goes to the catch below and
            // the consumer receives nothing.
            Class<?> kotlinFunction2Class = Class.forName("kotlin.jvm.functions.Function2");
            // An attribute outside these seven names gets no getter, even in fantasia_core; for
            // example, fantasia_core:strength passes and fantasia_core:luck does not.
            Set<String> allowedAttributes = Set.of("strength", "dexterity", "constitution", "intelligence", "arcane", "faith", "wisdom");

            for (Attribute attribute : BuiltInRegistries.f_256951_) {
                ResourceLocation attrId = BuiltInRegistries.f_256951_.m_7981_(attribute);
                // The null check skips attributes whose lookup above yields null. The m_135827_
                // part must equal fantasia_core and the m_135815_ part must be in the allowed set.
                if (attrId != null && "fantasia_core".equals(attrId.m_135827_()) && allowedAttributes.contains(attrId.m_135815_())) {
                    // Each proxy captures the current loop attribute, so every getter reads only
                    // its own attribute.
                    Object lambda = Proxy.newProxyInstance(
                            RefundFactory.class.getClassLoader(),
                            new Class[]{kotlinFunction2Class},
                            (proxy, method, args) -> {
                                // Only a two-argument invoke is answered; other calls that reach
                                // this branch return null.
                                if ("invoke".equals(method.getName()) && args.length == 2) {
                                    Object playerDataComponent = args[0];
                                    // The lookup runs on the argument's runtime class at every
                                    // call. A missing method escapes the proxy wrapped in
                                    // UndeclaredThrowableException, because Function2.invoke
                                    // declares no checked exceptions; the catch below is not
                                    // involved.
                                    Method getMethod = playerDataComponent.getClass().getMethod("get", Attribute.class);
                                    Object val = getMethod.invoke(playerDataComponent, attribute);
                                    // A null or non-number result gives 0.0; an Integer 5 becomes
                                    // 5.0.
                                    return val instanceof Number ? ((Number) val).doubleValue() : 0.0d;
                                }
                                return null;
                            }
                    );
                    registryConsumer.accept(lambda);
                }
            }
        } catch (Exception e) {
            FantasiaCore.LOGGER.error("[FANTASIA] Critical reflection error while injecting attributes into PlayerEX RefundFactory:", e);
        }
    }
}
