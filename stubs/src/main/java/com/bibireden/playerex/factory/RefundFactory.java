// Stand-in for PlayerEX: holds the refund getters other mods register, handed out through forEach.
package com.bibireden.playerex.factory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class RefundFactory {
    public static final RefundFactory INSTANCE = new RefundFactory();
    private final List<Object> getters = new ArrayList<>();
    public final void forEach(Consumer consumer) { getters.forEach(consumer); }
}
