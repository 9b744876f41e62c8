// Stand-in for Minecraft: gives the buffer for a render type; BufferSource keeps what was drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        public final List<String> drawn = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return (part, r, g, b, a) -> drawn.add(String.format(Locale.ROOT, "%s %s %.3f %.3f %.3f %.3f", type.texture, part, r, g, b, a));
        }
    }
}
