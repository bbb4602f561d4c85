/*
 * Stand-in for Fragmentation's ExtraTransaction: the callers only pass it on, and set no options
 * on it.
 */
package me.yokeyword.fragmentation;

public final class ExtraTransaction {

    ExtraTransaction() {
    }
}
