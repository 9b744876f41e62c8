// Stand-in for PlayerEX: a player's stored attribute values and refundable points.
package com.bibireden.playerex.components.player;

import com.bibireden.playerex.factory.RefundFactory;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;

public class PlayerDataComponent {
    private final Player player;
    private final Map<Attribute, Double> values = new HashMap<>();
    private double refundablePoints;
    public PlayerDataComponent(Player player) { this.player = player; }
    public double get(Attribute attribute) { return values.getOrDefault(attribute, 0.0); }
    public void set(Attribute attribute, double value) { values.put(attribute, value); }
    public double getRefundablePoints() { return refundablePoints; }
    public void addRefundablePoints(int points) {
        double limit = 20.0;
        refundablePoints = Math.min(refundablePoints + points, limit);
    }
    public double refundable() {
        double[] sum = {0.0};
        RefundFactory.INSTANCE.forEach(getter -> sum[0] += ((Number) ((Function2) getter).invoke(this, player)).doubleValue());
        return sum[0];
    }
}
