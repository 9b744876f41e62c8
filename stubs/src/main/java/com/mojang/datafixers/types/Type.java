// Stand-in for Mojang's DataFixerUpper: the data type of a block entity for upgrading saves; none here.
package com.mojang.datafixers.types;

public interface Type<A> {
}
