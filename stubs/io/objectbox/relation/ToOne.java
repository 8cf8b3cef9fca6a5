// Stand-in for ObjectBox's ToOne: the target of a to-one relation. The store sets it when it reads
// the source entity; the source's cursor stores the target's id.
package io.objectbox.relation;

import io.objectbox.annotation.apihint.Internal;

import java.io.Serializable;

public class ToOne<TARGET> implements Serializable {
    @Internal
    public final Class<TARGET> targetClass;
    private TARGET target;

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        targetClass = relationInfo.targetInfo.getEntityClass();
    }

    public TARGET getTarget() {
        return target;
    }

    public void setTarget(TARGET target) {
        this.target = target;
    }
}
