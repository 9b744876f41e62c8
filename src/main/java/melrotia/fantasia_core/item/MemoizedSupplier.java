package melrotia.fantasia_core.item;

import java.util.function.Supplier;

/**
 * Creates its value on the first get and hands out that same value afterwards.
 */
public class MemoizedSupplier<T> implements Supplier<T> {
    private final Supplier<T> factory;
    private T value;

    public MemoizedSupplier(Supplier<T> factory) {
        this.factory = factory;
    }

    @Override
    public synchronized T get() {
        if (value == null) value = factory.get();
        return value;
    }
}
