// Stand-in for ObjectBox's @Entity: marks a stored class (the store reads the generated EntityInfo).
package io.objectbox.annotation;

public @interface Entity {
}
