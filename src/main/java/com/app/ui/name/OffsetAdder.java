/*
 * Adds seven to a long, for example 35 becomes 42; StringResolver uses it as one pipeline step.
 */
package com.app.ui.name;

public class OffsetAdder {
    public long addSeven(long adjust2) {
        return adjust2 + 7;
    }
}
