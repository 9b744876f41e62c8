// Stand-in for Minecraft: an NBT compound holding values by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * No equals override, so compounds with equal entries compare unequal; Minecraft's CompoundTag
 * compares its entries.
 */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();

    @Override
    public byte m_7060_() {
        return 10;
    }

    public Tag m_128365_(String key, Tag value) {
        return tags.put(key, value);
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && (tag.m_7060_() == type || type == 99 && tag.m_7060_() >= 1 && tag.m_7060_() <= 6);
    }

    private Object value(String key, int type, Object fallback) {
        return m_128425_(key, type) ? ((ValueTag) tags.get(key)).value() : fallback;
    }

    public void m_128359_(String key, String value) {
        tags.put(key, new ValueTag((byte) 8, value));
    }

    public String m_128461_(String key) {
        return (String) value(key, 8, "");
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, new ValueTag((byte) 1, value ? 1 : 0));
    }

    public boolean m_128471_(String key) {
        return ((Number) value(key, 99, 0)).intValue() != 0;
    }

    public void m_128405_(String key, int value) {
        tags.put(key, new ValueTag((byte) 3, value));
    }

    public int m_128451_(String key) {
        // A stored float or double truncates toward zero, so -1.5 gives -1; Minecraft floors it to
        // -2.
        return ((Number) value(key, 99, 0)).intValue();
    }

    public void m_128350_(String key, float value) {
        tags.put(key, new ValueTag((byte) 5, value));
    }

    public float m_128457_(String key) {
        return ((Number) value(key, 99, 0)).floatValue();
    }

    public void m_128347_(String key, double value) {
        tags.put(key, new ValueTag((byte) 6, value));
    }

    public double m_128459_(String key) {
        return ((Number) value(key, 99, 0)).doubleValue();
    }

    public CompoundTag m_128469_(String key) {
        return m_128425_(key, 10) ? (CompoundTag) tags.get(key) : new CompoundTag();
    }

    public ListTag m_128437_(String key, int elementType) {
        if (m_128425_(key, 9)) {
            ListTag list = (ListTag) tags.get(key);
            if (list.isEmpty() || list.get(0).m_7060_() == elementType) return list;
        }
        return new ListTag();
    }
}
