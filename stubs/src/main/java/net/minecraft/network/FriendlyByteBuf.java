// Stand-in for Minecraft: a packet buffer over a java.nio ByteBuffer, read from the start while written at the end.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.UUID;

public class FriendlyByteBuf {
    private final ByteBuffer writer;
    private final ByteBuffer reader;

    public FriendlyByteBuf(ByteBuffer buffer) {
        this.writer = buffer;
        this.reader = buffer.duplicate();
    }

    public void writeBoolean(boolean value) {
        writer.put((byte) (value ? 1 : 0));
    }

    public boolean readBoolean() {
        return reader.get() != 0;
    }

    public void m_130077_(UUID uuid) {
        writer.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
    }

    public UUID m_130259_() {
        return new UUID(reader.getLong(), reader.getLong());
    }
}
