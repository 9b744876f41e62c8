// Stand-in for Spartan Weaponry: a weapon trait, by its type name.
package com.oblivioussp.spartanweaponry.api.trait;

public class WeaponTrait {
    private final String type;

    public WeaponTrait(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
