/* androidx.collection's ScatterMap.MapWrapper: a map view whose storage is the ScatterMap's metadata words and value slots. */
package slots;

import androidx.collection.ScatterMap;

public final class SlotMap<V> {
    public final Storage storage;

    public SlotMap(ScatterMap<?, V> map) {
        this.storage = new Storage(map);
    }

    /* The scatter map's published arrays under the names the files read. */
    public static final class Storage {
        private final ScatterMap<?, ?> map;

        Storage(ScatterMap<?, ?> map) {
            this.map = map;
        }

        public long[] getControlWords() {
            return map.metadata;
        }

        public Object[] getSlots() {
            return map.values;
        }
    }
}
