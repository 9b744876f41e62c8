// Stand-in for Spartan Weaponry: a weapon material and the traits its weapons have.
package com.oblivioussp.spartanweaponry.api;

import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;

public record WeaponMaterial(String name, WeaponTrait... traits) {
}
