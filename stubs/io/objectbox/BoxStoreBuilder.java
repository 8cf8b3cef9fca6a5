// Stand-in for ObjectBox's BoxStoreBuilder: collects the entities and the app's files dir, and
// opens the stand-in store there.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final List<EntityInfo<?>> entities = new ArrayList<>();
    private File file;

    /** The model is not needed: the stand-in keys its data by the entities' EntityInfo. */
    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Context context) {
        file = new File(context.getFilesDir(), "objectbox.db");
        return this;
    }

    public BoxStore build() {
        return new BoxStore(file, entities);
    }
}
