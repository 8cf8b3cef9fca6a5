// Stand-in for ObjectBox's ToMany: the targets of a to-many relation as a plain list. The store
// fills it when it reads the source entity, and the source's cursor stores it on put.
package io.objectbox.relation;

import io.objectbox.annotation.apihint.Internal;

import java.util.ArrayList;

public class ToMany<TARGET> extends ArrayList<TARGET> {
    @Internal
    public final int relationId;
    @Internal
    public final Class<TARGET> targetClass;

    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        relationId = relationInfo.relationId;
        targetClass = relationInfo.targetInfo.getEntityClass();
    }
}
