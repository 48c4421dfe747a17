// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public class Event<T> {
    /**
     * Fabric exposes only invoker(), not this list.
     */
    public final ArrayList<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }
}
