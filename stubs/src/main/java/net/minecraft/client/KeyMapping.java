// Stand-in for Minecraft: a named key binding in a category.
package net.minecraft.client;

public class KeyMapping {
    private final String name, category;
    private final int key;
    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }
    public String m_90860_() { return name; }
}
