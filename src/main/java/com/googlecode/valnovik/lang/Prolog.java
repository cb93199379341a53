package com.googlecode.valnovik.lang;

import java.util.ArrayDeque;

/** The engine: argument register, continuation, trail and the stack of choice points. */
public class Prolog {
    public Term areg1;
    public Operation cont;
    public Trail trail = new Trail();
    int variables;
    private final ArrayDeque<ChoicePoint> choicePoints = new ArrayDeque<>();

    /** What fail() restores, and the alternatives still to be tried. */
    private static final class ChoicePoint {
        final Term areg1;
        final Operation cont;
        final int mark;
        final Operation[] alternatives;
        int next = 1;

        ChoicePoint(Term areg1, Operation cont, int mark, Operation[] alternatives) {
            this.areg1 = areg1;
            this.cont = cont;
            this.mark = mark;
            this.alternatives = alternatives;
        }
    }

    /** Pushes a choice point over the alternatives after the first, and returns the first. */
    public Operation pushChoicePoint(Operation[] alternatives) {
        choicePoints.push(new ChoicePoint(areg1, cont, trail.mark(), alternatives));
        return alternatives[0];
    }

    /** Backtracks to the top choice point and returns its next alternative, or null when none is left. */
    public Operation fail() {
        ChoicePoint cp = choicePoints.peek();
        if (cp == null)
            return null;
        trail.undo(cp.mark);
        areg1 = cp.areg1;
        cont = cp.cont;
        if (cp.next == cp.alternatives.length - 1)
            choicePoints.pop();
        return cp.alternatives[cp.next++];
    }

    /** Runs op and what follows it until an operation returns null. */
    public void run(Operation op) {
        choicePoints.clear();
        while (op != null)
            op = op.exec(this);
    }
}
