// Stand-in for owo-lib: a component holding children in order, with padding and a search by id.
package io.wispforest.owo.ui.core;

import java.util.ArrayList;
import java.util.List;

public abstract class ParentComponent extends Component {
    protected final List<Component> children = new ArrayList<>();
    protected Insets padding = Insets.vertical(0);
    protected ParentComponent(Sizing horizontalSizing, Sizing verticalSizing) { super(horizontalSizing, verticalSizing); }
    public List<Component> children() { return children; }
    public ParentComponent padding(Insets insets) { padding = insets; return this; }
    public <T extends Component> T childById(Class<T> type, String id) {
        for (Component c : children) {
            // A child with the id but of another type is passed over here, whereas owo-lib throws.
            if (id.equals(c.id()) && type.isInstance(c)) return type.cast(c);
            T found = c instanceof ParentComponent p ? p.childById(type, id) : null;
            if (found != null) return found;
        }
        return null;
    }
}
