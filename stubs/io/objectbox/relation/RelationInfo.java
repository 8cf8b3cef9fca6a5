// Stand-in for ObjectBox's RelationInfo: a relation of the generated "_" classes, by its target
// entity and, for a to-many, its relation id in the model.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

public class RelationInfo<SOURCE, TARGET> {
    public final EntityInfo<TARGET> targetInfo;
    public final int relationId;

    /** A to-many relation stored on its own, under relationId. */
    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo,
                        ToManyGetter<SOURCE> toManyGetter, int relationId) {
        this.targetInfo = targetInfo;
        this.relationId = relationId;
    }

    /** A to-one relation: the target id is a property of the source named after the ToOne field plus "Id". */
    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo,
                        Property<SOURCE> targetIdProperty, ToOneGetter<SOURCE> toOneGetter) {
        this.targetInfo = targetInfo;
        this.relationId = 0;
    }
}
