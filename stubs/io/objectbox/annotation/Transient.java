// Stand-in for ObjectBox's @Transient: marks a field that is not stored.
package io.objectbox.annotation;

public @interface Transient {
}
