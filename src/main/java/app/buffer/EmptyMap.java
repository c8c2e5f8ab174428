/*
 * An empty map that cannot be changed: every AbstractMap read goes through an always-empty entry
 * set, and the inherited put throws.
 */
package app.buffer;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The one shared empty map. It cannot be changed.
 */
public final class EmptyMap extends AbstractMap {
    public static final EmptyMap INSTANCE = new EmptyMap();

    @Override
    public final Set entrySet() {
        return Collections.emptySet();
    }
}
