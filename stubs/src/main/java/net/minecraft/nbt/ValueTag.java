// Stand-in for Minecraft: a plain NBT value (number, string) with its type id.
package net.minecraft.nbt;

record ValueTag(byte m_7060_, Object value) implements Tag {
}
