// Stand-in for Forge: posted around a player's rendering, with its renderer.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderPlayerEvent extends Event {
    private final PlayerRenderer renderer;

    protected RenderPlayerEvent(PlayerRenderer renderer) {
        this.renderer = renderer;
    }

    public PlayerRenderer getRenderer() {
        return renderer;
    }

    /**
     * Only the renderer here; Forge's also carries player and pose stack.
     */
    public static class Pre extends RenderPlayerEvent {
        public Pre(PlayerRenderer renderer) {
            super(renderer);
        }
    }
}
