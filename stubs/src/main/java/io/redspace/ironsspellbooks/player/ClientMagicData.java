// Stand-in for Iron's Spells 'n Spellbooks: the client's copy of the player's mana, as last synced.
package io.redspace.ironsspellbooks.player;

public class ClientMagicData {
    private static float playerMana;
    public static float getPlayerMana() { return playerMana; }
    public static void setMana(float mana) { playerMana = mana; }
}
