// Stand-in for the host's labelled value: a value shown in a combo by its label.
package org.solvelin.tools.util;

public class LabeledValue<T> {

    private final String label;
    private final T value;

    public LabeledValue(String label, T value) {
        this.label = label;
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
