package com.googlecode.valnovik.lang;

import java.util.ArrayList;

/** The variables bound so far, so that backtracking can unbind those bound after a mark. */
public final class Trail {
    private final ArrayList<VariableTerm> bound = new ArrayList<>();

    void push(VariableTerm v) {
        bound.add(v);
    }

    int mark() {
        return bound.size();
    }

    void undo(int mark) {
        while (bound.size() > mark)
            bound.remove(bound.size() - 1).unbind();
    }
}
