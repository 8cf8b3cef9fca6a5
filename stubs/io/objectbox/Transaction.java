// Stand-in for ObjectBox's Transaction: only a type in the generated cursors' signatures. The
// stand-in store writes each put at once, so there is no transaction and cursors get null.
package io.objectbox;

public class Transaction {
}
