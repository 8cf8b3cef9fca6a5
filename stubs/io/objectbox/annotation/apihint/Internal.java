// Stand-in for ObjectBox's @Internal: marks members meant for generated code only.
package io.objectbox.annotation.apihint;

public @interface Internal {
}
