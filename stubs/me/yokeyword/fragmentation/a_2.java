/*
 * Stand-in for Fragmentation's extra transaction (the files name it me.yokeyword.fragmentation.a_2):
 * the callers only pass it on, and set no options on it.
 */
package me.yokeyword.fragmentation;

public final class a_2 {

    a_2() {
    }
}
