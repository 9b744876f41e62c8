// Stand-in for Forge's fluids: an amount of fluid in millibuckets.
package net.minecraftforge.fluids;

public class FluidStack {
    private int amount;

    public FluidStack(int amount) {
        this.amount = amount;
    }

    public boolean isEmpty() {
        return amount <= 0;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
